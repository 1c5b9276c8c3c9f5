// Stand-in for the player library's immutable list factory.
package collect;

public final class FixedLists {
    private FixedLists() {}

    public static FixedList of(Object... items) {
        return new FixedList(items);
    }
}
