/*
 * Plays one stream, named by the link and name intent extras, in a player view with a banner ad, a
 * fullscreen button and a play-pause button. onCreate binds the views and button listeners, sets a
 * receiver for the playTv action and sets up audio focus, and only then calls startPlayer.
 * startPlayer builds a PlaybackEngine, replaces its whole queue with a single item for the link,
 * publishes the resulting state and prepares the engine. togglePlayPause keeps audio focus, the
 * button icon, the engine's play-when-ready and the playing field in step. The static fullscreen
 * flag decides what back and onResume do, and onDestroy stops and releases the engine and
 * unregisters the receiver.
 */
package com.talneza.tvkenya;

import adconfig.RequestBuilder;

import ads.AdRequestData;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import broadcast.ActionReceiver;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.ads.AdView;
import com.google.common.collect.ImmutableList;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import mainui.AudioFocusListener;
import mainui.FullscreenClickListener;
import mainui.StreamPlayerListener;

import playback.BadSeekPositionException;
import playback.ClipBuilder;
import playback.ClipSettings;
import playback.DrmSettings;
import playback.DrmSettingsBuilder;
import playback.EngineBuilder;
import playback.ItemMetadata;
import playback.LiveSettings;
import playback.MessageHandler;
import playback.PlaybackEngine;
import playback.PlaybackSnapshot;
import playback.QueueTimeline;
import playback.RequestInfo;
import playback.SourceEntry;
import playback.SourceHolder;
import playback.SourceListUpdate;
import playback.SourceSettings;
import playback.StreamItem;

import source.RandomOrder;
import source.StreamSource;

import text.CaptionGroup;

import util.Checks;
import util.Units;

public class StreamActivity extends AppCompatActivity {
    public AdView adView;
    public AudioFocusListener audioFocusListener;
    public AudioManager audioManager;
    public String link;
    public String name;
    public StyledPlayerView playerView;
    public ActionReceiver receiver;
    public static int savedVisibility = 0;
    /**
     * Static, so the value carries over to the next instance of this screen; back and onResume
     * both read it.
     */
    public static boolean fullscreen = false;
    /** Hides the system bars in fullscreen; they come back when touched. */
    public static final int FULLSCREEN_UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    public static int savedPlayerHeight;
    public int retryCount;
    /**
     * Gets the playPauseTv action and is limited to this app's package in onCreate.
     */
    public final Intent playIntent = new Intent();
    public PlaybackEngine player = null;
    /**
     * Flipped only by togglePlayPause; startPlayer reads it to choose the final button icon.
     */
    public Boolean playing = Boolean.FALSE;
    public int state = 0;
    public ImageView fullscreenButton = null;
    public ImageView playPauseButton = null;
    public TextView titleView = null;
    /**
     * Added to the engine in startPlayer and removed in onDestroy before the engine is released.
     */
    public final StreamPlayerListener playerListener = new StreamPlayerListener(this);

