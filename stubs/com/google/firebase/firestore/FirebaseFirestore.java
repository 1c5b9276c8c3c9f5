// Stand-in for Cloud Firestore (a server that can't be had here): serves each collection's documents
// from the local JSON file named by the system property "firestore.file"; with none set, every
// collection is empty.
package com.google.firebase.firestore;

import stationdata.StationQuery;

public final class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public StationQuery collection(String path) {
        return new StationQuery(this, path);
    }
}
