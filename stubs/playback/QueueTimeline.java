// Stand-in for the player library's playlist timeline: one window per queued source.
package playback;

import java.util.ArrayList;
import java.util.List;

import source.RandomOrder;

public final class QueueTimeline {
    public final List<?> entries;
    public final RandomOrder order;
    public final int windowCount;

    public QueueTimeline(List<?> entries, RandomOrder order) {
        this.entries = new ArrayList<Object>(entries);
        this.order = order;
        this.windowCount = entries.size();
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    /**
     * Ignores shuffle, unlike the library, which then uses the shuffle order.
     */
    public int firstIndex(boolean shuffle) {
        return isEmpty() ? -1 : 0;
    }
}
