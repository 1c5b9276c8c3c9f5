// Stand-in for the player library's playlist entry (uid plus source timeline).
package playback;

public final class SourceEntry {
    public final Object uid;
    public final Object timeline;

    public SourceEntry(Object uid, Object timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
