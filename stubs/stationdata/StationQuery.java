// Stand-in for Firestore's collection query: reads the collection from the JSON file
// {"collection": {"documentId": {"field": value, ...}, ...}, ...} and reports it, in document id
// order, on the main thread.
package stationdata;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import stationmodel.StationInfo;

import stationstate.StationState;

public final class StationQuery {

    public final FirebaseFirestore firestore;
    public final String path;

    public StationQuery(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Reports one snapshot and returns nothing; Firestore returns a registration and reports again
     * on every change.
     */
    public void addSnapshotListener(StationCallback callback) {
        StationRecord record = null;
        CallbackError error = null;
        try {
            StationSet set = new StationSet();
            String file = System.getProperty("firestore.file");
            JSONObject collection = file == null ? null
                    : new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).optJSONObject(path);
            if (collection != null) {
                for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    JSONObject document = collection.getJSONObject(id);
                    Map<String, Object> data = new HashMap<>();
                    for (Iterator<String> fields = document.keys(); fields.hasNext(); ) {
                        String field = fields.next();
                        data.put(field, document.isNull(field) ? null : document.get(field));
                    }
                    set.index.put(id, new StationInfo(id, data));
                }
            }
            // Always from the server with no pending writes in this stub.
            record = new StationRecord(new StationState(set, false, new PendingKeys()), firestore);
        } catch (Exception e) {
            error = new CallbackError(e.getMessage(), e);
        }
        StationRecord result = record;
        CallbackError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> callback.onStationsChanged(result, failure));
    }
}
