package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talneza.tvkenya.StreamActivity;

public final class ActionReceiver extends BroadcastReceiver {

    public final StreamActivity activity;

    public ActionReceiver(StreamActivity activity) {

        this.activity = activity;
    }

    // "playTv" resumes a paused stream
    @Override
    public void onReceive(Context context, Intent intent) {

        if ("playTv".equals(intent.getAction()) && !activity.playing) {

            activity.togglePlayPause();
        }
    }
}
