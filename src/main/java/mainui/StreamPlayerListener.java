/*
 * Reacts to player events for the stream activity. When playback starts, it lets the player grow,
 * takes audio focus, shows the playing icon and resets the retry count. When playback stops, it
 * gives up focus and shows the muted icon. On an error it shows a message for known codes and
 * restarts the player once before giving up.
 */
package mainui;

import playback.PlayerEvent;
import playback.PlayerListener;

import android.media.AudioManager;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talneza.tvkenya.R;
import com.talneza.tvkenya.StreamActivity;

import android.transition.TransitionManager;

public final class StreamPlayerListener implements PlayerListener {

    public final StreamActivity activity;

    public StreamPlayerListener(StreamActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPlayingChanged(boolean playing) {

        if (playing) {

            activity.playerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            activity.playerView.requestLayout();

            // animate the layout change
            TransitionManager.beginDelayedTransition(activity.findViewById(R.id.main_layout), null);

            // The audio focus listener checks this flag, so it must match the real state before
            // any focus change arrives.
            activity.playing = Boolean.TRUE;
            // AUDIOFOCUS_GAIN asks for lasting focus on the music stream, and later losses reach
            // the audio focus listener, which pauses.
            activity.audioManager.requestAudioFocus(activity.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            activity.playPauseButton.setBackgroundResource(R.drawable.ic_vol_up_bg);
            // Resetting here gives each successful start a fresh retry allowance.
            activity.retryCount = 0;

        } else {

            activity.playing = Boolean.FALSE;
            activity.audioManager.abandonAudioFocus(activity.audioFocusListener);
            activity.playPauseButton.setBackgroundResource(R.drawable.ic_vol_off_bg);
        }
    }

    @Override
    public void onPlayerError(PlayerEvent error) {

        // This is skipped in fullscreen, where the player height is set by the fullscreen toggle.
        if (!StreamActivity.fullscreen) {

            // keep the current player height
            activity.playerView.getLayoutParams().height = activity.playerView.getHeight();
            activity.playerView.requestLayout();

            // animate the layout change
            TransitionManager.beginDelayedTransition(activity.findViewById(R.id.main_layout), null);
        }

        // Error codes not listed here show no message but still count toward the retry limit.
        switch (error.errorCode) {

            case PlayerEvent.NETWORK_CONNECTION_FAILED:
            case PlayerEvent.NETWORK_CONNECTION_TIMEOUT:
            case PlayerEvent.BAD_HTTP_STATUS: {

                Toast.makeText(activity, "station unreachable", Toast.LENGTH_SHORT).show();
            }
            break;

            case PlayerEvent.UNSPECIFIED: {

                Toast.makeText(activity, "unexpected error", Toast.LENGTH_SHORT).show();
            }
            break;
        }

        // The count is incremented before the test. From 0, the first error makes it 1 and
        // restarts the player; the second makes it 2 and shows the give-up message instead.
        if (++activity.retryCount < 2) {

            activity.startPlayer();

        } else {

            Toast.makeText(activity, "Please try again later", Toast.LENGTH_SHORT).show();
        }
    }
}
