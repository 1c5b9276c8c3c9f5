// Stand-in for the Mobile Ads SDK's background initialization task.
package adsclient;

public final class InitRunnable implements Runnable {

    public final MobileAdsSettings settings;
    public final int kind;

    public InitRunnable(MobileAdsSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void run() {
        settings.initializeOnCallingThread();
    }
}
