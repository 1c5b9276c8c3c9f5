/*
 * Binder interface that exposes an adapter creator and the lite SDK version.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Ia;

public interface MobileAdsInfo extends IInterface {
    Ia getAdapterCreator();

    SdkVersion getLiteSdkVersion();
}
