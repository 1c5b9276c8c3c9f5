// Stand-in for the player library's media period id.
package playback;

public final class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
