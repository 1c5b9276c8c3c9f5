// Stand-in for AndroidX core's insets controller on Android 8 to 10: light bars through the decor view's flags.
package viewcompat;

import android.view.View;
import android.view.Window;

import support.DecorViewHelper;

public final class ApiInsetsController26 extends LegacyInsetsController {

    public ApiInsetsController26(Window window, DecorViewHelper helper) {
        super(window, helper);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        // Window flags stay untouched, unlike AndroidX.
        helper.setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
