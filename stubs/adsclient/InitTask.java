// Stand-in for a Mobile Ads SDK startup task: it does nothing.
package adsclient;

import android.content.Context;

public final class InitTask {

    public InitTask(Context context) {
    }
}
