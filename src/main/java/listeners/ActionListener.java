package listeners;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import consent.ConsentInfoUpdateFailureListener;
import consent.FormError;

public final class ActionListener implements ConsentInfoUpdateFailureListener, OnApplyWindowInsetsListener {

    // The consent information request failed
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {

        Log.w("Consent", String.format("%s: %s", error.code, error.message));
    }

    // Pads the content by the system bars
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
