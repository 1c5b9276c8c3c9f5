package tasks;

import com.talneza.tvkenya.MainActivity;

public final class DelayedStartTask implements Runnable {

    public final MainActivity activity;

    public DelayedStartTask(MainActivity activity) {

        this.activity = activity;
    }

    // Lets the held-back content draw
    @Override
    public void run() {

        activity.contentReady = true;
    }
}
