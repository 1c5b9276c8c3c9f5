// Stand-in for the player library's internal playback thread: just holds the message handler.
package playback;

public final class InternalEngine {
    public final MessageHandler handler;

    public InternalEngine(PlaybackEngine engine) {
        this.handler = new MessageHandler(engine);
    }
}
