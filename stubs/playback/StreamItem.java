// Stand-in for the player library's media item; the link lives in settings.uri.
package playback;

public final class StreamItem {
    public final String mediaId;
    public final ClipSettings clip;
    public final SourceSettings settings;
    public final LiveSettings live;
    public final ItemMetadata metadata;
    public final RequestInfo request;

    public StreamItem(String mediaId, ClipSettings clip, SourceSettings settings, LiveSettings live,
            ItemMetadata metadata, RequestInfo request) {
        this.mediaId = mediaId;
        this.clip = clip;
        this.settings = settings;
        this.live = live;
        this.metadata = metadata;
        this.request = request;
    }
}
