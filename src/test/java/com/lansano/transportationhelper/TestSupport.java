package com.lansano.transportationhelper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.transportationhelper.data.service.ThsrService;
import com.lansano.transportationhelper.ui.SplashActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import transportapi.TransportApiServer;

/** Shared by the tests: the stub transport API, waiting on the main looper, reading views. */
public final class TestSupport {
    private static TransportApiServer server;

    private TestSupport() {
    }

    /** Starts the stub API once for the JVM and points ThsrService at it. */
    public static synchronized void startStubApi() throws Exception {
        if (System.getProperty(ThsrService.BASE_URL_PROPERTY) == null) {
            server = new TransportApiServer(0);
            server.start();
            System.setProperty(ThsrService.BASE_URL_PROPERTY, server.baseUrl());
        }
    }

    /** Starts the stub API and lets SplashActivity load its data into ThsrConfig, as the start does. */
    public static void loadTransportData() throws Exception {
        startStubApi();
        System.setProperty("remoteconfig.app_version", "1.1.2");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.isFinishing());
        shadowOf(splash).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The row a RecyclerView would show at that position, bound by its adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A WebView that records the scripts and pages it is asked to load. */
    public static class RecordingWebView extends WebView {
        public final List<String> urls = new ArrayList<>();

        public RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void loadUrl(String url) {
            urls.add(url);
        }
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
