package com.talneza.tvkenya;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the main screen at a phone's size (its permission request put aside), taps its stations and waits for the main looper. */
final class Screens {

    static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View decor = controller.get().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller;
    }

    /** Taps the logo of the grid's cell at position and returns the screen it starts. */
    static Intent tap(MainActivity main, int position) {
        main.recyclerView.getChildAt(position).findViewById(R.id.station_icon).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Runs the main looper until done holds, for up to 15 s of real time. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
