// Stand-in for the player library's media item local configuration (the stream link).
package playback;

import android.net.Uri;

import java.util.List;

import com.google.common.collect.ImmutableList;

public final class SourceSettings {
    public final Uri uri;
    public final String mimeType;
    public final DrmSettings drm;
    public final Object ads;
    public final List<?> streamKeys;
    public final String cacheKey;
    public final ImmutableList subtitles;
    public final Object tag;

    public SourceSettings(Uri uri, String mimeType, DrmSettings drm, Object ads, List<?> streamKeys,
            String cacheKey, ImmutableList subtitles, Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.ads = ads;
        this.streamKeys = streamKeys;
        this.cacheKey = cacheKey;
        this.subtitles = subtitles;
        this.tag = tag;
    }
}
