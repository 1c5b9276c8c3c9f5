// Stand-in for the player library's immutable list.
package collect;

public final class FixedList {
    public static final FixedList EMPTY = new FixedList(new Object[0]);

    public final int count;
    private final Object[] items;

    public FixedList(Object[] items) {
        this.items = items.clone();
        this.count = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
