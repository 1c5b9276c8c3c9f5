// Stand-in for Firestore's document: its id and fields.
package stationmodel;

import java.util.Map;

public final class StationInfo {

    public final String id;
    public final Map<String, Object> data;

    public StationInfo(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }
}
