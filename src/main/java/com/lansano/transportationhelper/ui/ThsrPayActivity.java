/*
 * Opens a fixed page on ThsrConfig.domain in a WebView and drives it with injected JavaScript. The
 * script fills the "rocId" and "orderId" fields from the intent extras and clicks the page's
 * buttons. Two flows share the page-finished callback. From history, the form is filled and
 * submitted once, on timers. Otherwise a payStep counter moves through successive page loads, and
 * the WebView stays hidden until the payment link is clicked. When the activity was not opened
 * from history, destroying it broadcasts a finish action defined by ThsrSearchResultActivity.
 */
package com.lansano.transportationhelper.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.transportationhelper.LogHelper;
import com.lansano.transportationhelper.data.ThsrConfig;
import com.lansano.transportationhelper.databinding.ActivityThsrPayBinding;

import org.json.JSONObject;

public class ThsrPayActivity extends AppCompatActivity {
    private String classname = this.getClass().getName();

    private ActivityThsrPayBinding binding;

    /**
     * Built when the activity instance is created, so ThsrConfig.domain must already be set by
     * then.
     */
    private String payUrl = ThsrConfig.domain + "/IMINT/?wicket:bookmarkablePage=:tw.com.mitac.webapp.thsr.viewer.History";

    /**
     * Set true when a page starts loading and false in onPause.
     */
    private boolean webViewExist;
    /**
     * Lets the timed fill and submit in the history flow run only after the first finished page,
     * not again after the page that the submit loads.
     */
    private boolean isLoaded = false;
    private boolean isFromHistory;

    private String title;
    private String pid;
    private String ticketNo;

    /**
     * Counts finished page loads in the payment flow: 0 fills and submits, 1 only advances, 2
     * clicks the payment link and shows the WebView, and 3 only logs.
     */
    private int payStep = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityThsrPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The caller must supply extras; when "isFromHistory" is absent, getBoolean returns false,
        // which selects the payment flow.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        pid = bundle.getString("pid");
        ticketNo = bundle.getString("ticketNo");
        isFromHistory = bundle.getBoolean("isFromHistory");

        setToolBar();

        // check is from history page
        if (!isFromHistory) {
            // Hidden so the automated steps run out of sight until payStep 2 makes the WebView
            // visible.
            binding.contentWeb.webView.setVisibility(View.GONE);
        }
        setWebView(payUrl);
    }

    // back key is ignored on this page
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        super.onPause();

        webViewExist = false;
    }

    @Override
    protected void onDestroy() {
        // Only the non-history flow sends the RECEIVER_ACTION_FINISH broadcast when this
        // activity is destroyed.
        if (!isFromHistory) {
            Intent intent = new Intent();
            intent.setAction(ThsrSearchResultActivity.RECEIVER_ACTION_FINISH);
            sendBroadcast(intent);
        }
        super.onDestroy();
    }

    private void setToolBar() {
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setWebView(final String url) {
        binding.contentWeb.webView.loadUrl(url);
        LogHelper.e(classname, 71, "url:" + url);

        // setting webView
        binding.contentWeb.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be enabled for the javascript: URLs loaded in onPageFinished to run.
        binding.contentWeb.webView.getSettings().setJavaScriptEnabled(true);
        binding.contentWeb.webView.getSettings().setSupportZoom(true); //支援縮放
        binding.contentWeb.webView.getSettings().setBuiltInZoomControls(true);
        binding.contentWeb.webView.getSettings().setDisplayZoomControls(false);
        // Together with overview mode, the page is shown zoomed out to fit its width.
        binding.contentWeb.webView.getSettings().setUseWideViewPort(true);
        binding.contentWeb.webView.getSettings().setLoadWithOverviewMode(true);

        binding.contentWeb.webView.setWebChromeClient(new MyWebChromeClient());
        binding.contentWeb.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Keeps every navigation inside this WebView rather than handing it to another
                // app.
                view.loadUrl(request.getUrl().toString());
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webViewExist = true;
                if (title != null) {
                    binding.toolbar.setTitle(title);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogHelper.e(classname, 94, "url:" + url);
                if (isFromHistory) {
                    if (!isLoaded) {
                        LogHelper.e(classname, 98, "from History url:" + url);
                        // Both runnables are posted on the main thread at the same moment, so the
                        // fields are filled at about 300 ms and the form is submitted at about
                        // 1000 ms, after the fill.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // JSONObject.quote turns each value into an escaped, quoted string
                                // literal before it is put into the script.
                                view.loadUrl("javascript:document.getElementById(\"rocId\").setAttribute('value'," + JSONObject.quote(pid) + ");");
                                view.loadUrl("javascript:document.getElementsByName(\"orderId\")[0].setAttribute('value'," + JSONObject.quote(ticketNo) + ");");
                            }
                        }, 300);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl("javascript:document.getElementsByName(\"SubmitButton\")[0].click();");
                            }
                        }, 1000);
                        isLoaded = true;
                    }
                } else {
                    if (payStep == 0) {
                        LogHelper.e(classname, 104, "payStep == 0, url:" + url);
                        // In the payment flow, all three scripts are queued back to back on the
                        // same finished page, with no delay between them.
                        view.loadUrl("javascript:document.getElementById(\"rocId\").setAttribute('value'," + JSONObject.quote(pid) + ");");
                        view.loadUrl("javascript:document.getElementsByName(\"orderId\")[0].setAttribute('value'," + JSONObject.quote(ticketNo) + ");");
                        view.loadUrl("javascript:document.getElementsByName(\"SubmitButton\")[0].click();");
                        payStep = 1;

                    } else if (payStep == 1) {
                        LogHelper.e(classname, 109, "payStep == 1, url:" + url);
                        // The page loaded by the submit only advances the counter.
                        payStep = 2;

                    } else if (payStep == 2) {
                        LogHelper.e(classname, 113, "payStep == 2, url:" + url);
                        view.loadUrl("javascript:document.getElementsByName(\"CvsPanel:payCon:SubmitLink\")[0].click();");
                        // The WebView becomes visible only here, after the payment link click has
                        // been issued.
                        view.setVisibility(View.VISIBLE);
                        payStep = 3;

                    } else if (payStep == 3) {
                        LogHelper.e(classname, 118, "payStep == 3, url:" + url);
                    }
                }
            }
        });
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is shown while progress is below 100 and hidden once the page reaches 100.
            binding.contentWeb.progressBar.setProgress(newProgress);
            binding.contentWeb.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE); //沒完成進度就顯示，反之則隱藏
            super.onProgressChanged(view, newProgress);
        }
    }
}
