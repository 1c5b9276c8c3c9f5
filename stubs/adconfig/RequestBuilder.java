// Stand-in for the Mobile Ads SDK's banner ad request builder.
package adconfig;

public final class RequestBuilder {

    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
