/*
 * Lets the user pick depart and arrive stations, a date and a time, then asks ThsrApi for the
 * timetable between the two stations and opens ThsrSearchResultActivity. onCreateView restores the
 * last chosen stations from SharedPreferences, fills the date and time buttons with the current
 * moment, wires the buttons and loads today's trains still to leave the depart station. Station
 * choices come back from StationChooserDialogFragment through onSelected, which saves them and,
 * for the depart side, reloads the upcoming list. Search results reach the next screen through
 * static fields of SearchResultHelper, not through the Intent.
 */
package com.lansano.transportationhelper.ui.fragment;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lansano.transportationhelper.LogHelper;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.data.ThsrConfig;
import com.lansano.transportationhelper.data.adapter.UpcomingAdapter;
import com.lansano.transportationhelper.data.api.ThsrApi;
import com.lansano.transportationhelper.data.constant.Common;
import com.lansano.transportationhelper.data.constant.Pref;
import com.lansano.transportationhelper.data.model.DailyTimetable;
import com.lansano.transportationhelper.data.model.DateTimetableByStations;
import com.lansano.transportationhelper.data.model.Station;
import com.lansano.transportationhelper.data.service.ThsrService;
import com.lansano.transportationhelper.databinding.FragmentHomeBinding;
import com.lansano.transportationhelper.ui.ThsrSearchResultActivity;
import com.lansano.transportationhelper.ui.dialog.StationChooserDialogFragment;
import com.lansano.transportationhelper.utility.ArrayHelper;
import com.lansano.transportationhelper.utility.HeaderHelper;
import com.lansano.transportationhelper.utility.SearchResultHelper;
import com.lansano.transportationhelper.utility.StringHelper;
import com.lansano.transportationhelper.utility.TimeHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * The thsr tab: depart and arrive stations (kept in SharedPreferences), date, time and search, and
 * the trains about to leave the depart station today.
 */
public class HomeFragment extends Fragment implements StationChooserDialogFragment.OnStationSelectedListener {
    /**
     * Used as the log tag when an API call fails.
     */
    private String classname = getClass().getName();

    private FragmentHomeBinding binding;
    private ThsrApi thsrApi;
    private SharedPreferences preferences;

    /**
     * Null only when no station was saved and ThsrConfig.stations is empty; search and
     * loadUpcomingTrains then return without doing anything.
     */
    private Station departStation;
    private Station arriveStation;
    // MM/dd, as the date button shows it
    private String departDate;
    // HH:mm
    private String departTime;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // thsrApi and preferences must be set before the calls below, since setStations reads
        // preferences and the loaders use thsrApi. setStations must also precede
        // loadUpcomingTrains, which needs departStation.
        thsrApi = ThsrService.getInstance().getThsrApi();
        // The preferences file is named after the package and is private to the app.
        preferences = requireContext().getSharedPreferences(requireContext().getPackageName(), Context.MODE_PRIVATE);

        setStations();
        setDateAndTime();
        setListeners();
        loadUpcomingTrains();

