// Stand-in for the Mobile Ads SDK's logger.
package adsutil;

import android.util.Log;

public final class AdsLog {

    public static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
