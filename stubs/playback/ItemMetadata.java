// Stand-in for the player library's media metadata (always empty).
package playback;

public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata();
}
