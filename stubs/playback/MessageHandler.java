// Stand-in for the player library's internal message handler; messages run synchronously.
package playback;

public final class MessageHandler {
    public static final int SET_SOURCES = 17;

    private final PlaybackEngine engine;

    public MessageHandler(PlaybackEngine engine) {
        this.engine = engine;
    }

    public Message obtain(int what, Object obj) {
        return new Message(what, obj);
    }

    public final class Message {
        public final int what;
        public final Object obj;

        Message(int what, Object obj) {
            this.what = what;
            this.obj = obj;
        }

        /**
         * Other codes are dropped here, while the library handles each on its playback thread.
         */
        public void send() {
            if (what == SET_SOURCES) {
                engine.setSources(((SourceListUpdate) obj).holders);
            }
        }
    }
}
