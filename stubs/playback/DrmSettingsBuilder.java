// Stand-in for the player library's DRM configuration builder (no DRM is used).
package playback;

import android.net.Uri;

import java.util.UUID;

public final class DrmSettingsBuilder {
    public UUID scheme;
    public Uri licenseUri;
}
