// Stand-in for Firestore's query snapshot.
package stationdata;

import com.google.firebase.firestore.FirebaseFirestore;

import stationstate.StationState;

public final class StationRecord {

    public final StationState state;
    public final FirebaseFirestore source;

    public StationRecord(StationState state, FirebaseFirestore source) {
        this.state = state;
        this.source = source;
    }
}
