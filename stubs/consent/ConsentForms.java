// Stand-in for the UMP consent SDK's consent form: no form is ever required.
package consent;

import android.app.Activity;

public final class ConsentForms {

    /** No form is required, so the listener is told right away, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
