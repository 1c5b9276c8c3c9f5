// Stand-in for the Mobile Ads SDK's banner ad request.
package ads;

import adconfig.RequestBuilder;

public final class AdRequestData {

    public final RequestBuilder builder;

    public AdRequestData(RequestBuilder builder) {
        this.builder = builder;
    }
}
