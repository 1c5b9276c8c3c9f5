package tasks;

import com.talneza.tvkenya.MainActivity;

import consent.ConsentFormDismissedListener;
import consent.ConsentForms;
import consent.ConsentInfoUpdateSuccessListener;
import consent.FormError;

import mainui.ActivityRefresher;

public final class ConsentCallback implements ConsentInfoUpdateSuccessListener, ConsentFormDismissedListener {

    public final int mode;
    public final MainActivity activity;

    public ConsentCallback(int mode, MainActivity activity) {

        this.mode = mode;
        this.activity = activity;
    }

    // mode 24: the consent information is up to date, show the form when it is required
    @Override
    public void onConsentInfoUpdateSuccess() {

        ConsentForms.loadAndShowConsentFormIfRequired(activity, this);
    }

    @Override
    public void onConsentFormDismissed(FormError error) {

        new ActivityRefresher(activity).initializeAdsIfAllowed();
    }
}
