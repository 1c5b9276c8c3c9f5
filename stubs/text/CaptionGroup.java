// Stand-in for the player library's group of subtitle cues (always empty here).
package text;

import collect.FixedList;

public final class CaptionGroup {
    public static final CaptionGroup EMPTY = new CaptionGroup(-9223372036854775807L, FixedList.EMPTY);

    public final long timeUs;
    public final FixedList cues;

    public CaptionGroup(long timeUs, FixedList cues) {
        this.timeUs = timeUs;
        this.cues = cues;
    }
}
