// Stand-in for the player library's "set media sources" message payload.
package playback;

import java.util.List;

import source.RandomOrder;

public final class SourceListUpdate {
    public final List<?> holders;
    public final RandomOrder order;
    public final int windowIndex;
    public final long positionUs;

    public SourceListUpdate(List<?> holders, RandomOrder order, int windowIndex, long positionUs) {
        this.holders = holders;
        this.order = order;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
