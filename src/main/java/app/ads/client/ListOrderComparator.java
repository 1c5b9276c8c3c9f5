/*
 * Orders strings by where they appear in RequestSettings.VALUE_ORDER.
 */
package app.ads.client;

import config.RequestSettings;

import java.util.Comparator;
import java.util.List;

public final class ListOrderComparator implements Comparator {

    // Orders values by their position in the settings' value list.
    @Override
    public final int compare(Object left, Object right) {
        String a = (String) left;
        String b = (String) right;
        List DEVELOPER_DEFINED_SIGNALS_ORDER = RequestSettings.VALUE_ORDER;
        // indexOf gives -1 for a value not in the list, so any unlisted value sorts before every
        // listed one, and two unlisted values compare equal.
        return DEVELOPER_DEFINED_SIGNALS_ORDER.indexOf(a) -
                DEVELOPER_DEFINED_SIGNALS_ORDER.indexOf(b);
    }
}
