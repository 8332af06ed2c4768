/*
 * Shows the chosen train's details on a card and drives the booking web pages in a WebView, moving
 * the user through the steps with native fragments. After each page load the WebViewClient injects
 * a script chosen by the public bookingStep field, and those scripts call back into
 * WebAppInterface under the JavaScript name android. The callbacks do one of three things: hand
 * the captcha image URL to Booking1Fragment; store the total price in BookingHelper and swap in
 * Booking2Fragment; or, on a confirmed booking, save a TicketHistoryEntity and offer payment. The
 * train, personal ID and price are shared through BookingHelper's static fields, which onDestroy
 * clears.
 */
package com.lansano.transportationhelper.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lansano.transportationhelper.App;
import com.lansano.transportationhelper.LogHelper;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.data.ThsrConfig;
import com.lansano.transportationhelper.data.model.DateTimetableByStations;
import com.lansano.transportationhelper.data.model.LocalTicketPrice;
import com.lansano.transportationhelper.databinding.ActivityBookingBinding;
import com.lansano.transportationhelper.room.AppDatabase;
import com.lansano.transportationhelper.room.entity.TicketHistoryEntity;
import com.lansano.transportationhelper.ui.fragment.Booking1Fragment;
import com.lansano.transportationhelper.ui.fragment.Booking2Fragment;
import com.lansano.transportationhelper.utility.BookingHelper;
import com.lansano.transportationhelper.utility.TimeHelper;

public class BookingActivity extends AppCompatActivity {
    /**
     * Used as the log tag for the LogHelper calls in this class, including the ones made from
     * WebAppInterface.
     */
    private String classname = getClass().getName();
    private ActivityBookingBinding binding;
    private Booking1Fragment booking1Fragment;
    private Booking2Fragment booking2Fragment;
    public WebView webView;
    /**
     * Chooses which script onPageFinished injects: 1 fetches the captcha image, 2 reads the total
     * price, 3 checks the result; any other value injects nothing.
     */
    public int bookingStep = 1;
    public DateTimetableByStations selectedTrain;
    // 報價與付款資訊
    private LocalTicketPrice ticketPrice;
    private int sumPrice = 0;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must be read before setCardView, which dereferences it. BookingHelper is cleared in
        // onDestroy, except when the screen is recreated for a configuration change.
        selectedTrain = BookingHelper.selectedTrain;
        setCardView();

