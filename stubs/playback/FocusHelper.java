// Stand-in for the player library's audio focus manager: always grants playback.
package playback;

public final class FocusHelper {
    // Returns the play command: 1 = play (never -1, "do not play").
    public int update(int state, boolean playWhenReady) {
        return 1;
    }
}
