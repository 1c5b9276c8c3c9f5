// Stand-in for the player library's engine builder.
package playback;

import android.content.Context;

public final class EngineBuilder {
    public final Context context;
    public boolean built;

    public EngineBuilder(Context context) {
        this.context = context;
    }
}
