// Stand-in for the Mobile Ads SDK's interstitial ad: there is never an ad, every load fails.
package interstitial;

import android.content.Context;

import adfactory.RequestFactory;
import aderrors.LoadError;
import adloading.AdLoadCallbackBase;

public class AdObject {

    /** Code the real SDK uses for "no fill". */
    public static final int NO_FILL = 3;

    /** Reports a failed load to {@code callback} right away, on the calling thread. */
    public static void load(Context context, String adUnitId, RequestFactory request,
            AdLoadCallbackBase callback) {
        // Fails synchronously; real loads answer later.
        callback.onLoadFailed(new LoadError(NO_FILL, "No ad: this build never serves ads"));
    }
}
