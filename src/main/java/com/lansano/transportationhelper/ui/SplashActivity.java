/*
 * Loads station, train date and ticket fare data in parallel at startup, parses each response with
 * Gson, and stores the results in ThsrConfig's static fields. It then opens HomeActivity and
 * finishes itself. Each request turns its own error into an emitted item, so the merged stream
 * completes once all three requests have ended, whether or not they succeeded. The switch to
 * HomeActivity happens in onComplete. The subscription is kept so that onDestroy can cancel it.
 */
package com.lansano.transportationhelper.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lansano.transportationhelper.data.ThsrConfig;
import com.lansano.transportationhelper.data.api.ThsrApi;
import com.lansano.transportationhelper.data.model.Station;
import com.lansano.transportationhelper.data.model.TicketFare;
import com.lansano.transportationhelper.data.model.TrainDate;
import com.lansano.transportationhelper.data.service.ThsrService;
import com.lansano.transportationhelper.databinding.ActivitySplashBinding;
import com.lansano.transportationhelper.utility.HeaderHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    private String classname = this.getClass().getName();

    private ActivitySplashBinding binding;

    private ThsrApi thsrApi;

    /**
     * Stored from onSubscribe so that onDestroy can dispose the merged requests.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // thsrApi must be set before loadBasics builds the requests.
        thsrApi = ThsrService.getInstance().getThsrApi();

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadBasics();
    }

    private void loadBasics() {
        // Each request is typed as Observable<Object> so that array responses, object responses
        // and the Throwables they fall back to can all go into one list.
        List<Observable<Object>> apiList = new ArrayList<>();

        // load Station
        Observable<Object> stationObservable = thsrApi.getStations(HeaderHelper.generateAuth(HeaderHelper.generateXdate()), HeaderHelper.generateXdate(), "JSON")
                .<Object>map(jsonArray -> {
                    // An empty array leaves the previous ThsrConfig.stations value in place
                    // instead of replacing it with an empty list.
                    if (!jsonArray.isEmpty()) {
                        List<Station> stations = new ArrayList<>();
                        for (JsonElement item: jsonArray) {
                            Station station = new Gson().fromJson(item, Station.class);

                            stations.add(station);
                        }

                        // Assigned on the io scheduler thread, before onComplete is delivered on
                        // the main thread.
                        ThsrConfig.stations = stations;
                    }

                    return jsonArray;
                })
                .onErrorReturn(e -> e);
        // With onErrorReturn, a failure, including a Gson error thrown in map, is emitted as the
        // Throwable itself, so the stored field keeps its old value and the stream still
        // completes.
        apiList.add(stationObservable);

        // load train date
        Observable<Object> trainDateObservable = thsrApi.getTrainDates(HeaderHelper.generateAuth(HeaderHelper.generateXdate()), HeaderHelper.generateXdate(), "JSON")
                .<Object>map(jsonObject -> {
                    // Unlike the two array responses, the train date is stored without an
                    // emptiness check.
                    TrainDate trainDate = new Gson().fromJson(jsonObject, TrainDate.class);

                    ThsrConfig.trainDates = trainDate;

                    return jsonObject;
                })
                .onErrorReturn(e -> e);
        apiList.add(trainDateObservable);

        // load ticket fare
        Observable<Object> ticketFareObservable = thsrApi.getThsrFare(HeaderHelper.generateAuth(HeaderHelper.generateXdate()), HeaderHelper.generateXdate(), "JSON")
                .<Object>map(jsonArray -> {
                    // As with stations, an empty fare array keeps the previous
                    // ThsrConfig.ticketFares value.
                    if (!jsonArray.isEmpty()) {
                        List<TicketFare> ticketFares = new ArrayList<>();
                        for (JsonElement item: jsonArray) {
                            TicketFare ticketFare = new Gson().fromJson(item, TicketFare.class);

                            ticketFares.add(ticketFare);
                        }

                        ThsrConfig.ticketFares = ticketFares;
                    }

                    return jsonArray;
                })
                .onErrorReturn(e -> e);
        apiList.add(ticketFareObservable);

        // merge subscribes to all three requests at once. subscribeOn runs them on the io
        // scheduler, and observeOn delivers the callbacks on the main thread, where the next
        // activity is started.
        Observable
                .merge(apiList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Object o) {}

                    @Override
                    public void onError(@NonNull Throwable e) {}

                    @Override
                    public void onComplete() {
                        // Runs after all three requests have ended, successful or not, so
                        // HomeActivity can start with some ThsrConfig fields not yet set.
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        SplashActivity.this.finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A splash left before the requests finish opens no HomeActivity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
