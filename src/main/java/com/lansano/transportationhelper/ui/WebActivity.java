/*
 * Opens the page given by the "link" extra in an embedded WebView with JavaScript enabled and
 * caching off. When a page starts loading, the "title" extra is shown in the toolbar. A chrome
 * client drives a progress bar, and the toolbar navigation icon acts as back.
 */
package com.lansano.transportationhelper.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.transportationhelper.LogHelper;
import com.lansano.transportationhelper.databinding.ActivityWebBinding;

public class WebActivity extends AppCompatActivity {
    private ActivityWebBinding binding;

    private boolean webViewExist;

    private String url;
    private String title;
    private String classname = this.getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWebBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        Bundle bundle = getIntent().getExtras();
        // Requires extras on the launching intent; without them getExtras returns null and this
        // line throws.
        url = bundle.getString("link");
        title = bundle.getString("title");

        LogHelper.e(classname, 41,"url: " + url);

        setToolBar();
        setWebView(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause; onPageStarted sets it again whenever a page begins loading.
        webViewExist = false;
    }

    private void setToolBar(){
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setWebView(final String url){
        binding.contentWeb.webView.loadUrl(url);
        binding.contentWeb.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.contentWeb.webView.getSettings().setJavaScriptEnabled(true);
        binding.contentWeb.webView.getSettings().setDisplayZoomControls(false);

        binding.contentWeb.webView.setWebChromeClient(new MyWebChromeClient());

        binding.contentWeb.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loads the target URL in this same WebView, so tapped links stay inside the
                // screen.
                view.loadUrl(request.getUrl().toString());
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webViewExist = true;

                // Only applied when a title extra was given; otherwise the toolbar keeps its
                // current title.
                if (title != null){
                    binding.toolbar.setTitle(title);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            binding.contentWeb.progressBar.setProgress(newProgress);

            // The bar stays visible below 100 percent and is removed from the layout at 100.
            if (newProgress < 100){
                binding.contentWeb.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.contentWeb.progressBar.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
