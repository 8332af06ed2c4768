/*
 * Shows high-speed rail search results for one station pair. On creation it copies the search
 * parameters from the static SearchResultHelper, works out the fare variants from
 * ThsrConfig.ticketFares, and fills a horizontal date strip and a vertical timetable list. Tapping
 * a date fetches that day's timetable through ThsrApi on an IO thread and writes the parsed
 * entries and parameters back into SearchResultHelper; on completion both lists are rebuilt from
 * that shared state. A RECEIVER_ACTION_FINISH broadcast closes the screen, and onDestroy disposes
 * pending requests and unregisters the receiver.
 */
package com.lansano.transportationhelper.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lansano.transportationhelper.LogHelper;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.data.ThsrConfig;
import com.lansano.transportationhelper.data.adapter.DateAdapter;
import com.lansano.transportationhelper.data.adapter.ThsrResultAdapter;
import com.lansano.transportationhelper.data.api.ThsrApi;
import com.lansano.transportationhelper.data.constant.Common;
import com.lansano.transportationhelper.data.model.DateTimetableByStations;
import com.lansano.transportationhelper.data.model.TicketFare;
import com.lansano.transportationhelper.data.service.ThsrService;
import com.lansano.transportationhelper.databinding.ActivityThsrSearchResultBinding;
import com.lansano.transportationhelper.ui.layoutManager.CenterLayoutManager;
import com.lansano.transportationhelper.utility.HeaderHelper;
import com.lansano.transportationhelper.utility.SearchResultHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThsrSearchResultActivity extends AppCompatActivity implements DateAdapter.OnDateClicked {
    private ActivityThsrSearchResultBinding binding;

    private ThsrApi thsrApi;
    /**
     * Holds every date request's subscription, so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable dateRequests = new CompositeDisposable();
    private String classname = this.getClass().getName();

    private CenterLayoutManager dateLLM;
    private LinearLayoutManager resultLLM;

    private String trainDate = "";
    private String departTime = "";
    private String originalStationID = "";
    private String destinationStationID = "";

    /**
     * Selectable dates, indexed by the adapter positions that onDateClick receives.
     */
    private final String[] trainDates = ThsrConfig.trainDates.getTrainDates();
    /**
     * Replaced by reference with SearchResultHelper.results in getSearchResult, not filled in
     * place.
     */
    private List<DateTimetableByStations> results = new ArrayList<>();

    private FinishActivityReceiver receiver;
    /**
     * Action string that other screens broadcast to close this one; FinishActivityReceiver checks
     * for it.
     */
    public static final String RECEIVER_ACTION_FINISH = "receiver_action_finish";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        thsrApi = ThsrService.getInstance().getThsrApi();
        receiver =  new FinishActivityReceiver();

        binding = ActivityThsrSearchResultBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // setBasicData must run first, because the fare lookup, the date strip and the result list
        // all read the fields it fills.
        setBasicData();
        setTicketPrice();
        setDatesList();
        getSearchResult();
        setListeners();
        setReceiver();
    }

    /**
     * Parameters flow back into the helper only after a date fetch returns a non-empty timetable.
     */
    private void setBasicData(){
        trainDate = SearchResultHelper.trainDate;
        departTime = SearchResultHelper.departTime;
        originalStationID = SearchResultHelper.originalStationID;
        destinationStationID = SearchResultHelper.destinationStationID;
    }

    /**
     * Matches the fare record on the exact origin and destination pair, so direction matters. Only
     * adult single-journey fares in the standard and business cabins are used. With no match, the
     * price views keep their layout text and the saved prices are left unchanged.
     */
    private void setTicketPrice(){
        for (TicketFare ticketFare : ThsrConfig.ticketFares) {
            if (ticketFare.getOriginStationID().equals(originalStationID) &&
                    ticketFare.getDestinationStationID().equals(destinationStationID)) {
                TicketFare.Fares[] fares = ticketFare.getFares();

                for (int i = 0; i < fares.length; i++) {

                    if (fares[i].getTicketType() == Common.TICKET_SINGLE && fares[i].getFareClass() == Common.FARE_ADULT && fares[i].getCabinClass() == Common.CABIN_STANDARD) {

                        int price = fares[i].getPrice();

                        // standard
                        int standard_half = price / 2;
                        // The half fare uses integer division, so an odd price rounds down; for
                        // example, 1491 gives 745.
                        binding.standardPriceTextView.setText(getString(R.string.standard_price, price, standard_half));

                        // earlybird
                        int earlybird65 = calDiscountPrice(price, 0.65);
                        int earlybird8 = calDiscountPrice(price, 0.8);
                        int earlybird9 = calDiscountPrice(price, 0.9);
                        // Early-bird prices go through calDiscountPrice; for example, 1490 at 0.65
                        // gives 968.5, which truncates to 968 and then drops to 965.
                        binding.earlybirdPriceTextView.setText(getString(R.string.earlybird_price, earlybird65, earlybird8, earlybird9));

                        // student
                        int student75 = calDiscountPrice(price, 0.75);
                        int student88 = calDiscountPrice(price, 0.88);
                        // The student text reuses the plain half fare as its first value, next to
                        // the 75% and 88% discounted prices.
                        binding.studentPriceTextView.setText(getString(R.string.student_price, standard_half, student75, student88));

                        // save ticket price
                        SearchResultHelper.resultTicketPrice.setStandardPrice(price);
                        // Stores the computed prices in the shared
                        // SearchResultHelper.resultTicketPrice object, where they outlive this
                        // method.
                        SearchResultHelper.resultTicketPrice.setStandardHalfPrice(standard_half);
                        SearchResultHelper.resultTicketPrice.setEarlybird65(earlybird65);
                        SearchResultHelper.resultTicketPrice.setEarlybird8(earlybird8);
                        SearchResultHelper.resultTicketPrice.setEarlybird9(earlybird9);
                        SearchResultHelper.resultTicketPrice.setStudent75(student75);
                        SearchResultHelper.resultTicketPrice.setStudent88(student88);
                    } else if (fares[i].getTicketType() == Common.TICKET_SINGLE && fares[i].getFareClass() == Common.FARE_ADULT && fares[i].getCabinClass() == Common.CABIN_BUSINESS) {

                        int price = fares[i].getPrice();

                        // business
                        int business_half = price / 2;
                        // The business half fare also uses integer division and is not rounded to
                        // a multiple of 5.
                        binding.businessPriceTextView.setText(getString(R.string.business_price, price, business_half));

                        // save ticket price
                        SearchResultHelper.resultTicketPrice.setBusinessPrice(price);
                        SearchResultHelper.resultTicketPrice.setBusinessHalfPrice(business_half);
                    }
                }
            }
        }
    }

    /**
     * Builds a new adapter on every call, so after a date change DateAdapter receives the updated
     * trainDate as the selected date.
     */
    private void setDatesList(){
        dateLLM = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        DateAdapter adapter = new DateAdapter(trainDates, trainDate);
        adapter.setOnClick(ThsrSearchResultActivity.this);
        binding.dateRecyclerView.setLayoutManager(dateLLM);
        binding.dateRecyclerView.setAdapter(adapter);
        binding.dateRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Scrolls the strip to the selected date; if trainDate is not in trainDates, no scroll
        // happens.
        for(int i = 0; i < trainDates.length; i++){
            if (trainDates[i].equals(trainDate)){
                binding.dateRecyclerView.smoothScrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void onDateClick(int position) {
        LogHelper.e(classname, 121, trainDates[position]);
        // Copied into final locals so the anonymous observer keeps the values from the moment of
        // the tap.
        final String date = trainDates[position];
        final String depart_time = departTime;
        final String original_stationID = originalStationID;
        final String destination_stationID = destinationStationID;

        // The auth header is built from a generated date string. Work runs on the IO scheduler,
        // and results arrive on the main thread so the callbacks can update views.
        thsrApi.getThsrStationTrainDateTimetable(HeaderHelper.generateAuth(HeaderHelper.generateXdate()), HeaderHelper.generateXdate(),
                        original_stationID, destination_stationID, date, "JSON")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonArray>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dateRequests.add(d);
                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        // On an empty array the shared results and parameters stay as they were,
                        // but onComplete still runs and redraws the list from them.
                        if(!jsonArray.isEmpty()){
                            ArrayList<DateTimetableByStations> timetables = new ArrayList<>();
                            for (JsonElement jsonElement: jsonArray) {
                                // Each array element is parsed on its own into one timetable
                                // entry.
                                DateTimetableByStations dateTimetableByStations = new Gson().fromJson(jsonElement, DateTimetableByStations.class);
                                timetables.add(dateTimetableByStations);
                            }
                            SearchResultHelper.results = timetables;

                            SearchResultHelper.trainDate = date;
                            SearchResultHelper.departTime = depart_time;
                            SearchResultHelper.originalStationID = original_stationID;
                            SearchResultHelper.destinationStationID = destination_stationID;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error onComplete is not called, so trainDate and both lists
                        // stay unchanged.
                        LogHelper.e(classname, 395, e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Sets the new date first, so that setDatesList marks and scrolls to the
                        // tapped date. The result list is rebuilt from SearchResultHelper.
                        trainDate = date;
                        getSearchResult();
                        setDatesList();
                    }
                });
    }

    /**
     * No network call happens here. The list shows whatever is currently stored in
     * SearchResultHelper.results, which on first creation is what the earlier search stored.
     */
    private void getSearchResult(){
        LogHelper.e(classname, 395, "getSearchResult");

        results = SearchResultHelper.results;
        setResultsList();
    }

    private void setResultsList(){
        resultLLM = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // departTime is passed in together with the entries, so the adapter receives the requested
        // departure time.
        ThsrResultAdapter adapter = new ThsrResultAdapter(results, departTime);
        binding.resultRecyclerView.setLayoutManager(resultLLM);
        binding.resultRecyclerView.setAdapter(adapter);
        binding.resultRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void setListeners(){
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVER_ACTION_FINISH);
        // Paired with unregisterReceiver in onDestroy; receiver is created in onCreate before this
        // runs.
        this.registerReceiver(receiver, filter);
    }

        /*
        get the price right (such as 98 => 95)
     */
    private int calDiscountPrice(int price, double discount){
        // Truncates to an int, then subtracts the remainder mod 5, so the result always rounds
        // down to a multiple of 5; for example, 1490 at 0.8 gives 1192, which becomes 1190.
        int disPrice = (int) (price * discount);
        return disPrice - (disPrice % 5);
    }

    /**
     * An inner class, so onReceive can call the enclosing activity's finish directly.
     */
    private class FinishActivityReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (RECEIVER_ACTION_FINISH.equals(intent.getAction())) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared search state so a later search does not see this one's values; a
        // screen recreated for a configuration change still lists them.
        if (!isChangingConfigurations()) {
            SearchResultHelper.clear();
        }
        // Disposing stops pending date requests from reaching onComplete, which would otherwise
        // rebuild lists on a destroyed screen.
        dateRequests.dispose();

        if(receiver != null){
            this.unregisterReceiver(receiver);
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slide animations apply only on the system back path; the toolbar back button calls
        // finish() directly and skips them.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
