// Stand-in for the Mobile Ads SDK's flag loader and flag keys.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class H7 {

    /** Key of the "initialize on a background thread" flag. */
    public static final String hb = "init_on_bg_thread";

    /** Loads the flags: the stand-in has none to load. */
    public static void a(Context context) {
    }
}
