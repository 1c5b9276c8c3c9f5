// Stand-in for the player library's clipping configuration builder (no clipping).
package playback;

public final class ClipBuilder {
    public long startMs = 0;
    public long endMs = Long.MIN_VALUE;
}
