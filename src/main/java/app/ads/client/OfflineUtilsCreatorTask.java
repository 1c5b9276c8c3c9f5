/*
 * Obtains an offline utils object for a context and a Ga creator. It can get it from a remote
 * AdObjectFactory or by loading a module class and calling its creator across the binder. Its
 * fallback result is null. So does any failure in the module route, which means callers must
 * handle a null result.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ga;
import com.google.android.gms.internal.ads.Ib;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.Kb;

import util.ModuleLoadException;
import util.ModuleLoader;
import wrapper.RemoteObjectWrapper;

public final class OfflineUtilsCreatorTask extends RemoteObjectTask {

    public final Context context;
    public final Ga creator;

    public OfflineUtilsCreatorTask(Context context, Ga creator) {
        this.context = context;
        this.creator = creator;
    }

    @Override
    public final Object getFallbackResult() {
        // This task has no fallback object, so null is returned.
        return null;
    }

    @Override
    public final Object createFromRemote(AdObjectFactory factory) {
        // The context is wrapped before it is passed to the factory, together with the creator and
        // a fixed integer.
        return factory.newOfflineUtils(new RemoteObjectWrapper(this.context), this.creator, 252130000);
    }

    @Override
    public final Object createFromModule() {
        RemoteObjectWrapper wrappedContext = new RemoteObjectWrapper(this.context);
        Kb remoteCreator;
        try {
            // ModuleLoader creates the named class from the loaded module, and its result is cast
            // to IBinder. Any exception from loading, creating or casting is caught below.
            IBinder remoteBinder = (IBinder) ModuleLoader.get(context).instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
            int i = Jb.y;
            if (remoteBinder == null) {
                remoteCreator = null;
            } else {
                IInterface iInterface = remoteBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                // queryLocalInterface returns the object itself when it lives in this process.
                // Otherwise the binder is wrapped in an Ib proxy under the same descriptor.
                remoteCreator = iInterface instanceof Kb ? (Kb) iInterface : new Ib(remoteBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 2);
            }
        } catch (Exception e) {
            // Any failure while loading the module yields no result.
            return null;
        }

        try {
            // When no binder was returned, remoteCreator is null and the call throws
            // NullPointerException. That exception is caught below, so the method returns null.
            return ((Ib) remoteCreator).C3(wrappedContext, creator);
        } catch (ModuleLoadException | RemoteException | NullPointerException ignored) {
        }

        return null;
    }
}
