// Stand-in for the player library's playback error: 2001 cannot connect, 2004 bad HTTP status,
// 1000 anything else.
package playback;

public final class PlayerEvent extends Exception {
    public static final int UNSPECIFIED = 1000;
    public static final int NETWORK_CONNECTION_FAILED = 2001;
    public static final int NETWORK_CONNECTION_TIMEOUT = 2002;
    public static final int BAD_HTTP_STATUS = 2004;

    public final int errorCode;

    public PlayerEvent(int errorCode) {
        super("player error " + errorCode);
        this.errorCode = errorCode;
    }
}
