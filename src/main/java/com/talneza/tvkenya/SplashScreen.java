/*
 * Shows the splash layout, then uses a background thread to grow the logo on the UI thread and,
 * after a pause, open MainActivity.
 */
package com.talneza.tvkenya;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {
    public ImageView logoView;
    public Intent mainIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        logoView = findViewById(R.id.ivAppLogo);

        mainIntent = new Intent(this, MainActivity.class);

        // Animate the logo, then open the main screen after a short delay
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                SplashScreen.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Scales to an absolute 1, so the logo only grows if the layout starts it
                        // smaller; the call returns at once.
                        logoView.animate().scaleX(1).scaleY(1).setDuration(400);
                    }
                });

                // Sleeping off the UI thread keeps the screen responsive, and 800 ms outlasts the
                // 400 ms animation.
                SystemClock.sleep(800);
                startActivity(mainIntent);
                // Finishing drops the splash from the back stack.
                finish();
            }
        };
        splashThread.start();
    }
}
