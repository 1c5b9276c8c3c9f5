/*
 * Blocks each frame of the given view until the main activity reports its content ready. It then
 * removes itself, so later frames draw without the check.
 */
package mainui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.talneza.tvkenya.MainActivity;

public final class StartupDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final MainActivity activity;
    public final View view;

    public StartupDrawListener(MainActivity activity, View view) {

        this.activity = activity;
        this.view = view;
    }

    // holds back drawing until the activity's content is ready
    @Override
    public boolean onPreDraw() {

        if (activity.contentReady) {

            view.getViewTreeObserver().removeOnPreDrawListener(this);

            return true;
        }

        // Returning false cancels this frame, and the observer asks again before the next one.
        return false;
    }
}
