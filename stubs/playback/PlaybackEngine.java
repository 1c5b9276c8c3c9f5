// Stand-in for the video player library's engine (no decoding, no rendering): when prepared and
// asked to play, it opens the stream link with an HTTP GET on a background thread and reports the
// outcome to its listeners on the main thread.
package playback;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import source.RandomOrder;
import source.StreamSource;
import text.CaptionGroup;
import util.Units;

public final class PlaybackEngine {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    static final int TIMEOUT_MS = 5000;

    public final EngineBuilder builder;
    public final FocusHelper focusHelper = new FocusHelper();
    public final InternalEngine internal = new InternalEngine(this);
    public final SourceFactory sourceFactory = new SourceFactory();
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    public final ArrayList<SourceEntry> holders = new ArrayList<>();
    public RandomOrder shuffleOrder = new RandomOrder(new int[0], new Random());
    public PlaybackSnapshot info = new PlaybackSnapshot(
            new QueueTimeline(new ArrayList<>(), shuffleOrder), new PeriodId(new Object()), STATE_IDLE, 0);
    public CaptionGroup captions = CaptionGroup.EMPTY;
    public boolean lazyPreparation;
    public boolean shuffleEnabled;
    public int pendingOps;

    // Sources handed over by message 17; the first one's link is what gets opened.
    public final List<StreamSource> sources = new ArrayList<>();
    public boolean prepared;
    public boolean playWhenReady;
    public boolean isPlaying;
    public boolean released;
    private int attempt;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlaybackEngine(EngineBuilder builder) {
        this.builder = builder;
    }

    /**
     * Empty in this stub, so calls from any thread go through, while the player library checks
     * that its application thread is used.
     */
    public void checkThread() {
    }

    void setSources(List<?> newHolders) {
        sources.clear();
        for (Object holder : newHolders) {
            sources.add(((SourceHolder) holder).source);
        }
        pendingOps = Math.max(0, pendingOps - 1);
    }

    public void prepare() {
        if (info.state != STATE_IDLE) {
            return;
        }
        prepared = true;
        info = info.withState(info.timeline.isEmpty() ? STATE_ENDED : STATE_BUFFERING);
        maybeOpen();
    }

    public void applyPlayWhenReady(int command, int reason, boolean playWhenReady) {
        boolean was = this.playWhenReady;
        this.playWhenReady = playWhenReady && command != -1;
        if (was && !this.playWhenReady) {
            attempt++;
            isPlaying = false;
            if (!released) {
                for (PlayerListener listener : listeners) {
                    listener.onPlayingChanged(false);
                }
            }
        } else if (!was && this.playWhenReady) {
            maybeOpen();
        }
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public int getState() {
        return info.state;
    }

    public void stopPlayback(Object error) {
        attempt++;
        prepared = false;
        isPlaying = false;
        info = info.withState(STATE_IDLE);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public void release() {
        stopPlayback(null);
        released = true;
    }

    /**
     * Always 0 here, while the library gives the snapshot's current item index.
     */
    public int windowIndexOf(PlaybackSnapshot snapshot) {
        return 0;
    }

    public long positionMs() {
        return info.position / 1000;
    }

    public long positionOf(PlaybackSnapshot snapshot) {
        return snapshot.position / 1000;
    }

    public long seekTarget(QueueTimeline timeline, int index, long positionMs) {
        return positionMs;
    }

    public PlaybackSnapshot maskState(PlaybackSnapshot snapshot, QueueTimeline timeline, long seekTarget) {
        Object uid = timeline.isEmpty() ? snapshot.periodId.uid : ((SourceEntry) timeline.entries.get(0)).uid;
        long positionUs = seekTarget == Units.TIME_UNSET ? 0 : Units.toMicros(seekTarget);
        return new PlaybackSnapshot(timeline, new PeriodId(uid), snapshot.state, positionUs);
    }

    /**
     * Only stores the snapshot here, while the library also tells its listeners what changed.
     */
    public void publishState(PlaybackSnapshot snapshot, int changeReason, int timelineReason,
            boolean positionDiscontinuity, int discontinuityReason, long oldPositionMs,
            int oldWindowIndex, boolean ignored) {
        info = snapshot;
    }

    // Opens the link on a background thread; the result is delivered on the main thread.
    private void maybeOpen() {
        if (!prepared || !playWhenReady || released || isPlaying || sources.isEmpty()) {
            return;
        }
        final int token = ++attempt;
        final StreamItem item = sources.get(0).item;
        Thread thread = new Thread(() -> {
            int result = probe(item);
            mainHandler.post(() -> deliver(token, result));
        }, "stream-probe");
        thread.setDaemon(true);
        thread.start();
    }

    // Returns 0 when the link answers HTTP 200, else the error code to report.
    private static int probe(StreamItem item) {
        HttpURLConnection connection = null;
        try {
            Uri uri = item.settings.uri;
            URLConnection opened = new URL(uri.toString()).openConnection();
            if (!(opened instanceof HttpURLConnection)) {
                return PlayerEvent.UNSPECIFIED;
            }
            connection = (HttpURLConnection) opened;
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status;
            try {
                connection.connect();
                status = connection.getResponseCode();
            } catch (IOException e) {
                // A connect or read timeout lands here as 2001, while the library reports 2002 for
                // a timeout.
                return PlayerEvent.NETWORK_CONNECTION_FAILED;
            }
            // Any status but 200 fails here, while the library's HTTP source accepts every 2xx
            // code.
            return status == 200 ? 0 : PlayerEvent.BAD_HTTP_STATUS;
        } catch (Exception e) {
            return PlayerEvent.UNSPECIFIED;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void deliver(int token, int result) {
        if (released || !playWhenReady || token != attempt) {
            return;
        }
        if (result == 0) {
            isPlaying = true;
            info = info.withState(STATE_READY);
            for (PlayerListener listener : listeners) {
                listener.onPlayingChanged(true);
            }
        } else {
            prepared = false;
            info = info.withState(STATE_IDLE);
            PlayerEvent error = new PlayerEvent(result);
            for (PlayerListener listener : listeners) {
                listener.onPlayerError(error);
            }
        }
    }
}