        booking1Fragment = Booking1Fragment.newInstance();
        booking2Fragment = Booking2Fragment.newInstance();
        // Both fragments are created up front so the JavaScript callbacks can reach
        // booking1Fragment and later swap in booking2Fragment; only the first is shown now.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.fade_out,
                        R.anim.fade_in, R.anim.slide_out)
                .replace(R.id.fragmentContainer, booking1Fragment, "Booking1Fragment")
                .commit();
        loadWebview();
    }

    private void setCardView() {
        binding.trainNoTextView.setText(App.getContext().getString(
                R.string.train_no,
                selectedTrain.getDailyTrainInfo().getTrainNo()));
        binding.departTimeTextView.setText(
                selectedTrain.getOriginStopTime().getDepartureTime());
        binding.arriveTimeTextView.setText(
                selectedTrain.getDestinationStopTime().getArrivalTime());
        binding.departStationTextView.setText(
                selectedTrain.getOriginStopTime().getStationName().getZhTw());
        binding.arriveStationTextView.setText(
                selectedTrain.getDestinationStopTime().getStationName().getZhTw());

        // Counts only the stops strictly between the two stations: origin sequence 2 and
        // destination sequence 6 give 6 - 2 - 1 = 3.
        int stops = selectedTrain.getDestinationStopTime().getStopSequence()
                - selectedTrain.getOriginStopTime().getStopSequence() - 1;
        binding.stopsTextView.setText(App.getContext().getString(R.string.stops, stops));

        // The two elements of the difference are passed to the duration string as index 1 then
        // index 0, so their order must match the format arguments.
        int[] duration = TimeHelper.getMinuteAndHourDifference(
                selectedTrain.getOriginStopTime().getDepartureTime(),
                selectedTrain.getDestinationStopTime().getArrivalTime());
        binding.durationTextView.setText(App.getContext().getString(
                R.string.duration, duration[1], duration[0]));
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void loadWebview() {
        webView = binding.webView;
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registers WebAppInterface under the name android, which is the object every injected
        // script calls.
        webView.addJavascriptInterface(new WebAppInterface(this), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the URL here and returning true keeps each link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogHelper.e(classname, 80, "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogHelper.e(classname, 80, "onPageFinished: url:" + url);

                if (bookingStep == 1) {
                    // The captcha is fetched only while getValidImg returns null, so later page
                    // loads in step 1 do not replace an image already shown.
                    if (booking1Fragment.getValidImg() == null) {
                        // Each javascript: URL runs a script in the loaded page; this one clicks
                        // the element with class policy-btn-accept before the image is read.
                        view.loadUrl("javascript:document.querySelector('.policy-btn-accept').click();");
                        // getImg is called before its definition, which works because JavaScript
                        // hoists function declarations. It returns the src of the second img
                        // element, and downloadValidImg prefixes that with ThsrConfig.domain.
                        view.loadUrl("javascript:android.downloadValidImg(getImg());\n" +
                                "function getImg(){\n" +
                                "\tvar imgs = document.getElementsByTagName('img');\n" +
                                "\treturn imgs[1].getAttribute(\"src\");\n" +
                                "}");
                    }
                } else if (bookingStep == 2) {
                    // Passes the inner text of the element with id TotalPrice to getTotalPrice,
                    // which expects a space-separated amount.
                    view.loadUrl("javascript:android.getTotalPrice(getPrice());\n" +
                            "function getPrice(){\n" +
                            "\treturn document.getElementById(\"TotalPrice\").innerText;\n" +
                            "}");
                } else if (bookingStep == 3) {
                    LogHelper.e(classname, 135, "bookingStep == 3");
                    // Compares the first alert-title text with a fixed success message. On a
                    // match, the first pnr-code text goes to isSuccess as the ticket number;
                    // otherwise isFailed is called.
                    view.loadUrl("javascript:var success = document.getElementsByClassName(\"alert-title\")[0].innerText;\n" +
                            "if(success === \"您已完成訂位！\"){\n" +
                            "\tvar pnrCode = document.getElementsByClassName(\"pnr-code\")[0].innerText;\n" +
                            "\tandroid.isSuccess(pnrCode);\n" +
                            "}else{\n" +
                            "\tandroid.isFailed();\n" +
                            "}");
                }
            }
        });
        // 先打開 WebPage
        webView.loadUrl(ThsrConfig.domain + "/IMINT/");
    }

    public class WebAppInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void downloadValidImg(String imgSrc) {
            LogHelper.e("Booking", 106, "imgSrc: " + ThsrConfig.domain + imgSrc);
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 呼叫 BookingFragment 的 Method，載入驗證碼
                    booking1Fragment.setValidImg(mContext, ThsrConfig.domain + imgSrc);
                }
            });
        }

        @JavascriptInterface
        public void getTotalPrice(String price) {
            // 全票 1710 元
            LogHelper.e(classname, 167, price);
            // Keeps the second space-separated token: for the sample text above, split gives three
            // tokens and index 1 is 1710.
            BookingHelper.totalPrice = price.split(" ")[1];
            // The fragment replacement that follows is posted to the UI thread rather than
            // committed from the calling thread.
            LogHelper.e(classname, 170, "BookingHelper.totalPrice: " + BookingHelper.totalPrice);
            ((Activity) mContext).runOnUiThread(() -> getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, R.anim.fade_out)
                    .replace(R.id.fragmentContainer, booking2Fragment, "Booking2Fragment")
                    .commit());
        }

        @JavascriptInterface
        public void isSuccess(String ticketNo) {
            LogHelper.e(classname, 190, "isSuccess");
            // The whole selected train is serialized with Gson and stored in the train column, so
            // the history row keeps the full timetable entry next to the personal ID from
            // BookingHelper.
            String jsonTrain = new Gson().toJson(selectedTrain);
            TicketHistoryEntity history = new TicketHistoryEntity(BookingHelper.personalID, ticketNo,
                    jsonTrain);
            AppDatabase db = AppDatabase.getDatabase(BookingActivity.this);
            // The insert runs on the database write executor rather than this thread; the dialog
            // below is shown without waiting for it.
            AppDatabase.databaseWriteExecutor.execute(() -> db.ticketHistoryDao().insert(history));
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog is not cancelable, so the user must pick paying now or later;
                    // both choices finish this activity.
                    MessageDialog.build()
                            .setTitle(getString(R.string.booking_success_title))
                            .setMessage(getString(R.string.booking_success_message, ticketNo))
                            .setCancelable(false)
                            .setOkButton(getString(R.string.pay_now), (dialog, v) -> {
                                LogHelper.e(classname, 193, "Click Ok");
                                // ThsrPayActivity receives the ticket number as both title and
                                // ticketNo, the personal ID as pid, and isFromHistory set to
                                // false.
                                Intent intent = new Intent(BookingActivity.this,
                                        ThsrPayActivity.class);
                                intent.putExtra("title", ticketNo);
                                intent.putExtra("pid", BookingHelper.personalID);
                                intent.putExtra("ticketNo", ticketNo);
                                intent.putExtra("isFromHistory", false);
                                startActivity(intent);
                                finish();
                                return false;
                            }).setCancelButton(R.string.pay_later, (dialog, v) -> {
                                LogHelper.e(classname, 197, "Click Cancel");
                                // Sends the RECEIVER_ACTION_FINISH broadcast before finishing, so
                                // any receiver registered for that action can react.
                                mContext.sendBroadcast(new Intent(ThsrSearchResultActivity.RECEIVER_ACTION_FINISH));
                                finish();
                                return false;
                            }).show();
                }
            });
        }

        @JavascriptInterface
        public void isFailed() {
            // A failed result is only logged; bookingStep and the page stay as they are.
            LogHelper.e(classname, 190, "isFailed");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shared booking state is cleared when this screen is destroyed, unless it is recreated.
        if (!isChangingConfigurations()) {
            BookingHelper.clear();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the slide animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
