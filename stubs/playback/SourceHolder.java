// Stand-in for the player library's holder of one queued media source.
package playback;

import source.StreamSource;

public final class SourceHolder {
    public final Object uid = new Object();
    public final StreamSource source;
    public final boolean lazyPreparation;

    public SourceHolder(StreamSource source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
    }
}
