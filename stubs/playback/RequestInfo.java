// Stand-in for the player library's media request metadata (always empty).
package playback;

public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
