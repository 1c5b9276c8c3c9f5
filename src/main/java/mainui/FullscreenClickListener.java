/*
 * Handles clicks on the stream screen's buttons: mode 0 switches fullscreen on or off, and any
 * other mode toggles play/pause. The fullscreen flag and the player height before fullscreen live
 * in static fields of the stream activity, so entering fullscreen saves the height that leaving it
 * restores.
 */
package mainui;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.talneza.tvkenya.R;
import com.talneza.tvkenya.StreamActivity;

import android.transition.TransitionManager;

public final class FullscreenClickListener implements View.OnClickListener {

    public final int mode;
    public final StreamActivity activity;

    public FullscreenClickListener(StreamActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                if (StreamActivity.fullscreen) {

                    // Shrink player frame
                    activity.playerView.getLayoutParams().height = StreamActivity.savedPlayerHeight;
                    activity.playerView.requestLayout();

                    // animate the layout change
                    TransitionManager.beginDelayedTransition(activity.findViewById(R.id.main_layout), null);

                    // Show system bars
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    activity.fullscreenButton.setBackgroundResource(R.drawable.ic_fullscreen_bg);
                    // Orientation is forced to match the mode, portrait on exit and landscape on
                    // entry, rather than following the sensor.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    activity.playerView.setResizeMode(0);
                    StreamActivity.fullscreen = false;

                } else {

                    // Expand player frame
                    StreamActivity.savedPlayerHeight = activity.playerView.getHeight();
                    // The current height must be saved before the layout params change.
                    // WRAP_CONTENT then lets the player size itself to its content in landscape.
                    activity.playerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.playerView.requestLayout();

                    // animate the layout change
                    TransitionManager.beginDelayedTransition(activity.findViewById(R.id.main_layout), null);

                    // Hide system bars
                    activity.getWindow().getDecorView().setSystemUiVisibility(StreamActivity.FULLSCREEN_UI_FLAGS);
                    activity.fullscreenButton.setBackgroundResource(R.drawable.ic_fullscreen_exit_bg);
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    activity.playerView.setResizeMode(3);
                    // The flag flips only after all view changes are made, so the next click takes
                    // the opposite branch.
                    StreamActivity.fullscreen = true;
                }

                break;

            default:

                // Every mode other than 0, not only 1, reaches this toggle.
                activity.togglePlayPause();
        }

    }
}
