// Stand-in for the player library's listener; reports arrive on the main thread.
package playback;

public interface PlayerListener {
    void onPlayingChanged(boolean playing);

    void onPlayerError(PlayerEvent error);
}
