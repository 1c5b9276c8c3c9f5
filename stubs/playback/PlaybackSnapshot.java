// Stand-in for the player library's immutable playback info.
package playback;

public final class PlaybackSnapshot {
    public final QueueTimeline timeline;
    public final PeriodId periodId;
    public final int state;
    public final long position;

    public PlaybackSnapshot(QueueTimeline timeline, PeriodId periodId, int state, long position) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.state = state;
        this.position = position;
    }

    public PlaybackSnapshot withState(int state) {
        return new PlaybackSnapshot(timeline, periodId, state, position);
    }
}
