/*
 * Client side of the mobile ads settings binder interface. Each method writes its arguments into a
 * request parcel in a fixed order and sends it with its own transaction code. getAdapterList is
 * the only method that reads a reply. The write order and the codes must match what the remote
 * side reads.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.G5;
import com.google.android.gms.internal.ads.Ia;
import com.google.android.gms.internal.ads.R9;
import com.google.android.gms.internal.ads.V9;

import ipc.ParcelProxy;
import wrapper.RemoteObject;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy extends ParcelProxy implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        // The descriptor string must be the same as the one the remote stub checks, or the remote
        // side rejects the calls.
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 2);
    }

    @Override
    public final void setAppId(String str) {
        Parcel parcel = obtainRequest();
        parcel.writeString(str);
        // Transaction 18 sends the app id as a single string.
        send(parcel, 18);
    }

    // The string argument is not sent; null is written in its place.
    @Override
    public final void initialize(RemoteObject iObjectWrapper, String str) {
        Parcel parcel = obtainRequest();
        parcel.writeString(null);
        // The wrapper is written after the null string, in the order the remote side reads the two
        // values.
        G5.e(parcel, iObjectWrapper);
        send(parcel, 6);
    }

    @Override
    public final void setUpdateListener(SettingsListener listener) {
        Parcel parcel = obtainRequest();
        G5.c(parcel, listener);
        send(parcel, 14);
    }

    @Override
    public final List getAdapterList() {
        // The reply is read as a typed list of R9 and then recycled, so the list has to be built
        // before the recycle call.
        Parcel reply = sendForReply(obtainRequest(), 13);
        ArrayList createTypedArrayList = reply.createTypedArrayList(R9.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void start() {
        // Sends an empty request under code 1 and reads no reply.
        send(obtainRequest(), 1);
    }

    @Override
    public final void setAdapterCreator(Ia adapterCreator) {
        Parcel parcel = obtainRequest();
        G5.e(parcel, adapterCreator);
        // Transaction 11 carries only the adapter creator.
        send(parcel, 11);
    }

    @Override
    public final void setRewardedVideoListener(V9 listener) {
        Parcel parcel = obtainRequest();
        G5.e(parcel, listener);
        // Transaction 12 carries only the rewarded video listener.
        send(parcel, 12);
    }
}
