package tasks;

import com.talneza.tvkenya.MainActivity;

public final class DelayedStartTask implements Runnable {

    public final int mode;
    public final MainActivity activity;

    public DelayedStartTask(int mode, MainActivity activity) {

        this.mode = mode;
        this.activity = activity;
    }

    // mode 27: lets the held-back content draw
    @Override
    public void run() {

        activity.contentReady = true;
    }
}
