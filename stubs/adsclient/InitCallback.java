// Stand-in for the Mobile Ads SDK's initialization-complete listener.
package adsclient;

import adsutil.AdsLog;

public final class InitCallback {

    public final int kind;
    public final MobileAdsSettings settings;

    public InitCallback(int kind, MobileAdsSettings settings) {
        this.kind = kind;
        this.settings = settings;
    }

    public void onInitialized() {
        AdsLog.info("Mobile Ads stand-in initialized");
    }
}
