// Stand-in for Firestore's query document snapshot.
package stationdata;

import com.google.firebase.firestore.FirebaseFirestore;

import stationmodel.StationInfo;

public final class StationEntry {

    public final FirebaseFirestore source;
    public final String id;
    public final StationInfo info;
    public final boolean fromCache;
    public final boolean pending;

    public StationEntry(FirebaseFirestore source, String id, StationInfo info, boolean fromCache, boolean pending) {
        this.source = source;
        this.id = id;
        this.info = info;
        this.fromCache = fromCache;
        this.pending = pending;
    }

    public <T> T get(Class<T> type, String field) {
        // Plain cast of a flat key; Firestore also follows dotted paths and converts types.
        return type.cast(info.data.get(field));
    }
}
