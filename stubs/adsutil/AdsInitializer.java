// Stand-in for the Mobile Ads SDK's background executors.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsInitializer {

    public static final Executor primaryExecutor = Executors.newSingleThreadExecutor(r -> daemon(r, "ads-primary"));
    public static final Executor secondaryExecutor = Executors.newSingleThreadExecutor(r -> daemon(r, "ads-secondary"));

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }
}
