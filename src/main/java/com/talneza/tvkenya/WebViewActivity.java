/*
 * Shows a web page for the link and name intent extras in a WebView, with a title, a banner ad and
 * a progress dialog. FullscreenChromeClient and PageClient both receive this activity. While
 * customView is non-null, back and onStop call the chrome client's onHideCustomView, and otherwise
 * back closes the screen. The WebView follows the activity's pause, resume and destroy callbacks,
 * and the screen stays on while the activity is shown.
 */
package com.talneza.tvkenya;

import adconfig.RequestBuilder;

import ads.AdRequestData;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import web.FullscreenChromeClient;
import web.PageClient;

public class WebViewActivity extends AppCompatActivity {
    public WebView webView;
    public FullscreenChromeClient chromeClient = null;
    public PageClient webViewClient = null;
    public AdView adView = null;
    public ProgressDialog progressDialog = null;
    public FrameLayout customViewContainer = null;
    public View customView = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;
    public TextView titleView = null;
    public String link = null;
    public String name = null;

    @Override
    public final void onBackPressed() {
        // One press can both dismiss a showing dialog and then leave the custom view or close the
        // screen.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.customView != null) {
            this.chromeClient.onHideCustomView();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_view);
        this.webView = findViewById(R.id.webView);
        this.titleView = findViewById(R.id.title_text);
        this.adView = findViewById(R.id.adView);
        this.customViewContainer = findViewById(R.id.customViewContainer);
        this.link = getIntent().getStringExtra("link");
        this.name = getIntent().getStringExtra("name");
        // Cancelable, so back can dismiss the dialog while the page is loading.
        this.progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        this.progressDialog.setMessage("Preparing " + this.name);
        this.progressDialog.setCancelable(true);
        this.progressDialog.show();
        this.adView.loadAd(new AdRequestData(new RequestBuilder(20)));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar));
        this.chromeClient = new FullscreenChromeClient(this);
        this.webViewClient = new PageClient(this);
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // A wide viewport together with overview mode scales the page to fit the screen width.
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        // Both clients must be set before loadUrl so they see the first load.
        this.webView.setWebChromeClient(this.chromeClient);
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.webView.loadUrl(this.link);
        this.webView.requestFocus();
        this.titleView.setText(this.name);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the WebView is torn down. webView is null afterwards, so
        // no later callback can use it.
        this.progressDialog.dismiss();
        // true also removes the disk cache files, not just memory.
        this.webView.clearCache(true);
        this.webView.destroy();
        this.webView = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // resumeTimers restarts JavaScript timers for every WebView in the process; onPause does
        // not stop those timers.
        this.webView.resumeTimers();
        this.webView.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen closes any custom fullscreen view through the chrome client.
        if (this.customView != null) {
            this.chromeClient.onHideCustomView();
        }
    }
}
