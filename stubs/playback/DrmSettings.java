// Stand-in for the player library's DRM configuration.
package playback;

import android.net.Uri;

import java.util.UUID;

public final class DrmSettings {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmSettings(DrmSettingsBuilder builder) {
        this.scheme = builder.scheme;
        this.licenseUri = builder.licenseUri;
    }
}
