/*
 * Shows a dialog of twelve station buttons and, when one is tapped, passes that station and the
 * `way` value to a listener, then closes. The listener is looked up in onAttach as the parent
 * fragment manager's fragment tagged "HomeFragment". `way` is read from the arguments in onCreate.
 * The AlertDialog and its view binding are built in onCreateDialog. onCreateView then reads that
 * binding to label and wire the buttons, so it depends on onCreateDialog having run first.
 */
package com.lansano.transportationhelper.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lansano.transportationhelper.data.ThsrConfig;
import com.lansano.transportationhelper.data.model.Station;
import com.lansano.transportationhelper.databinding.DialogFragmentStationChooserBinding;
import com.lansano.transportationhelper.ui.HomeActivity;

import java.util.ArrayList;

public class StationChooserDialogFragment extends DialogFragment {

    private DialogFragmentStationChooserBinding binding;
    private FragmentManager fragmentManager;
    /**
     * Filled in onAttach; each button click calls it.
     */
    public OnStationSelectedListener onStationSelectedListener;
    private AlertDialog dialog;
    private HomeActivity homeActivity;

    private String classname = getClass().getName();
    private ArrayList<Button> buttons = new ArrayList<Button>();
    /**
     * Stays -1 until onCreate copies the value passed to getInstance.
     */
    private int way = -1;


    /**
     * The value goes into the arguments bundle rather than a field, because the framework keeps
     * arguments when it recreates the fragment.
     */
    public static StationChooserDialogFragment getInstance(int way) {
        StationChooserDialogFragment fragment = new StationChooserDialogFragment();

        Bundle args = new Bundle();
        args.putInt("way", way);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentManager = getParentFragmentManager();
        // The cast throws ClassCastException if the fragment with that tag does not implement
        // OnStationSelectedListener.
        onStationSelectedListener = (OnStationSelectedListener) fragmentManager.findFragmentByTag("HomeFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        way = getArguments().getInt("way");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is not used; the AlertDialog built below is returned instead.
        super.onCreateDialog(savedInstanceState);
        binding = DialogFragmentStationChooserBinding.inflate(LayoutInflater.from(getContext()));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(binding.getRoot());

        AlertDialog alertDialog = builder.create();
        // A transparent window background lets only the inflated layout's own background show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog do not close it, but the back key still can, because
        // setCancelable is left unchanged.
        alertDialog.setCanceledOnTouchOutside(false);

        dialog = alertDialog;
        return alertDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setButtons();
        setListeners();

        // The base result is returned, and the content stays as the view already given to the
        // AlertDialog through setView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Button order must match the order of ThsrConfig.stations, because position i is the only
     * link between a button and its station. The list must hold at least twelve stations.
     */
    private void setButtons() {
        buttons.add(binding.nangangBtn);
        buttons.add(binding.taipeiBtn);
        buttons.add(binding.banqiaoBtn);
        buttons.add(binding.taoyuanBtn);
        buttons.add(binding.hsinchuBtn);
        buttons.add(binding.miaoliBtn);
        buttons.add(binding.taichungBtn);
        buttons.add(binding.changhuaBtn);
        buttons.add(binding.yunlinBtn);
        buttons.add(binding.chiayiBtn);
        buttons.add(binding.tainanBtn);
        buttons.add(binding.zuoyingBtn);

        for (int i = 0; i < buttons.size(); i++) {
            // For example, i = 0 gives nangangBtn the zh-TW name of the first station in the list.
            buttons.get(i).setText(ThsrConfig.stations.get(i).getStationName().getZhTw());
        }
    }

    private void setListeners() {
        for (Button button : buttons) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's position in the list is used as the index into
                    // ThsrConfig.stations, so the third button selects the third station.
                    int index = buttons.indexOf(button);
                    onStationSelectedListener.onSelected(ThsrConfig.stations.get(index), way);
                    dismiss();
                }
            });
        }
    }


    /**
     * Receives the tapped station and the same `way` that was given to getInstance.
     */
    public interface OnStationSelectedListener {
        void onSelected(Station station, int way);
    }


}
