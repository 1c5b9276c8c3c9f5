// Stand-in for the UMP consent SDK's consent info request; it always succeeds.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import support.ConsentParams;

public final class ConsentRequestRunnable implements Runnable {

    public final ConsentManager manager;
    public final Activity activity;
    public final ConsentParams params;
    public final ConsentInfoUpdateSuccessListener successListener;
    public final ConsentInfoUpdateFailureListener failureListener;
    public final int kind;

    public ConsentRequestRunnable(ConsentManager manager, Activity activity, ConsentParams params,
            ConsentInfoUpdateSuccessListener successListener,
            ConsentInfoUpdateFailureListener failureListener, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.kind = kind;
    }

    /** Marks the consent info up to date, then reports success on the main thread. */
    @Override
    public void run() {
        ((ConsentState) manager.informationHolder.get()).markUpToDate();
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
