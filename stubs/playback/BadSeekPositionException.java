// Stand-in for the player library's illegal seek position error.
package playback;

public final class BadSeekPositionException extends IllegalStateException {
}
