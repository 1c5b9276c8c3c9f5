package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talneza.tvkenya.WebViewActivity;

public final class PageClient extends WebViewClient {

    public final int mode;
    public final WebViewActivity activity;

    public PageClient(int mode, WebViewActivity activity) {

        this.mode = mode;
        this.activity = activity;
    }

    // mode 3: the page has loaded, so the progress dialog closes
    @Override
    public void onPageFinished(WebView view, String url) {

        if (activity.progressDialog.isShowing()) {

            activity.progressDialog.dismiss();
        }
    }
}
