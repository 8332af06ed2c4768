/*
 * Covers the ticket history tab and ThsrPayActivity. The history test fetches a real train from
 * the local API, stores it through Room on the database executor, then opens the tab and checks
 * the row and the pay intent it starts. Another test keeps the executor's threads busy so the tab
 * is left before its read runs, and collects any uncaught exception. The pay tests build
 * ThsrPayActivity with fixed extras and call its WebViewClient by hand. RecordingWebView captures
 * the injected scripts, and the main looper's clock is advanced to release delayed ones.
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
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.lansano.transportationhelper.data.ThsrConfig;
import com.lansano.transportationhelper.data.model.DateTimetableByStations;
import com.lansano.transportationhelper.data.service.ThsrService;
import com.lansano.transportationhelper.room.AppDatabase;
import com.lansano.transportationhelper.room.dao.TicketHistoryDao;
import com.lansano.transportationhelper.room.entity.TicketHistoryEntity;
import com.lansano.transportationhelper.ui.HomeActivity;
import com.lansano.transportationhelper.ui.ThsrPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.Future;

/** The ticket history tab and the pay page. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    /**
     * title and ticketNo share one value. isFromHistory selects between the two pay flows tested
     * below.
     */
    private ThsrPayActivity startPay(boolean isFromHistory) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThsrPayActivity.class);
        intent.putExtra("title", "08041234");
        intent.putExtra("pid", "A123456789");
        intent.putExtra("ticketNo", "08041234");
        intent.putExtra("isFromHistory", isFromHistory);
        return Robolectric.buildActivity(ThsrPayActivity.class, intent).setup().get();
    }

    @Test
    public void historyTabListsStoredTicketsAndATapOpensPaying() throws Exception {
        TestSupport.loadTransportData();
        // blockingFirst waits for the query between stations 1000 and 1070 on the first offered
        // date; the first train found becomes the stored ticket.
        JsonArray found = ThsrService.getInstance().getThsrApi()
                .getThsrStationTrainDateTimetable("", "", "1000", "1070", ThsrConfig.trainDates.getTrainDates()[0], "JSON").blockingFirst();
        DateTimetableByStations train = new Gson().fromJson(found.get(0), DateTimetableByStations.class);
        TicketHistoryDao dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).ticketHistoryDao();
        // The write runs on the database executor, and get() waits for it. deleteAll runs first so
        // the tab lists exactly this one ticket.
        AppDatabase.databaseWriteExecutor.submit(() -> {
            dao.deleteAll();
            dao.insert(new TicketHistoryEntity("A123456789", "08041234", new Gson().toJson(train)));
        }).get();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.thsrTicket);
        // The list is filled off the main thread, so this waits for the view and its adapter
        // before counting rows.
        TestSupport.waitFor(() -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter() != null);

        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = TestSupport.row(list, 0);
        assertEquals(home.getString(R.string.train_no, train.getDailyTrainInfo().getTrainNo()), TestSupport.text(row, R.id.trainNoTextView));
        assertEquals("台北", TestSupport.text(row, R.id.departStationTextView));
        assertEquals("左營", TestSupport.text(row, R.id.arriveStationTextView));
        assertEquals(home.getString(R.string.ticket_no, "08041234"), TestSupport.text(row, R.id.ticketNoTextView));

        // Tapping a stored ticket opens pay with the stored ID and ticket number and with
        // isFromHistory set.
        row.findViewById(R.id.containerCard).performClick();
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(ThsrPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("08041234", pay.getStringExtra("ticketNo"));
        assertEquals("A123456789", pay.getStringExtra("pid"));
        assertTrue(pay.getBooleanExtra("isFromHistory", false));
    }

    @Test
    public void leavingTheTicketTabBeforeItsListIsReadIsNoCrash() throws Exception {
        TestSupport.loadTransportData();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on background threads would otherwise pass unnoticed. This handler collects
        // them and is JVM-wide, hence the restore in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The database's four threads are kept busy until the tab is left.
            CountDownLatch busy = new CountDownLatch(1);
            // Each task holds an executor thread until the latch opens, so the tab's read queues
            // behind them.
            for (int i = 0; i < 4; i++) {
                AppDatabase.databaseWriteExecutor.execute(() -> {
                    try {
                        busy.await();
                    } catch (InterruptedException ignored) {
                    }
                });
            }
            BottomNavigationView navigation = home.findViewById(R.id.bottomNavigation);
            navigation.setSelectedItemId(R.id.thsrTicket);
            shadowOf(Looper.getMainLooper()).idle();
            // Switching away before countDown means the queued read completes after the tab is
            // gone.
            navigation.setSelectedItemId(R.id.other);
            shadowOf(Looper.getMainLooper()).idle();
            busy.countDown();

            // The read is done once all four threads are free again.
            CyclicBarrier free = new CyclicBarrier(4);
            List<Future<?>> waits = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                waits.add(AppDatabase.databaseWriteExecutor.submit(() -> free.await()));
            }
            for (Future<?> wait : waits) {
                wait.get();
            }
            // Gives anything the read posted time to run and fail.
            Thread.sleep(200);
            // Comparing with an empty list makes a failure print the collected exceptions.
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void payPageQueriesTheTicketThenFollowsThePaymentLink() {
        ThsrPayActivity pay = startPay(false);
        WebView webView = pay.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // When not opened from history, the WebView starts hidden.
        assertEquals(View.GONE, webView.getVisibility());

        client.onPageStarted(webView, "", null);
        assertEquals("08041234", ((Toolbar) pay.findViewById(R.id.toolbar)).getTitle().toString());

        TestSupport.RecordingWebView page = new TestSupport.RecordingWebView(pay);
        // The first finished page gets three scripts in order: the ID number, the order number,
        // then the submit click.
        client.onPageFinished(page, "");
        assertEquals(3, page.urls.size());
        assertTrue(page.urls.get(0).contains("\"rocId\").setAttribute('value',\"A123456789\")"));
        assertTrue(page.urls.get(1).contains("\"orderId\")[0].setAttribute('value',\"08041234\")"));
        assertTrue(page.urls.get(2).contains("SubmitButton"));

        // A second finish adds nothing, so the form is filled only once.
        client.onPageFinished(page, "");
        assertEquals(3, page.urls.size());

        // A finish on the real view loads the payment link and reveals the page.
        client.onPageFinished(webView, "");
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("CvsPanel:payCon:SubmitLink"));
        assertEquals(View.VISIBLE, webView.getVisibility());

        // onBackPressed leaves the activity open here.
        pay.onBackPressed();
        assertFalse(pay.isFinishing());
    }

    @Test
    public void fromHistoryThePageIsFilledAndSubmittedOnce() {
        ThsrPayActivity pay = startPay(true);
        WebView webView = pay.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // When opened from history, the page is visible at once.
        assertEquals(View.VISIBLE, webView.getVisibility());

        TestSupport.RecordingWebView page = new TestSupport.RecordingWebView(pay);
        client.onPageFinished(page, "");
        // The scripts are delayed, so none is loaded until the looper's clock moves on.
        assertTrue(page.urls.isEmpty());
        // Advancing the main looper one second releases all three scripts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, page.urls.size());
        assertTrue(page.urls.get(2).contains("SubmitButton"));

        // Another finish plus another second adds nothing, so the form is submitted only once.
        client.onPageFinished(page, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, page.urls.size());
    }
}
