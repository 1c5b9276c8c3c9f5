// Stand-in for AndroidX core-splashscreen's helper before Android 12: install applies the app theme.
package splashcompat;

import android.app.Activity;

public final class LegacySplashHelper {

    public final int mode;
    public final Activity activity;

    public LegacySplashHelper(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    public void install() {
        // Unlike AndroidX, which applies postSplashScreenTheme.
        activity.setTheme(activity.getApplicationInfo().theme);
    }
}
