/*
 * Keeps playback in step with audio focus through the activity's play/pause toggle. Gaining focus
 * resumes a stopped stream, and permanent or transient loss pauses a playing one. Other focus
 * changes, such as ducking, are ignored.
 */
package mainui;

import android.media.AudioManager;

import com.talneza.tvkenya.StreamActivity;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final StreamActivity activity;

    public AudioFocusListener(StreamActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onAudioFocusChange(int focus) {

        if (focus == AudioManager.AUDIOFOCUS_GAIN && !activity.playing) {

            activity.togglePlayPause();
        } else if (focus == AudioManager.AUDIOFOCUS_LOSS && activity.playing) {

            activity.togglePlayPause();
        } else if (focus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT && activity.playing) {

            activity.togglePlayPause();
        }

    }
}
