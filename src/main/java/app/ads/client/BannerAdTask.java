/*
 * Creates a banner ad manager for one context, ad size, ad unit id and adapter creator, by one of
 * three routes: through a remote AdObjectFactory, through the provider's local creator, or as a
 * FallbackAdManager.
 */
package app.ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.Ia;

import wrapper.RemoteObjectWrapper;

public final class BannerAdTask extends RemoteObjectTask {

    public final Context context;
    public final AdSizeInfo adSize;
    public final String adUnitId;
    public final Ia adapterCreator;
    public final ClientProvider adManager;

    public BannerAdTask(ClientProvider adManager, Context context, AdSizeInfo adSize, String adUnitId, Ia adapterCreator) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
        this.adManager = adManager;
    }

    @Override
    public final Object getFallbackResult() {
        // The fallback is reported under the "banner" label before the FallbackAdManager is
        // returned.
        ClientProvider.reportFallback(this.context, "banner");
        return new FallbackAdManager();
    }

    @Override
    public final Object createFromRemote(AdObjectFactory factory) {
        // The context is wrapped in a RemoteObjectWrapper so that it can be passed to the factory.
        return factory.newBannerAdManager(new RemoteObjectWrapper(this.context), this.adSize, this.adUnitId, this.adapterCreator, 252130000);
    }

    @Override
    public final Object createFromModule() {
        // The cast fails with ClassCastException if the provider's creator is not an
        // AdManagerCreator.
        return ((AdManagerCreator) adManager.adManagerCreator)
                .createAdManager(this.context, this.adSize, this.adUnitId, this.adapterCreator, 1);
    }
}
