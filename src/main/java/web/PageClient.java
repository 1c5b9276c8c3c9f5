package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talneza.tvkenya.WebViewActivity;

public final class PageClient extends WebViewClient {

    public final WebViewActivity activity;

    public PageClient(WebViewActivity activity) {

        this.activity = activity;
    }

    // The page has loaded, so the progress dialog closes
    @Override
    public void onPageFinished(WebView view, String url) {

        if (activity.progressDialog.isShowing()) {

            activity.progressDialog.dismiss();
        }
    }
}
