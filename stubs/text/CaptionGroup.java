// Stand-in for the player library's group of subtitle cues (always empty here).
package text;

import com.google.common.collect.ImmutableList;

import util.Units;

public final class CaptionGroup {
    public static final CaptionGroup EMPTY = new CaptionGroup(Units.TIME_UNSET, ImmutableList.of());

    public final long timeUs;
    public final ImmutableList cues;

    public CaptionGroup(long timeUs, ImmutableList cues) {
        this.timeUs = timeUs;
        this.cues = cues;
    }
}
