// Stand-in for the player library's shuffle order: a plain index array plus its Random.
package source;

import java.util.Random;

public final class RandomOrder {
    public final int[] order;
    public final Random random;

    public RandomOrder(int[] order, Random random) {
        this.order = order;
        this.random = random;
    }

    // New slots go in front of the list (indices 0..count-1); the stand-in does not shuffle them.
    public RandomOrder withAdded(int count) {
        int[] result = new int[order.length + count];
        for (int i = 0; i < count; i++) {
            result[i] = i;
        }
        for (int i = 0; i < order.length; i++) {
            result[count + i] = order[i] + count;
        }
        return new RandomOrder(result, new Random(random.nextLong()));
    }
}
