/*
 * Drives the home screen's other tab, the web page screen and the booking test page under
 * Robolectric, checking views and the intents they start. The first test starts the local
 * TransportApiServer and sets the version property before building HomeActivity. It then switches
 * the bottom navigation to the other tab and clicks each card, reading each started intent through
 * clickCard. The other two tests build their activity directly and call the WebView's recorded
 * clients by hand, because Robolectric's WebView loads no page.
 */
package com.lansano.transportationhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansano.transportationhelper.ui.BookingTestingActivity;
import com.lansano.transportationhelper.ui.HomeActivity;
import com.lansano.transportationhelper.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The other tab, the web page screen and the booking test page. */
@RunWith(RobolectricTestRunner.class)
public class OtherTabTest {

    /**
     * Clicks the card, then pops the next started intent from the shadow activity's queue. Each
     * call consumes one intent, so each click must be read before the next one. The result is null
     * if the click started nothing.
     */
    private Intent clickCard(HomeActivity home, int card) {
        home.findViewById(card).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void otherTabShowsTheVersionAndEachCardStartsItsIntent() throws Exception {
        TestSupport.startStubApi();
        // Set before HomeActivity is built; the assertion below expects this same value after the
        // tab's label.
        System.setProperty("remoteconfig.app_version", "1.1.2");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs posted main-looper work so the navigation change acts on a fully started activity.
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.other);
        // Lets the tab switch complete before tv_version is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("版本 1.1.2", TestSupport.text(home.getWindow().getDecorView(), R.id.tv_version));

        Intent site = clickCard(home, R.id.cv_thsrc);
        assertEquals(WebActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("https://www.thsrc.com.tw", site.getStringExtra("link"));
        assertEquals("台灣高鐵", site.getStringExtra("title"));

        Intent mail = clickCard(home, R.id.cv_advise);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());

        Intent review = clickCard(home, R.id.cv_review);
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=com.lansano.transportationhelper", review.getDataString());

        // The share card wraps its send intent in a chooser, so the actual send intent is taken
        // from EXTRA_INTENT.
        Intent chooser = clickCard(home, R.id.cv_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is checked, so any message text placed before the store link can change
        // without breaking this.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.lansano.transportationhelper"));
    }

    @Test
    public void webActivityLoadsItsLinkUnderItsTitleWithProgress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("link", "https://www.thsrc.com.tw");
        intent.putExtra("title", "台灣高鐵");
        // setup() runs create, start and resume, so the link has already been handed to loadUrl
        // when the shadow is asked below.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        View progressBar = web.findViewById(R.id.progressBar);

        assertEquals("https://www.thsrc.com.tw", shadowOf(webView).getLastLoadedUrl());
        // The title is checked only after onPageStarted has been delivered.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://www.thsrc.com.tw", null);
        assertEquals("台灣高鐵", ((Toolbar) web.findViewById(R.id.toolbar)).getTitle().toString());

        // Progress 40 keeps the bar visible; progress 100 sets it to GONE.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void bookingTestPagePresetsTheStationsAndAsksForTheCodeImage() {
        BookingTestingActivity testing = Robolectric.buildActivity(BookingTestingActivity.class).setup().get();
        WebView webView = testing.findViewById(R.id.webView);
        assertEquals("https://irs.thsrc.com.tw/IMINT/", shadowOf(webView).getLastLoadedUrl());

        TestSupport.RecordingWebView page = new TestSupport.RecordingWebView(testing);
        // A RecordingWebView is passed instead of the real view so the scripts that onPageFinished
        // loads are captured in order: first the station preset (values 2 and 7), then the call
        // that hands over the code image.
        shadowOf(webView).getWebViewClient().onPageFinished(page, "https://irs.thsrc.com.tw/IMINT/");
        assertEquals(2, page.urls.size());
        assertTrue(page.urls.get(0).contains("selectStartStation.value = 2;"));
        assertTrue(page.urls.get(0).contains("selectDestinationStation.value = 7;"));
        assertTrue(page.urls.get(1).contains("android.downloadRobotCheckImg(getImg())"));
    }
}
