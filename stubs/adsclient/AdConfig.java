// Stand-in for the Mobile Ads SDK's feature flags: every flag is false.
package adsclient;

import java.util.HashMap;
import java.util.Map;

public final class AdConfig {

    public static final AdConfig instance = new AdConfig();

    /** Flag values by key; a key that was never set reads as false. */
    public final Map<String, Boolean> flags = new HashMap<String, Boolean>() {
        @Override
        public Boolean get(Object key) {
            Boolean value = super.get(key);
            return value != null ? value : Boolean.FALSE;
        }
    };
}
