// Stand-in for the Mobile Ads SDK's settings manager: it only keeps what it is given.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ga;

public final class SettingsManager {

    public InitCallback initListener;
    public Ga adapterCreator;

    public void setInitListener(InitCallback listener) throws RemoteException {
        initListener = listener;
    }

    public void setAdapterCreator(Ga creator) throws RemoteException {
        adapterCreator = creator;
    }
}
