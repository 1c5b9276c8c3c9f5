// Stand-in for the player library's media source factory.
package playback;

import source.StreamSource;

public final class SourceFactory {
    public StreamSource create(StreamItem item) {
        return new StreamSource(item);
    }
}
