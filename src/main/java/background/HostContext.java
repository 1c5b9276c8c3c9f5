package background;

import com.talneza.tvkenya.MainActivity;

import mainui.StationListSaver;

public final class HostContext implements Runnable {

    public final int mode;
    public final Object owner;

    public HostContext(int mode, Object owner) {

        this.mode = mode;
        this.owner = owner;
    }

    // mode 5: fetches the station collection; the result reaches StationListSaver
    @Override
    public void run() {

        ((MainActivity) owner).firestore.collection("stations").addSnapshotListener(new StationListSaver(this));
    }
}
