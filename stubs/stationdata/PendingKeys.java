// Stand-in for Firestore's set of documents with local writes not yet on the server.
package stationdata;

import java.util.HashSet;
import java.util.Set;

public final class PendingKeys {

    public final Set<String> keys = new HashSet<>();
}
