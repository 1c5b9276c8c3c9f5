// Stand-in for Firestore's document set: the documents by id, in id order.
package stationdata;

import iterators.IteratorWrapper;

import java.util.TreeMap;

import stationmodel.StationInfo;

public final class StationSet {

    public final TreeMap<String, StationInfo> index = new TreeMap<>();
    public final Iterable<Object> entries = () -> new IteratorWrapper(index.values().iterator());
}
