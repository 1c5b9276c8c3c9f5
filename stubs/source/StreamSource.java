// Stand-in for the player library's media source: it only carries the item (and its link).
package source;

import playback.StreamItem;

public final class StreamSource {
    public final StreamItem item;
    // No media is parsed, so there is no real timeline; kept as a placeholder.
    public Object timeline;

    public StreamSource(StreamItem item) {
        this.item = item;
    }
}
