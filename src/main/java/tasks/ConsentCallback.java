package tasks;

import com.talneza.tvkenya.MainActivity;

import consent.ConsentFormDismissedListener;
import consent.ConsentForms;
import consent.ConsentInfoUpdateSuccessListener;
import consent.FormError;

import mainui.ActivityRefresher;

public final class ConsentCallback implements ConsentInfoUpdateSuccessListener, ConsentFormDismissedListener {

    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {

        this.activity = activity;
    }

    // The consent information is up to date, show the form when it is required
    @Override
    public void onConsentInfoUpdateSuccess() {

        ConsentForms.loadAndShowConsentFormIfRequired(activity, this);
    }

    @Override
    public void onConsentFormDismissed(FormError error) {

        new ActivityRefresher(activity).initializeAdsIfAllowed();
    }
}
