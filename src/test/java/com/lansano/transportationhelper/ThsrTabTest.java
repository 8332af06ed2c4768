/*
 * Exercises the home screen's thsr tab against the local transport API: choosing stations, picking
 * a time, searching, switching result dates and the upcoming-trains list. Before each test, setUp
 * loads the transport data into ThsrConfig through SplashActivity and starts HomeActivity, waiting
 * until the upcoming list has an adapter because requests answer on other threads. search() walks
 * the UI from station choice to the search button and builds the result activity from the intent
 * it starts; two tests reuse it. The tests read static state in SearchResultHelper, BookingHelper
 * and ThsrConfig. One test changes the shared formatter TimeHelper.sdfTime and restores it in a
 * finally block.
 */
package com.lansano.transportationhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansano.transportationhelper.data.ThsrConfig;
import com.lansano.transportationhelper.data.adapter.UpcomingAdapter;
import com.lansano.transportationhelper.data.model.DailyTimetable;
import com.lansano.transportationhelper.data.model.DateTimetableByStations;
import com.lansano.transportationhelper.ui.BookingActivity;
import com.lansano.transportationhelper.ui.HomeActivity;
import com.lansano.transportationhelper.ui.ThsrSearchResultActivity;
import com.lansano.transportationhelper.utility.BookingHelper;
import com.lansano.transportationhelper.utility.SearchResultHelper;
import com.lansano.transportationhelper.utility.TimeHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import transportapi.TransportApiServer;

