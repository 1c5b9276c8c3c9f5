// Stand-in for the player library's group of subtitle cues (always empty here).
package text;

import com.google.common.collect.ImmutableList;

public final class CaptionGroup {
    public static final CaptionGroup EMPTY = new CaptionGroup(-9223372036854775807L, ImmutableList.of());

    public final long timeUs;
    public final ImmutableList cues;

    public CaptionGroup(long timeUs, ImmutableList cues) {
        this.timeUs = timeUs;
        this.cues = cues;
    }
}
