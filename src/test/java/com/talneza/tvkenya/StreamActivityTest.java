package com.talneza.tvkenya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StreamActivityTest {

    private static HttpServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live.m3u8", exchange -> {
            byte[] body = "#EXTM3U\n".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    /** Taps K24 Tv (type n) on the main screen and opens what it starts, with the given link. */
    private static StreamActivity open(String link) {
        Intent intent = Screens.tap(Screens.startMain().get(), 0);
        assertEquals(StreamActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MainActivity.urls.get(0), intent.getStringExtra("link"));
        return Robolectric.buildActivity(StreamActivity.class, intent.putExtra("link", link)).setup().get();
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void reachableStreamPlaysPausesAndResumes() throws Exception {
        StreamActivity stream = open("http://127.0.0.1:" + server.getAddress().getPort() + "/live.m3u8");
        assertEquals("K24 Tv", stream.titleView.getText().toString());
        Screens.waitFor(() -> stream.player.isPlaying);
        assertTrue(stream.playing);
        assertEquals(R.drawable.ic_vol_up_bg, background(stream.playPauseButton));

        stream.playPauseButton.performClick();
        assertFalse(stream.playing);
        assertEquals(R.drawable.ic_vol_off_bg, background(stream.playPauseButton));
        assertSame(stream.audioFocusListener, shadowOf(stream.audioManager).getLastAbandonedAudioFocusListener());

        stream.sendBroadcast(new Intent("playTv").setPackage(stream.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stream.playing);
        Screens.waitFor(() -> stream.player.isPlaying);
        assertEquals(R.drawable.ic_vol_up_bg, background(stream.playPauseButton));

        stream.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(stream.playing);
        stream.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(stream.playing);
    }

    @Test
    public void unreachableStreamRestartsOnceThenGivesUp() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        StreamActivity stream = open("http://127.0.0.1:" + closedPort + "/live.m3u8");
        Screens.waitFor(() -> stream.retryCount == 1);
        assertEquals("station unreachable", ShadowToast.getTextOfLatestToast());
        assertTrue(stream.player.prepared);
        assertFalse(stream.player.isPlayWhenReady());

        stream.playPauseButton.performClick();
        Screens.waitFor(() -> "Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Please try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullscreenTurnsOnAndOffAndBackLeavesIt() {
        StreamActivity stream = open("http://127.0.0.1:" + server.getAddress().getPort() + "/live.m3u8");
        stream.fullscreenButton.performClick();
        assertTrue(StreamActivity.fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, stream.getRequestedOrientation());
        assertEquals(R.drawable.ic_fullscreen_exit_bg, background(stream.fullscreenButton));

        stream.fullscreenButton.performClick();
        assertFalse(StreamActivity.fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, stream.getRequestedOrientation());
        assertEquals(R.drawable.ic_fullscreen_bg, background(stream.fullscreenButton));

        stream.fullscreenButton.performClick();
        stream.onBackPressed();
        assertFalse(stream.isFinishing());
        assertFalse(StreamActivity.fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, stream.getRequestedOrientation());
        assertEquals(R.drawable.ic_fullscreen_bg, background(stream.fullscreenButton));
    }
}
