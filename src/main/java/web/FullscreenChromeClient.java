package web;

import android.view.View;
import android.webkit.WebChromeClient;

import com.talneza.tvkenya.WebViewActivity;

/**
 * Shows a page's fullscreen (custom) view in the activity's container in place of the WebView,
 * and puts the WebView back when it is hidden.
 */
public final class FullscreenChromeClient extends WebChromeClient {

    public final WebViewActivity activity;

    public FullscreenChromeClient(WebViewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        if (activity.customView != null) {

            callback.onCustomViewHidden();
            return;
        }
        activity.customView = view;
        activity.customViewCallback = callback;
        activity.webView.setVisibility(View.GONE);
        activity.customViewContainer.setVisibility(View.VISIBLE);
        activity.customViewContainer.addView(view);
    }

    @Override
    public void onHideCustomView() {

        if (activity.customView == null) {

            return;
        }
        activity.customViewContainer.removeView(activity.customView);
        activity.customViewContainer.setVisibility(View.GONE);
        activity.webView.setVisibility(View.VISIBLE);
        activity.customViewCallback.onCustomViewHidden();
        activity.customView = null;
    }
}
