// Stand-in for the Mobile Ads SDK's process-wide initialization state.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

public final class MobileAdsSettings {

    private static final MobileAdsSettings INSTANCE = new MobileAdsSettings();

    public final Object stateLock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingsManager manager;

    public static MobileAdsSettings getInstance() {
        return INSTANCE;
    }

    /** Creates the settings manager if there is none yet. */
    public void connect(Context context) throws RemoteException {
        synchronized (managerLock) {
            if (manager == null) {
                manager = new SettingsManager();
            }
        }
    }

    /** Marks the SDK initialized and tells the init listener, if one is set. */
    public void initializeOnCallingThread() {
        synchronized (stateLock) {
            initialized = true;
            initializing = false;
        }
        InitCallback listener;
        synchronized (managerLock) {
            listener = manager != null ? manager.initListener : null;
        }
        if (listener != null) {
            listener.onInitialized();
        }
    }
}
