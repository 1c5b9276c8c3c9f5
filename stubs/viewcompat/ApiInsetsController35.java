// Stand-in for AndroidX core's insets controller on Android 15+: as on Android 11+.
package viewcompat;

import android.view.WindowInsetsController;

import support.DecorViewHelper;

public final class ApiInsetsController35 extends ApiInsetsController30 {

    public ApiInsetsController35(WindowInsetsController controller, DecorViewHelper helper) {
        super(controller, helper);
    }
}
