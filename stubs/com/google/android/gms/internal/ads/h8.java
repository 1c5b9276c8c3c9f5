// Stand-in for the Mobile Ads SDK's boolean feature flags: both are off.
package com.google.android.gms.internal.ads;

public final class h8 {

    public static final h8 a = new h8();
    public static final h8 b = new h8();

    /** The flag value: always Boolean.FALSE. */
    public Object p() {
        return Boolean.FALSE;
    }
}
