// Stand-in for the UMP consent SDK's per-process consent manager.
package consent;

import android.content.Context;

public final class ConsentManager {

    private static ConsentManager instance;

    public final ConsentManagerHolder informationHolder;
    public final ConsentExecutor executor;

    private ConsentManager() {
        informationHolder = new ConsentManagerHolder(new ConsentState(this));
        executor = new ConsentExecutor();
    }

    /** The one manager of this process. */
    public static synchronized ConsentManager get(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}