        return binding.getRoot();
    }

    /**
     * The stations chosen last time, or on the first start the two ends of the line.
     */
    private void setStations() {
        departStation = readStation(Pref.DEPART_STATION, 0);
        // Defaults to the last entry of ThsrConfig.stations; if there is only one station, both
        // ends default to the same one.
        arriveStation = readStation(Pref.ARRIVE_STATION, ThsrConfig.stations.size() - 1);

        if (departStation != null) {
            binding.departStationBtn.setText(departStation.getStationName().getZhTw());
        }
        if (arriveStation != null) {
            binding.arriveStationBtn.setText(arriveStation.getStationName().getZhTw());
        }
    }

    private Station readStation(String key, int defaultIndex) {
        // A saved value is the JSON that onSelected wrote with Gson; it is parsed back into a new
        // Station object rather than looked up in ThsrConfig.stations.
        String json = preferences.getString(key, null);
        if (json != null) {
            return new Gson().fromJson(json, Station.class);
        }
        return ThsrConfig.stations.isEmpty() ? null : ThsrConfig.stations.get(defaultIndex);
    }

    private void setDateAndTime() {
        Date now = new Date();
        // Both values start at the current moment, as MM/dd and HH:mm, the forms the buttons show
        // and search reads.
        departDate = TimeHelper.sdfShortDate.format(now);
        departTime = TimeHelper.sdfTime.format(now);

        binding.departDateBtn.setText(departDate);
        binding.departTimeBtn.setText(departTime);
    }

    private void setListeners() {
        binding.departStationBtn.setOnClickListener(view -> StationChooserDialogFragment.getInstance(Common.WAY_DEPART)
                .show(getParentFragmentManager(), "StationChooserDialogFragment"));

        binding.arriveStationBtn.setOnClickListener(view -> StationChooserDialogFragment.getInstance(Common.WAY_ARRIVE)
                .show(getParentFragmentManager(), "StationChooserDialogFragment"));

        binding.departDateBtn.setOnClickListener(view -> showDateChooser());

        binding.departTimeBtn.setOnClickListener(view -> {
            // The picker opens at the current departTime: "08:30" splits into hour 8 and minute
            // 30. The true argument selects the 24-hour view.
            String[] time = departTime.split(":");
            new TimePickerDialog(requireContext(), (picker, hour, minute) -> {
                departTime = StringHelper.add0(hour) + ":" + StringHelper.add0(minute);
                binding.departTimeBtn.setText(departTime);
            }, Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
        });

        binding.searchBtn.setOnClickListener(view -> search());
    }

    /**
     * Offers the train dates that the API serves, each shown as MM/dd.
     */
    private void showDateChooser() {
        // While ThsrConfig.trainDates is null, tapping the date button opens no dialog.
        if (ThsrConfig.trainDates == null) {
            return;
        }

        String[] trainDates = ThsrConfig.trainDates.getTrainDates();
        String[] shortDates = new String[trainDates.length];
        for (int i = 0; i < trainDates.length; i++) {
            try {
                // Each API date is parsed with sdfDate and reformatted as MM/dd. A date that fails
                // to parse is shown, and stored if picked, exactly as it came.
                shortDates[i] = TimeHelper.sdfShortDate.format(TimeHelper.sdfDate.parse(trainDates[i]));
            } catch (ParseException e) {
                shortDates[i] = trainDates[i];
            }
        }

        new AlertDialog.Builder(requireContext())
                .setItems(shortDates, (dialog, which) -> {
                    // Stores the MM/dd text; search converts it back with
                    // TimeHelper.switchShortDateToDate before sending it.
                    departDate = shortDates[which];
                    binding.departDateBtn.setText(departDate);
                })
                .show();
    }

    private void search() {
        if (departStation == null || arriveStation == null) {
            return;
        }

        // The inputs are copied into finals before the request, so the values stored in
        // SearchResultHelper are the ones actually searched, even if the user changes a button
        // while the request is running.
        final String trainDate = TimeHelper.switchShortDateToDate(departDate);
        final String time = departTime;
        final String originalStationID = departStation.getStationID();
        final String destinationStationID = arriveStation.getStationID();

        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the UI and the next activity can be touched. A failure is only logged, and no
        // screen opens.
        thsrApi.getThsrStationTrainDateTimetable(HeaderHelper.generateAuth(HeaderHelper.generateXdate()), HeaderHelper.generateXdate(),
                        originalStationID, destinationStationID, trainDate, "JSON")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonArray -> {
                    ArrayList<DateTimetableByStations> results = new ArrayList<>();
                    // Each array element becomes one DateTimetableByStations, kept in response
                    // order.
                    for (JsonElement jsonElement : jsonArray) {
                        results.add(new Gson().fromJson(jsonElement, DateTimetableByStations.class));
                    }

                    // The results and the query that produced them reach ThsrSearchResultActivity
                    // only through these static fields, so they must be set before startActivity.
                    SearchResultHelper.results = results;
                    SearchResultHelper.trainDate = trainDate;
                    SearchResultHelper.departTime = time;
                    SearchResultHelper.originalStationID = originalStationID;
                    SearchResultHelper.destinationStationID = destinationStationID;

                    startActivity(new Intent(requireContext(), ThsrSearchResultActivity.class));
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }, e -> LogHelper.e(classname, 185, e.toString()));
    }

    /**
     * Lists today's trains that stop at the depart station and have not yet left it, in order of
     * their departure there.
     */
    private void loadUpcomingTrains() {
        if (departStation == null) {
            return;
        }

        final String stationID = departStation.getStationID();
        binding.comingTrainText.setText(getString(R.string.coming_train, departStation.getStationName().getZhTw()));

        thsrApi.getTodayTimetable(HeaderHelper.generateAuth(HeaderHelper.generateXdate()), HeaderHelper.generateXdate(), "JSON")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonArray -> {
                    // The check compares strings, so it orders by clock only if departure times
                    // also use zero-padded 24-hour HH:mm. With now at "13:40", a stop departing at
                    // "13:55" is kept, one at "13:20" is not, and one at exactly "13:40" is kept.
                    String now = TimeHelper.sdfTime.format(new Date());
                    ArrayList<DailyTimetable> upcomingTrains = new ArrayList<>();
                    for (JsonElement jsonElement : jsonArray) {
                        DailyTimetable train = new Gson().fromJson(jsonElement, DailyTimetable.class);
                        for (DailyTimetable.StopTimes stopTimes : train.getStopTimes()) {
                            if (stopTimes.getStationID().equals(stationID)
                                    && stopTimes.getDepartureTime().compareTo(now) >= 0) {
                                upcomingTrains.add(train);
                                // A train is added at most once, at its first stop that matches
                                // the depart station and has not yet departed.
                                break;
                            }
                        }
                    }

                    // The layout manager and a fresh adapter are set again on each response.
                    binding.upcomingTrainView.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.upcomingTrainView.setAdapter(new UpcomingAdapter(
                            ArrayHelper.sortbyDepartTime(stationID, upcomingTrains), stationID));
                }, e -> LogHelper.e(classname, 222, e.toString()));
    }

    @Override
    public void onSelected(Station station, int way) {
        // The station is saved as Gson JSON, so readStation restores the same choice the next time
        // the view is created.
        String json = new Gson().toJson(station);

        if (way == Common.WAY_DEPART) {
            departStation = station;
            binding.departStationBtn.setText(station.getStationName().getZhTw());
            preferences.edit().putString(Pref.DEPART_STATION, json).apply();
            // Only a depart choice reloads the upcoming list, because that list depends on the
            // depart station alone.
            loadUpcomingTrains();
        } else if (way == Common.WAY_ARRIVE) {
            arriveStation = station;
            binding.arriveStationBtn.setText(station.getStationName().getZhTw());
            preferences.edit().putString(Pref.ARRIVE_STATION, json).apply();
        }
    }
}