/** The thsr tab against the stub API: stations, time, search, results and upcoming trains. */
@RunWith(RobolectricTestRunner.class)
public class ThsrTabTest {
    /**
     * Activity started in setUp; chooseStation and search act on it. A later startHome call inside
     * a test does not replace this field.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.loadTransportData();
        home = startHome();
    }

    /**
     * Waits for both the view and its adapter, so later reads of the upcoming list never see a
     * null adapter.
     */
    private HomeActivity startHome() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.findViewById(R.id.upcomingTrainView) != null
                && ((RecyclerView) activity.findViewById(R.id.upcomingTrainView)).getAdapter() != null);
        return activity;
    }

    /**
     * Opens the chooser for one end of the trip, finds the dialog fragment by its tag and clicks a
     * station inside its dialog. The idles let the fragment show and then let the choice reach the
     * home screen. If the tag differs, chooser is null and the test fails with a
     * NullPointerException.
     */
    private void chooseStation(int wayButton, int stationButton) {
        home.findViewById(wayButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("StationChooserDialogFragment");
        chooser.getDialog().findViewById(stationButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taipei to Taichung today after 10:00, from the search button to the results screen. */
    private ActivityController<ThsrSearchResultActivity> search() throws Exception {
        chooseStation(R.id.departStationBtn, R.id.taipeiBtn);
        chooseStation(R.id.arriveStationBtn, R.id.taichungBtn);
        home.findViewById(R.id.departTimeBtn).performClick();
        // The latest dialog is the time picker that departTimeBtn just opened.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 10:00 is the lower bound that the result rows are later compared against.
        picker.updateTime(10, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.searchBtn).performClick();
        // The search answers off the main thread, so this waits until an activity start is queued.
        // peek leaves that intent for getNextStartedActivity to consume.
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ThsrSearchResultActivity.class.getName(), intent.getComponent().getClassName());
        // Returns the controller rather than the activity so a test can recreate the screen.
        return Robolectric.buildActivity(ThsrSearchResultActivity.class, intent).setup();
    }

    @Test
    public void chosenStationShowsOnTheButtonAndIsKeptForTheNextStart() throws Exception {
        // This is the depart button's text before any station is chosen in this test.
        assertEquals("南港", TestSupport.text(home.getWindow().getDecorView(), R.id.departStationBtn));

        chooseStation(R.id.departStationBtn, R.id.chiayiBtn);
        chooseStation(R.id.arriveStationBtn, R.id.hsinchuBtn);
        assertEquals("嘉義", TestSupport.text(home.getWindow().getDecorView(), R.id.departStationBtn));

        // A fresh HomeActivity must read back both stored ends, not only the one shown first.
        View next = startHome().getWindow().getDecorView();
        assertEquals("嘉義", TestSupport.text(next, R.id.departStationBtn));
        assertEquals("新竹", TestSupport.text(next, R.id.arriveStationBtn));
    }

    @Test
    public void searchListsTrainsAfterTheTimeStoppingAtBothWithThePairsFares() throws Exception {
        ActivityController<ThsrSearchResultActivity> screenTurns = search();
        ThsrSearchResultActivity results = screenTurns.get();
        View screen = results.getWindow().getDecorView();

        // Expected fares for the pair are formatted through the app's own strings (standard
        // 740/370, business 1185/592, early bird 480/590/665), so a wording change in the strings
        // keeps the test valid.
        assertEquals(home.getString(R.string.standard_price, 740, 370), TestSupport.text(screen, R.id.standardPriceTextView));
        assertEquals(home.getString(R.string.business_price, 1185, 592), TestSupport.text(screen, R.id.businessPriceTextView));
        assertEquals(home.getString(R.string.earlybird_price, 480, 590, 665), TestSupport.text(screen, R.id.earlybirdPriceTextView));

        RecyclerView list = results.findViewById(R.id.resultRecyclerView);
        // Southbound trains leave Taipei at 06:08 and every half hour after: 24 leave after 10:00.
        assertEquals(24, list.getAdapter().getItemCount());
        // Starting from 10:00 makes the first departure strictly later than the picked time. Each
        // following row must also be strictly later, so a duplicate time would fail. Comparing
        // strings works because the times are zero-padded HH:mm.
        String previous = "10:00";
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = TestSupport.row(list, i);
            assertEquals("台北", TestSupport.text(row, R.id.departStationTextView));
            assertEquals("台中", TestSupport.text(row, R.id.arriveStationTextView));
            String departure = TestSupport.text(row, R.id.departTimeTextView);
            assertTrue(departure, departure.compareTo(previous) > 0);
            previous = departure;
        }

        // Turning the screen recreates it, still listing the same trains.
        results = screenTurns.recreate().get();
        // Lets the recreated activity bind its list before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, ((RecyclerView) results.findViewById(R.id.resultRecyclerView)).getAdapter().getItemCount());
        // The back button must finish the results screen.
        results.findViewById(R.id.backBtn).performClick();
        assertTrue(results.isFinishing());
    }

    @Test
    public void anotherDateListsThatDatesTrainsAndABookableOneOpensBooking() throws Exception {
        ThsrSearchResultActivity results = search().get();
        RecyclerView dates = results.findViewById(R.id.dateRecyclerView);
        // Index 1 is the second offered train date; clicking its card should reload the results
        // for that date.
        String tomorrow = ThsrConfig.trainDates.getTrainDates()[1];

        TestSupport.row(dates, 1).findViewById(R.id.containerCard).performClick();
        // The reload runs off the main thread; SearchResultHelper.trainDate changing to the new
        // date marks it done, and the idle then binds the list.
        TestSupport.waitFor(() -> tomorrow.equals(SearchResultHelper.trainDate));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = results.findViewById(R.id.resultRecyclerView);
        assertEquals(24, list.getAdapter().getItemCount());
        // Every stored result must carry the new date, not just the same row count.
        for (DateTimetableByStations train : SearchResultHelper.results) {
            assertEquals(tomorrow, train.getTrainDate());
        }
        MaterialCardView marked = TestSupport.row(dates, 1).findViewById(R.id.containerCard);
        // The chosen date's card is marked by an orange stroke; the card is re-bound so the
        // current state is read.
        assertEquals(home.getColor(R.color.primaryOrange), marked.getStrokeColor());

        View first = TestSupport.row(list, 0);
        // A visible availability label marks the first train as bookable. Clicking it must open
        // BookingActivity and record that train, with its date, in BookingHelper.selectedTrain.
        assertEquals(View.VISIBLE, first.findViewById(R.id.availableTextView).getVisibility());
        first.findViewById(R.id.containerCard).performClick();
        assertEquals(BookingActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
        assertEquals(tomorrow, BookingHelper.selectedTrain.getTrainDate());
    }

    @Test
    public void upcomingListsOnlyTrainsStillToLeaveTheDepartStationInOrder() throws Exception {
        // before and after bracket the reload. Order is checked from before, and the required
        // trains are computed from after.
        String before = TimeHelper.sdfTime.format(new Date());
        RecyclerView list = home.findViewById(R.id.upcomingTrainView);
        RecyclerView.Adapter<?> old = list.getAdapter();
        chooseStation(R.id.departStationBtn, R.id.miaoliBtn);
        // Choosing a station installs a new adapter, so a different instance signals the rebuilt
        // list.
        TestSupport.waitFor(() -> list.getAdapter() != old);
        String after = TimeHelper.sdfTime.format(new Date());
        assertEquals(home.getString(R.string.coming_train, "苗栗"), TestSupport.text(home.getWindow().getDecorView(), R.id.comingTrainText));

        // Only the trains that call at every station stop at Miaoli (1035).
        List<String> mustShow = new ArrayList<>();
        // Expected train numbers come straight from the server's timetable for today: every train
        // whose stop at 1035 departs at or after the later time.
        for (JsonObject train : TransportApiServer.trains(LocalDate.now().toString())) {
            for (JsonElement stop : train.getAsJsonArray("StopTimes")) {
                JsonObject stopTime = stop.getAsJsonObject();
                String departure = stopTime.get("DepartureTime").getAsString();
                if (stopTime.get("StationID").getAsString().equals("1035") && departure.compareTo(after) >= 0) {
                    mustShow.add(train.getAsJsonObject("DailyTrainInfo").get("TrainNo").getAsString());
                }
            }
        }

        List<String> shown = new ArrayList<>();
        String previous = before;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = TestSupport.row(list, i);
            String time = TestSupport.text(row, R.id.trainTimeTextView);
            // Times must not decrease; unlike the search results, equal times are allowed here.
            assertTrue(time, time.compareTo(previous) >= 0);
            previous = time;
            shown.add(TestSupport.text(row, R.id.trainNoTextView));
        }
        for (String trainNo : mustShow) {
            // Rows show numbers through the train_no string, so each expected number is formatted
            // the same way before lookup.
            assertTrue(trainNo, shown.contains(home.getString(R.string.train_no, trainNo)));
        }
        // mustShow omits trains leaving between before and after, so the list may hold such rows;
        // this bound allows at most two of them.
        assertTrue(shown.size() <= mustShow.size() + 2);
    }

    @Test
    public void aReusedUpcomingRowShowsTheLabelAndBlinkOfItsNewTrain() {
        // Times are read in a zone where it is now about noon, so the near train never passes midnight.
        long now = System.currentTimeMillis();
        TimeZone zone = TimeHelper.sdfTime.getTimeZone();
        // The offset is noon minus the time of day in UTC, so now formats as about 12:00. For
        // example, at 03:00 UTC the offset is +9h and 03:00 shows as 12:00. That gives soon about
        // 12:03, near 13:18 and far 14:30, all on the same day.
        TimeHelper.sdfTime.setTimeZone(new SimpleTimeZone((int) (12 * 3600000L - now % 86400000L), "noon"));
        try {
            String soon = TimeHelper.sdfTime.format(new Date(now + 3 * 60000L));
            String far = TimeHelper.sdfTime.format(new Date(now + 150 * 60000L));
            String near = TimeHelper.sdfTime.format(new Date(now + 78 * 60000L));
            Gson gson = new Gson();
            ArrayList<DailyTimetable> trains = new ArrayList<>();
            // Positions are 0 far, 1 near, 2 soon, so they are not in time order. Each train is
            // one JSON timetable with a single stop at 1000 departing at its time; Gson's lenient
            // parsing accepts the unquoted names and single quotes.
            for (String[] train : new String[][]{{"0101", far}, {"0103", near}, {"0105", soon}}) {
                trains.add(gson.fromJson("{DailyTrainInfo: {TrainNo: '" + train[0] + "', Direction: 0}, StopTimes: ["
                        + "{StationID: '1000', StationName: {Zh_tw: '台北'}, DepartureTime: '" + train[1] + "'}]}",
                        DailyTimetable.class));
            }
            // The station ID given matches each train's only stop.
            UpcomingAdapter adapter = new UpcomingAdapter(trains, "1000");
            // One holder is reused for every bind, as a recycled row would be, so leftover state
            // from an earlier bind would show.
            UpcomingAdapter.ViewHolder holder = adapter.createViewHolder(home.findViewById(R.id.upcomingTrainView), 0);

            // The soon train's row starts an animation on minTextView.
            adapter.bindViewHolder(holder, 2);
            assertNotNull(holder.itemView.findViewById(R.id.minTextView).getAnimation());
            // Rebinding the same holder to the far train must clear that animation and show the
            // planned label.
            adapter.bindViewHolder(holder, 0);
            assertNull(holder.itemView.findViewById(R.id.minTextView).getAnimation());
            assertEquals(home.getString(R.string.planned), TestSupport.text(holder.itemView, R.id.minLaterTextView));
            // The near train, 78 minutes out, shows the min_later label instead.
            adapter.bindViewHolder(holder, 1);
            assertEquals(home.getString(R.string.min_later), TestSupport.text(holder.itemView, R.id.minLaterTextView));
        } finally {
            // sdfTime is static and shared, so its zone is put back even when an assertion fails.
            TimeHelper.sdfTime.setTimeZone(zone);
        }
    }
}
