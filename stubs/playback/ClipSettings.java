// Stand-in for the player library's clipping configuration.
package playback;

public final class ClipSettings {
    public final long startMs;
    public final long endMs;

    public ClipSettings(ClipBuilder builder) {
        this.startMs = builder.startMs;
        this.endMs = builder.endMs;
    }
}
