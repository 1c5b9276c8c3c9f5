/*
 * Stores the loaded interstitial on the main activity when loading succeeds, and sets it to null
 * on failure, so the field holds only the latest load result.
 */
package mainui;

import adloading.AdLoadCallbackBase;
import interstitial.AdObject;

import aderrors.LoadError;

import com.talneza.tvkenya.MainActivity;

public final class AdLoadCallback extends AdLoadCallbackBase {

    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onLoaded(Object data) {
        activity.mInterstitialAd = (AdObject) data;
    }

    @Override
    public void onLoadFailed(LoadError error) {

        activity.mInterstitialAd = null;
    }
}
