// Stand-in for AndroidX core's insets controller on Android 11+: light bars through the platform's controller.
package viewcompat;

import android.view.Window;
import android.view.WindowInsetsController;

import insets.InsetsControllerBase;

import support.DecorViewHelper;

public class ApiInsetsController30 extends InsetsControllerBase {

    public final WindowInsetsController controller;
    public final DecorViewHelper helper;
    public Window window;

    public ApiInsetsController30(WindowInsetsController controller, DecorViewHelper helper) {
        this.controller = controller;
        this.helper = helper;
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        int bit = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? bit : 0, bit);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        int bit = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light ? bit : 0, bit);
    }
}
