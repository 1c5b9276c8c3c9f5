// Stand-in for the UMP consent SDK's holder of the consent information.
package consent;

public final class ConsentManagerHolder {

    private final ConsentState state;

    public ConsentManagerHolder(ConsentState state) {
        this.state = state;
    }

    /** Returns the {@link ConsentState}. */
    public Object get() {
        return state;
    }
}
