// Stand-in for AndroidX core's internal holder of the decor view: sets or clears system UI flags on it.
package support;

import android.view.View;

public final class DecorViewHelper {

    public final View view;

    public DecorViewHelper(View view) {
        this.view = view;
    }

    public void setFlag(int flag, boolean on) {
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
