// Stand-in for the Mobile Ads SDK's interstitial ad request.
package adfactory;

import adrequest.RequestBuilder;

public final class RequestFactory {

    public final RequestBuilder builder;

    public RequestFactory(RequestBuilder builder) {
        this.builder = builder;
    }
}
