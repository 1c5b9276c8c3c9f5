// Stand-in for the Mobile Ads SDK's interstitial ad request builder.
package adrequest;

public final class RequestBuilder {

    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
