package background;

import com.talneza.tvkenya.MainActivity;

import mainui.StationListSaver;

public final class HostContext implements Runnable {

    public final Object owner;

    public HostContext(Object owner) {

        this.owner = owner;
    }

    // Fetches the station collection; the result reaches StationListSaver
    @Override
    public void run() {

        ((MainActivity) owner).firestore.collection("stations").addSnapshotListener(new StationListSaver(this));
    }
}
