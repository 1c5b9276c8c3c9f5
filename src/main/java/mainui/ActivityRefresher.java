package mainui;

import com.talneza.tvkenya.MainActivity;

public final class ActivityRefresher {

    public final MainActivity activity;

    public ActivityRefresher(MainActivity activity) {

        this.activity = activity;
    }

    // initializes ads once the consent state allows requesting them
    public final void initializeAdsIfAllowed() {

        if (activity.consentInformation.canRequestAds()) {

            activity.initializeAds();
        }

    }
}
