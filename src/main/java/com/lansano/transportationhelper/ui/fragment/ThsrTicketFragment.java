/*
 * Lists saved ticket history in a RecyclerView. Room rows are read on AppDatabase's write
 * executor, then passed back to the UI thread, which builds a new adapter and layout manager
 * around them. The read starts in onCreateView, so the list fills in after the view has already
 * been returned.
 */
package com.lansano.transportationhelper.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansano.transportationhelper.data.adapter.ThsrHistoryAdapter;
import com.lansano.transportationhelper.databinding.FragmentThsrTicketBinding;
import com.lansano.transportationhelper.room.AppDatabase;
import com.lansano.transportationhelper.room.entity.TicketHistoryEntity;

import java.util.List;

public class ThsrTicketFragment extends Fragment {

    private FragmentThsrTicketBinding binding;
    private LinearLayoutManager historyLLM;
    private String classname = getClass().getName();

    public static ThsrTicketFragment newInstance() {
        return new ThsrTicketFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentThsrTicketBinding.inflate(inflater, container, false);

        View root = binding.getRoot();

        // Only starts the read; the list is attached later, when setHistoryList runs.
        getHistory();

        return root;
    }

    private void getHistory() {
        AppDatabase db = AppDatabase.getDatabase(getContext());
        AppDatabase.databaseWriteExecutor.execute(() -> {
            // Runs off the main thread, because Room by default refuses queries on the main
            // thread.
            List<TicketHistoryEntity> historys = db.ticketHistoryDao().getAll();

            Activity activity = getActivity();
            // The tab may have been left while the list was read.
            if (activity == null) {
                return;
            }
            // Views can only be changed on the UI thread, so the result is posted there.
            activity.runOnUiThread(() -> {
                setHistoryList(historys);
            });
        });
    }

    /**
     * Each call creates a new layout manager and adapter. historyLLM keeps the most recent one.
     */
    private void setHistoryList(List<TicketHistoryEntity> historyList) {

        historyLLM = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ThsrHistoryAdapter adapter = new ThsrHistoryAdapter(historyList);

        binding.recyclerView.setLayoutManager(historyLLM);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

}