    @Override
    public final void onBackPressed() {
        // In fullscreen, back leaves fullscreen instead of closing the screen. It restores the
        // normal icon, portrait orientation and visible system bars, and resize mode 0 (fit).
        if (!fullscreen) {
            super.onBackPressed();
            finish();
            return;
        }
        this.fullscreenButton.setBackgroundResource(R.drawable.ic_fullscreen_bg);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        fullscreen = false;
        this.playerView.setResizeMode(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stream);
        this.adView = findViewById(R.id.adView);
        this.playerView = findViewById(R.id.player_view);
        this.titleView = findViewById(R.id.title_text);
        this.fullscreenButton = this.playerView.findViewById(R.id.fullscreen_button);
        // The player view's volume_button acts as the play-pause control.
        this.playPauseButton = this.playerView.findViewById(R.id.volume_button);
        this.link = getIntent().getStringExtra("link");
        this.name = getIntent().getStringExtra("name");
        this.adView.loadAd(new AdRequestData(new RequestBuilder(20)));
        Window window = getWindow();
        // Drawing system bar backgrounds must be on and translucent status off for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar));
        // Both buttons use the same listener class, told apart only by the second argument, 0 or
        // 1.
        this.fullscreenButton.setOnClickListener(new FullscreenClickListener(this, 0));
        this.playPauseButton.setOnClickListener(new FullscreenClickListener(this, 1));
        this.titleView.setText(this.name);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("playPauseTv");
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("playTv");
        this.receiver = new ActionReceiver(this);
        // From Android 13 the receiver is registered as not exported, so other apps' broadcasts do
        // not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.receiver, intentFilter2, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.receiver, intentFilter2);
        }
        this.playIntent.setAction("playPauseTv");
        this.playIntent.setPackage(getPackageName());
        this.audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        this.audioFocusListener = new AudioFocusListener(this);
        // Runs last because startPlayer needs link, playPauseButton, the audio fields and the
        // listener set above.
        startPlayer();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PlaybackEngine engine = this.player;
        // The engine is null only if startPlayer never assigned one. Playback is stopped and
        // captions are cleared before the listener is removed and the engine released.
        if (engine != null) {
            engine.checkThread();
            engine.focusHelper.update(PlaybackEngine.STATE_IDLE, engine.isPlayWhenReady());
            engine.stopPlayback(null);
            engine.captions = new CaptionGroup(engine.info.position, ImmutableList.of());
            this.player.removeListener(this.playerListener);
            this.player.release();
        }
        // Focus is given up whether or not an engine exists; audioManager is always set in
        // onCreate.
        this.audioManager.abandonAudioFocus(this.audioFocusListener);
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(this.receiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplies the system bar visibility that matches the static fullscreen flag each time
        // the screen resumes.
        if (fullscreen) {
            getWindow().getDecorView().setSystemUiVisibility(FULLSCREEN_UI_FLAGS);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Flips between playing and paused. Pausing gives up audio focus and passes false through the
     * focus helper with reason 1. Playing requests music-stream focus and passes true; the reason
     * is 1 when the helper returns 1 and 2 otherwise, so a helper result of 0 leads to
     * applyPlayWhenReady(0, 2, true).
     */
    public final void togglePlayPause() {
        if (this.playing.booleanValue()) {
            this.audioManager.abandonAudioFocus(this.audioFocusListener);
            this.playPauseButton.setBackgroundResource(R.drawable.ic_vol_off_bg);
            PlaybackEngine engine = this.player;
            engine.checkThread();
            engine.applyPlayWhenReady(engine.focusHelper.update(engine.getState(), false), 1, false);
            this.playing = Boolean.FALSE;
            return;
        }
        this.audioManager.requestAudioFocus(this.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        this.playPauseButton.setBackgroundResource(R.drawable.ic_vol_up_bg);
        PlaybackEngine engine = this.player;
        engine.checkThread();
        int currentState = engine.getState();
        int focusResult = engine.focusHelper.update(currentState, true);
        engine.applyPlayWhenReady(focusResult, focusResult != 1 ? 2 : 1, true);
        this.playing = Boolean.TRUE;
    }

    /**
     * Discards any existing engine and builds a new one whose queue holds only the link. It then
     * publishes the masked state, sends the new sources to the internal thread, prepares the
     * engine and attaches it to the view.
     */
    public final void startPlayer() {
        PlaybackEngine oldPlayer = this.player;
        if (oldPlayer != null) {
            oldPlayer.release();
        }
        EngineBuilder engineBuilder = new EngineBuilder(this);
        // A builder may build only once; checkState fails if built is already set.
        Checks.checkState(!engineBuilder.built);
        engineBuilder.built = true;
        PlaybackEngine engine = new PlaybackEngine(engineBuilder);
        this.player = engine;
        // The link extra must not be null, since Uri.parse rejects null.
        Uri uri = Uri.parse(this.link);
        ClipBuilder clipBuilder = new ClipBuilder();
        DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder();
        List list = Collections.EMPTY_LIST;
        ImmutableList emptyList = ImmutableList.of();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        // A license URI must not be set without a DRM scheme. With a fresh builder both are null,
        // so this passes and no DrmSettings is made.
        Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        SourceSettings sourceSettings = uri != null ? new SourceSettings(uri, null, drmBuilder.scheme != null ? new DrmSettings(drmBuilder) : null, null, list, null, emptyList, null) : null;
        // The item has an empty id, default clip settings and live offsets left at
        // Units.TIME_UNSET.
        StreamItem streamItem = new StreamItem("", new ClipSettings(clipBuilder), sourceSettings, new LiveSettings(Units.TIME_UNSET, Units.TIME_UNSET, Units.TIME_UNSET, -3.4028235E38f, -3.4028235E38f), ItemMetadata.EMPTY, requestInfo);
        ImmutableList items = ImmutableList.of(streamItem);
        engine.checkThread();
        ArrayList sources = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            StreamItem item = (StreamItem) items.get(i);
            // Each item becomes a source through the engine's factory, so here sources holds
            // exactly one entry.
            sources.add(engine.sourceFactory.create(item));
        }
        engine.checkThread();
        engine.windowIndexOf(engine.info);
        engine.positionMs();
        engine.pendingOps++;
        ArrayList holders = engine.holders;
        // Drop all queued sources and remove their slots from the shuffle order
        if (!holders.isEmpty()) {
            int size = holders.size();
            for (int i = size - 1; i >= 0; i--) {
                holders.remove(i);
            }
            RandomOrder shuffleOrder = engine.shuffleOrder;
            int[] order = shuffleOrder.order;
            int[] remaining = new int[order.length - size];
            int removedCount = 0;
            // Indexes below size are dropped, and larger ones move down by size while negatives
            // stay as they are. For example, with size 2 and order {2,0,3,1}, remaining becomes
            // {0,1}. When order holds exactly 0 to size-1, remaining ends up empty.
            for (int i = 0; i < order.length; i++) {
                int value = order[i];
                if (value < 0 || value >= size) {
                    int target = i - removedCount;
                    if (value >= 0) {
                        value -= size;
                    }
                    remaining[target] = value;
                } else {
                    removedCount++;
                }
            }
            // A fresh Random is seeded from the old one, so the shuffle stays random without
            // reusing the old instance.
            engine.shuffleOrder = new RandomOrder(remaining, new Random(shuffleOrder.random.nextLong()));
        }
        ArrayList newHolders = new ArrayList();
        for (int i = 0; i < sources.size(); i++) {
            SourceHolder holder = new SourceHolder((StreamSource) sources.get(i), engine.lazyPreparation);
            newHolders.add(holder);
            // Entries are inserted from index 0 into the now empty list, so the new sources keep
            // their list order at the front.
            holders.add(i, new SourceEntry(holder.uid, holder.source.timeline));
        }
        // Adds one shuffle slot for each new holder.
        engine.shuffleOrder = engine.shuffleOrder.withAdded(newHolders.size());
        QueueTimeline timeline = new QueueTimeline(holders, engine.shuffleOrder);
        boolean empty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        // The start index here is -1, so this rejects only a non-empty timeline whose window count
        // is negative.
        if (!empty && -1 >= windowCount) {
            throw new BadSeekPositionException();
        }
        int firstIndex = timeline.firstIndex(engine.shuffleEnabled);
        PlaybackSnapshot masked = engine.maskState(engine.info, timeline, engine.seekTarget(timeline, firstIndex, Units.TIME_UNSET));
        int newState = masked.state;
        // Unless the engine is idle or there is no first window, the state becomes ENDED for an
        // empty timeline or an index past the last window, and BUFFERING otherwise.
        if (firstIndex != -1 && newState != PlaybackEngine.STATE_IDLE) {
            newState = (timeline.isEmpty() || firstIndex >= windowCount) ? PlaybackEngine.STATE_ENDED : PlaybackEngine.STATE_BUFFERING;
        }
        PlaybackSnapshot updated = masked.withState(newState);
        long startPosition = Units.toMicros(Units.TIME_UNSET);
        RandomOrder currentOrder = engine.shuffleOrder;
        // Holders, shuffle order, first index and start position travel to the internal thread in
        // one SET_SOURCES message.
        engine.internal.handler.obtain(MessageHandler.SET_SOURCES, new SourceListUpdate(newHolders, currentOrder, firstIndex, startPosition)).send();
        // The fourth argument is true only when the period uid changed and the previous timeline
        // was not empty.
        engine.publishState(updated, 0, 1, !(engine.info.periodId.uid.equals(updated.periodId.uid) || engine.info.timeline.isEmpty()), 4, engine.positionOf(updated), -1, false);
        this.player.prepare();
        this.playerView.setPlayer(this.player);
        this.playerView.setKeepScreenOn(true);
        this.player.listeners.add(this.playerListener);
        // Playback starts on its own only while the shared flag is false; togglePlayPause flips
        // playing, which is FALSE on the first call from onCreate.
        if (!Application.autoplayDone) {
            this.playPauseButton.setBackgroundResource(R.drawable.ic_vol_up_bg);
            togglePlayPause();
        }
        // Sets the icon from the final value of playing, after any toggle above.
        this.playPauseButton.setBackgroundResource(this.playing ? R.drawable.ic_vol_up_bg : R.drawable.ic_vol_off_bg);
    }
}
