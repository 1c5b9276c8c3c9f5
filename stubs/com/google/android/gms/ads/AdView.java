// Stand-in for the Mobile Ads SDK's banner view: a plain view that never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import ads.AdRequestData;

public class AdView extends TextView {

    /** The last request passed to {@link #loadAd}; nothing is ever loaded for it. */
    public AdRequestData lastRequest;

    public AdView(Context context) {
        super(context);
        setUp();
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void setUp() {
        setText("Ad");
        setTextColor(Color.rgb(0x33, 0x33, 0x33));
        setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        setGravity(Gravity.CENTER);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    /** Loads an ad: the stand-in only stores the request. */
    public void loadAd(AdRequestData request) {
        // Only stored, unlike the real AdView, which fetches an ad.
        lastRequest = request;
    }
}
