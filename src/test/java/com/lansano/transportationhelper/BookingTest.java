/*
 * Drives BookingActivity through its steps without a real page: setUp fetches tomorrow's trains
 * between stations 1000 and 1040 from the test API and puts them into the static
 * SearchResultHelper and BookingHelper fields. startBooking then builds the activity, takes the
 * JavaScript interface registered as android, and swaps the activity's webView for a recording
 * view whose urls list holds each script sent to the page. The tests fill step 1 through the real
 * input fields and play the page's replies by calling the interface's methods directly. Tickets
 * that are stored are read back through the Room DAO, which setUp empties first.
 */
package com.lansano.transportationhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.lansano.transportationhelper.data.ThsrConfig;
import com.lansano.transportationhelper.data.model.DateTimetableByStations;
import com.lansano.transportationhelper.data.service.ThsrService;
import com.lansano.transportationhelper.room.AppDatabase;
import com.lansano.transportationhelper.room.dao.TicketHistoryDao;
import com.lansano.transportationhelper.room.entity.TicketHistoryEntity;
import com.lansano.transportationhelper.ui.BookingActivity;
import com.lansano.transportationhelper.ui.ThsrPayActivity;
import com.lansano.transportationhelper.ui.ThsrSearchResultActivity;
import com.lansano.transportationhelper.utility.BookingHelper;
import com.lansano.transportationhelper.utility.SearchResultHelper;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Booking a train through the operator's page, played by calling the page's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /**
     * A fresh activity for each test, set by startBooking or directly by the rotation test.
     */
    private BookingActivity booking;
    /**
     * The object the page's scripts call as android, such as getTotalPrice and isSuccess, so tests
     * can stand in for the page.
     */
    private BookingActivity.WebAppInterface page;
    /**
     * The recording view that replaces booking.webView; its urls are checked to see what the
     * activity wrote into the page.
     */
    private TestSupport.RecordingWebView pageScripts;
    /**
     * It is reused by stored to poll for the inserted tickets.
     */
    private TicketHistoryDao dao;

    @Before
    public void setUp() throws Exception {
        TestSupport.loadTransportData();
        dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).ticketHistoryDao();
        // deleteAll runs on the write executor, and get() blocks until it finishes, so stored(1)
        // counts only this test's ticket.
        AppDatabase.databaseWriteExecutor.submit(dao::deleteAll).get();

        // Tomorrow's first train from Taipei to Taichung, as a tap in the search results picks it.
        String tomorrow = ThsrConfig.trainDates.getTrainDates()[1];
        // Index 1 is tomorrow because index 0 of the train dates is today's; blockingFirst waits
        // for the first emission.
        JsonArray found = ThsrService.getInstance().getThsrApi()
                .getThsrStationTrainDateTimetable("", "", "1000", "1040", tomorrow, "JSON").blockingFirst();
        ArrayList<DateTimetableByStations> trains = new ArrayList<>();
        // Each JSON element is parsed with Gson into the model the results list holds.
        found.forEach(train -> trains.add(new Gson().fromJson(train, DateTimetableByStations.class)));
        // BookingActivity is built with no intent extras; the train, date and stations reach it
        // through these static fields.
        SearchResultHelper.results = trains;
        SearchResultHelper.trainDate = tomorrow;
        SearchResultHelper.originalStationID = "1000";
        SearchResultHelper.destinationStationID = "1040";
        // The first train is chosen, which throws if the test API returned none.
        BookingHelper.selectedTrain = trains.get(0);
    }

    private void startBooking() {
        booking = Robolectric.buildActivity(BookingActivity.class).setup().get();
        // Idling the main looper runs work that setup posted, such as the first page load.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = booking.findViewById(R.id.webView);
        // The interface has to be taken from the real WebView before the next lines replace it.
        page = (BookingActivity.WebAppInterface) shadowOf(webView).getJavascriptInterface("android");
        pageScripts = new TestSupport.RecordingWebView(booking);
        // Scripts the activity sends after this point are recorded in pageScripts.urls.
        booking.webView = pageScripts;
    }

    private void fillStep1(String id, String phone, String email, String code, int normal, int kid) {
        ((TextInputLayout) booking.findViewById(R.id.personalIdTextField)).getEditText().setText(id);
        ((TextInputLayout) booking.findViewById(R.id.phoneTextField)).getEditText().setText(phone);
        ((TextInputLayout) booking.findViewById(R.id.emailTextField)).getEditText().setText(email);
        ((TextInputLayout) booking.findViewById(R.id.validImgTextField)).getEditText().setText(code);
        ((NumberPicker) booking.findViewById(R.id.normalNumberPicker)).setValue(normal);
        ((NumberPicker) booking.findViewById(R.id.kidNumberPicker)).setValue(kid);
        // Submitting checks every field at once, so a single call can raise several errors.
        booking.findViewById(R.id.submitBtn).performClick();
        // Idling runs what the click posted before the test reads the errors or the step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the TextInputLayout's error text, or null when that field passed.
     */
    private CharSequence error(int field) {
        return ((TextInputLayout) booking.findViewById(field)).getError();
    }

    /** The stored tickets, once the insert that runs beside the dialog has stored count of them. */
    private List<TicketHistoryEntity> stored(int count) throws Exception {
        // A lambda cannot assign a local variable, so each poll puts its read at index 0 of this
        // list and index 0 always holds the latest read.
        List<List<TicketHistoryEntity>> tickets = new ArrayList<>();
        TestSupport.waitFor(() -> {
            try {
                tickets.add(0, AppDatabase.databaseWriteExecutor.submit(dao::getAll).get());
            } catch (Exception e) {
                // A failed read ends the wait with an error instead of polling again.
                throw new AssertionError(e);
            }
            return tickets.get(0).size() == count;
        });
        return tickets.get(0);
    }

    @Test
    public void wrongStep1InputShowsEachErrorAndWritesNothing() {
        startBooking();
        // Each value is off in one way: the ID differs from the accepted A123456789 only in its
        // last digit, the phone number has 4 digits instead of 10, the email has no domain, the
        // code has 3 characters instead of 4, and 6 adults plus 5 children draws the too-many
        // error.
        fillStep1("A123456788", "0912", "me@", "AB1", 6, 5);

        assertEquals(booking.getString(R.string.ticket_identifier_error), error(R.id.personalIdTextField));
        assertEquals(booking.getString(R.string.phone_number_error), error(R.id.phoneTextField));
        assertEquals(booking.getString(R.string.email_error), error(R.id.emailTextField));
        assertEquals(booking.getString(R.string.valid_img_error), error(R.id.validImgTextField));
        assertTrue(TestSupport.texts(booking.getWindow().getDecorView()).contains(booking.getString(R.string.ticket_too_many_error)));
        // With no script recorded, nothing was written into the page, and the booking stays at
        // step 1.
        assertTrue(pageScripts.urls.isEmpty());
        assertEquals(1, booking.bookingStep);
    }

    @Test
    public void validStep1FillsThePageThenThePriceShowsStep2WhoseSubmitSendsStep3() {
        startBooking();
        // An empty email is accepted here, and the code is typed in lower case.
        fillStep1("A123456789", "0912345678", "", "ab12", 2, 0);

        assertEquals(2, booking.bookingStep);
        String written = String.join("\n", pageScripts.urls);
        // The page's station selects get the option values the activity uses for 1000 and 1040.
        assertTrue(written.contains("elements[\"selectStartStation\"].value = 2;"));
        assertTrue(written.contains("elements[\"selectDestinationStation\"].value = 7;"));
        // The train date is written with its dashes replaced by slashes.
        assertTrue(written.contains("'" + SearchResultHelper.trainDate.replace("-", "/") + "'"));
        // The code typed as ab12 reaches the page as AB12, so it is upper-cased before writing.
        assertTrue(written.contains("securityCode\")[0].setAttribute('value','AB12')"));
        // The last script clicks the page's submit button, so the fields are written before the
        // form is sent.
        assertTrue(pageScripts.urls.get(pageScripts.urls.size() - 1).contains("SubmitButton"));

        // The next page is asked for its total price, which it reports back.
        shadowOf((WebView) booking.findViewById(R.id.webView)).getWebViewClient().onPageFinished(pageScripts, "");
        assertTrue(pageScripts.urls.get(pageScripts.urls.size() - 1).contains("android.getTotalPrice(getPrice())"));
        // The page's price reply is played here; step 2 below shows only the number 1710 taken
        // from this text.
        page.getTotalPrice("全票 1710 元");
        // Idling lets whatever the callback posted to the main thread update step 2.
        shadowOf(Looper.getMainLooper()).idle();

        View step2 = booking.getSupportFragmentManager().findFragmentByTag("Booking2Fragment").getView();
        assertEquals(booking.getString(R.string.confirm_ticket_price_sum, "1710"), TestSupport.text(step2, R.id.ticketPriceTextview));
        assertEquals(booking.getString(R.string.confirm_train_class_title, booking.getString(R.string.standard_class)),
                TestSupport.text(step2, R.id.trainClassTextview));
        assertEquals(booking.getString(R.string.confirm_normal_title, 2), TestSupport.text(step2, R.id.normalTextview));
        // The ID number is written into the page by the time step 2 is shown.
        assertTrue(String.join("\n", pageScripts.urls).contains("\"idNumber\").setAttribute('value','A123456789')"));

        step2.findViewById(R.id.submitBtn).performClick();
        assertEquals(3, booking.bookingStep);
        // Confirming step 2 sends a script containing isSubmit and moves to step 3.
        assertTrue(pageScripts.urls.get(pageScripts.urls.size() - 1).contains("isSubmit"));
    }

    @Test
    public void turningTheScreenKeepsTheChosenTrain() {
        ActivityController<BookingActivity> screen = Robolectric.buildActivity(BookingActivity.class).setup();
        String trainNo = BookingHelper.selectedTrain.getDailyTrainInfo().getTrainNo();
        // recreate destroys the activity and builds a new one, as a screen rotation does; the
        // train number must still be shown.
        booking = screen.recreate().get();
        assertEquals(booking.getString(R.string.train_no, trainNo), TestSupport.text(booking.getWindow().getDecorView(), R.id.trainNoTextView));
    }

    @Test
    public void successStoresTheTicketAndPayNowOpensThePayPage() throws Exception {
        startBooking();
        fillStep1("A123456789", "0912345678", "", "AB12", 1, 0);
        // Playing the page's success reply with a ticket number stores the ticket and opens the
        // pay-now or pay-later dialog.
        page.isSuccess("08041234");
        // The dialog's buttons appear after the call returns, so the test polls until the positive
        // one exists.
        TestSupport.waitFor(() -> booking.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectPositive) != null);

        List<TicketHistoryEntity> tickets = stored(1);
        assertEquals(1, tickets.size());
        assertEquals("A123456789", tickets.get(0).getPid());
        assertEquals("08041234", tickets.get(0).getTicketNo());
        // The train is stored as JSON and is compared by train number after parsing.
        DateTimetableByStations train = new Gson().fromJson(tickets.get(0).getTrain(), DateTimetableByStations.class);
        assertEquals(booking.selectedTrain.getDailyTrainInfo().getTrainNo(), train.getDailyTrainInfo().getTrainNo());

        booking.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(booking).getNextStartedActivity();
        assertEquals(ThsrPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("08041234", pay.getStringExtra("title"));
        assertEquals("08041234", pay.getStringExtra("ticketNo"));
        assertEquals("A123456789", pay.getStringExtra("pid"));
        // The default value passed here is true, so the assertion holds only if the extra was set
        // to false.
        assertFalse(pay.getBooleanExtra("isFromHistory", true));
        assertTrue(booking.isFinishing());
    }

    @Test
    public void payLaterClosesBookingAndTheSearchResults() throws Exception {
        // The search results activity is started first so the test can check that pay later
        // finishes it too.
        ThsrSearchResultActivity results = Robolectric.buildActivity(ThsrSearchResultActivity.class).setup().get();
        startBooking();
        fillStep1("A123456789", "0912345678", "", "AB12", 1, 0);
        page.isSuccess("08041235");
        TestSupport.waitFor(() -> booking.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectNegative) != null);

        booking.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectNegative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(booking.isFinishing());
        // Both activities finish, which returns the user past the results list.
        assertTrue(results.isFinishing());
        assertEquals("08041235", stored(1).get(0).getTicketNo());
    }
}
