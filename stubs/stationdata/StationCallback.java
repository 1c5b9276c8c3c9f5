// Stand-in for Firestore's snapshot listener.
package stationdata;

public interface StationCallback {

    void onStationsChanged(Object data, CallbackError error);
}
