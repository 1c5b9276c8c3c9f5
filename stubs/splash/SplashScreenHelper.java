// Stand-in for AndroidX core-splashscreen's platform (Android 12+) splash helper: install applies the app theme.
package splash;

import android.app.Activity;

public final class SplashScreenHelper {

    public final Activity activity;

    public SplashScreenHelper(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        // Unlike AndroidX, which applies postSplashScreenTheme.
        activity.setTheme(activity.getApplicationInfo().theme);
    }
}
