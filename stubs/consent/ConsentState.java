// Stand-in for the UMP consent SDK's consent information.
package consent;

public final class ConsentState {

    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentManager manager;

    private boolean infoUpToDate;

    public ConsentState(ConsentManager manager) {
        this.manager = manager;
    }

    /** False until a consent info request has completed, true after. */
    public boolean canRequestAds() {
        synchronized (lock) {
            return infoUpToDate;
        }
    }

    /** Records a completed request: info up to date, no form required, ads may be requested. */
    void markUpToDate() {
        synchronized (lock) {
            infoUpToDate = true;
        }
    }
}
