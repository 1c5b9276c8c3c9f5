/*
 * Shows a fixed disclaimer in its layout's text view, and back closes the screen.
 */
package com.talneza.tvkenya;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DisclaimerActivity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() makes sure the activity ends after the default back handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must contain disclaimer_text; otherwise findViewById returns null and the
        // setText call below throws a NullPointerException.
        setContentView(R.layout.activity_disclaimer);
        ((TextView) findViewById(R.id.disclaimer_text)).setText("This app (Tv Kenya) is NOT endorsed, produced by or affiliated with any of the featured Kenyan Television Stations. \n\nAll trademarks and copyrights of the content are properties of their respective owners.\n\nPlease do support the featured tv stations by downloading, installing and using their respective official applications.\n\nShould you be the owner or an authorized legal representative of the owner of any of the content in the app and not happy about it, \n\nplease do inform us by sending us an email contact@mail.example and we will gladly remove the content which you are not happy with.");
    }
}
