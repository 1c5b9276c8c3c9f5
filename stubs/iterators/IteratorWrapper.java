// Stand-in for the iterator wrapper Firestore hands out over a document set.
package iterators;

import java.util.Iterator;

public final class IteratorWrapper implements Iterator<Object> {

    public final Object inner;

    public IteratorWrapper(Iterator<?> inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator<?>) inner).hasNext();
    }

    @Override
    public Object next() {
        return ((Iterator<?>) inner).next();
    }
}
