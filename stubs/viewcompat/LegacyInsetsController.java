// Stand-in for AndroidX core's insets controller before Android 8: light status bar through the decor view's flags.
package viewcompat;

import android.view.View;
import android.view.Window;

import insets.InsetsControllerBase;

import support.DecorViewHelper;

public class LegacyInsetsController extends InsetsControllerBase {

    public final Window window;
    public final DecorViewHelper helper;

    public LegacyInsetsController(Window window, DecorViewHelper helper) {
        this.window = window;
        this.helper = helper;
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        // Window flags stay untouched, unlike AndroidX.
        helper.setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
    }
}
