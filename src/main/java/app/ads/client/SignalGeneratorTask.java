/*
 * Obtains a signal generator for a context and a Ga creator. It works either through a remote
 * AdObjectFactory or by instantiating a creator class from a loaded module and calling it. The
 * fallback, and every failure on the module path, gives null, so callers must be ready for a null
 * result.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ga;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.ud;

import util.ModuleLoadException;
import util.ModuleLoader;
import wrapper.RemoteObjectWrapper;

public final class SignalGeneratorTask extends RemoteObjectTask {

    public final Context context;
    public final Ga creator;

    public SignalGeneratorTask(Context context, Ga creator) {
        this.context = context;
        this.creator = creator;
    }

    @Override
    public final Object getFallbackResult() {
        // No fallback generator exists, so null is returned.
        return null;
    }

    @Override
    public final Object createFromRemote(AdObjectFactory factory) {
        // Passes the wrapped context, the creator and a fixed integer to the factory's signal
        // generator method.
        return factory.newSignalGenerator(new RemoteObjectWrapper(this.context), this.creator, 252130000);
    }

    @Override
    public final Object createFromModule() {
        RemoteObjectWrapper wrappedContext = new RemoteObjectWrapper(this.context);
        ud remoteCreator;
        try {
            // The module class is created by name and cast to IBinder. A failure while loading it,
            // or a wrong type, ends in the catch block below with a null result.
            IBinder remoteBinder = (IBinder) ModuleLoader.get(context).instantiate("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");
            int i = td.y;
            if (remoteBinder == null) {
                remoteCreator = null;
            } else {
                IInterface iInterface = remoteBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                // A local implementation is used directly when queryLocalInterface finds one.
                // Otherwise an rd proxy is built around the binder with the signal generator
                // creator descriptor.
                remoteCreator = iInterface instanceof ud ? (ud) iInterface : new rd(remoteBinder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 2);
            }
        } catch (Exception e) {
            // Any failure while loading the module yields no result.
            return null;
        }

        try {
            // A null remoteCreator, left when the module gave no binder, makes this call throw
            // NullPointerException. It is caught along with the remote and module errors, and the
            // method then returns null.
            return ((rd) remoteCreator).C3(wrappedContext, creator);
        } catch (ModuleLoadException | RemoteException | NullPointerException ignored) {
        }

        return null;
    }
}
