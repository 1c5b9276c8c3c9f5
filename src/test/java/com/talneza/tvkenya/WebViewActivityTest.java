package com.talneza.tvkenya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void webStationLoadsItsPageAndShowsFullscreenVideo() {
        Intent intent = Screens.tap(Screens.startMain().get(), 1);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MainActivity.urls.get(1), intent.getStringExtra("link"));
        String link = "http://127.0.0.1:9/page";
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent.putExtra("link", link)).setup().get();

        assertEquals(link, shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertTrue(web.webView.getSettings().getDomStorageEnabled());
        assertEquals("NTv", web.titleView.getText().toString());
        assertTrue(web.progressDialog.isShowing());
        assertEquals("Preparing NTv", shadowOf(web.progressDialog).getMessage().toString());
        shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, link);
        assertFalse(web.progressDialog.isShowing());

        View video = new View(web);
        AtomicBoolean hidden = new AtomicBoolean();
        WebChromeClient.CustomViewCallback callback = () -> hidden.set(true);
        shadowOf(web.webView).getWebChromeClient().onShowCustomView(video, callback);
        assertSame(video, web.customViewContainer.getChildAt(0));
        assertEquals(View.VISIBLE, web.customViewContainer.getVisibility());
        assertEquals(View.GONE, web.webView.getVisibility());

        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertTrue(hidden.get());
        assertEquals(0, web.customViewContainer.getChildCount());
        assertEquals(View.VISIBLE, web.webView.getVisibility());
    }
}
