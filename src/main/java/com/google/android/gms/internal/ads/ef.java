package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ef {

    // Android 13+ registration of a receiver for the app's own broadcasts
    public static void y(Context context, BroadcastReceiver receiver, IntentFilter filter) {

        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
