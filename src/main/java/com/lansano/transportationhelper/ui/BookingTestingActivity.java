/*
 * Opens the booking site's /IMINT/ page in a WebView under a toolbar whose navigation button acts
 * as back, with a progress bar driven by MyWebChromeClient. After every page finish it injects two
 * scripts. One sets the first form's start and destination station selects to fixed values. The
 * other hands the src of the first img element to WebAppInterface.downloadRobotCheckImg, which
 * logs the full image URL. No booking step is tracked, so the same scripts run on every page that
 * finishes loading.
 */
package com.lansano.transportationhelper.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.transportationhelper.LogHelper;
import com.lansano.transportationhelper.databinding.ActivityBookingTestingBinding;

public class BookingTestingActivity extends AppCompatActivity {
    private ActivityBookingTestingBinding binding;
    /**
     * Prefix for the start URL and for the logged image URL; relative src values from the page are
     * appended to it.
     */
    String domain = "https://irs.thsrc.com.tw";

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookingTestingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolBar();
        setWebView(domain + "/IMINT/");
    }

    private void setToolBar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setWebView(String url) {
        binding.contentWeb.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.contentWeb.webView.getSettings().setJavaScriptEnabled(true);
        // Exposes WebAppInterface to page scripts as android, the name the injected getImg script
        // calls.
        binding.contentWeb.webView.addJavascriptInterface(new WebAppInterface(this), "android");
        binding.contentWeb.webView.getSettings().setDisplayZoomControls(false);
        binding.contentWeb.webView.setWebChromeClient(new MyWebChromeClient());
        binding.contentWeb.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogHelper.e("Booking", 80, "shouldOverrideUrlLoading");
                // Loading the request here and returning true keeps navigation inside this
                // WebView.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogHelper.e("Booking", 80, "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogHelper.e("Booking", 80, "onPageFinished");
                // The values 2 and 7 are written straight into the select elements named
                // selectStartStation and selectDestinationStation on document.forms[0].
                view.loadUrl("javascript:var selectStartStation = document.forms[0].elements[\"selectStartStation\"];\n" +
                        "selectStartStation.value = 2;\n" +
                        "var selectDestinationStation = document.forms[0].elements[\"selectDestinationStation\"];\n" +
                        "selectDestinationStation.value = 7;");
                // Reads imgs[0], the first img on the page; calling getImg before its definition
                // works through function hoisting.
                view.loadUrl("javascript:android.downloadRobotCheckImg(getImg());\n" +
                        "function getImg(){\n" +
                        "\tvar imgs = document.getElementsByTagName('img');\n" +
                        "\treturn imgs[0].getAttribute(\"src\");\n" +
                        "}");
            }
        });
        binding.contentWeb.webView.loadUrl(url);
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
        public void downloadRobotCheckImg(String imgSrc) {
            // The page passes a relative src, so the logged URL is domain followed by that path.
            LogHelper.e("Booking", 106, "imgSrc: " + domain + imgSrc);
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            binding.contentWeb.progressBar.setProgress(newProgress);
            // The bar stays visible while progress is under 100 and is removed from the layout
            // with GONE once the page completes.
            binding.contentWeb.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            super.onProgressChanged(view, newProgress);
        }
    }

}
