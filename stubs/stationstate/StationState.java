// Stand-in for Firestore's view snapshot.
package stationstate;

import stationdata.PendingKeys;
import stationdata.StationSet;

public final class StationState {

    public final StationSet stations;
    public final boolean fromCache;
    public final PendingKeys pendingKeys;

    public StationState(StationSet stations, boolean fromCache, PendingKeys pendingKeys) {
        this.stations = stations;
        this.fromCache = fromCache;
        this.pendingKeys = pendingKeys;
    }
}
