// Stand-in for the Mobile Ads SDK's ad load callback.
package adloading;

import aderrors.LoadError;

public abstract class AdLoadCallbackBase {

    public void onLoaded(Object data) {
    }

    public void onLoadFailed(LoadError error) {
    }
}
