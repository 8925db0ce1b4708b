/*
 * Iterates a Source's values in order.
 */
package sources;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SourceIterator implements Iterator {

    public final Source source;
    /**
     * Position of the next value; it starts at 0 and only grows, so each iterator is used once.
     */
    public int index;

    public SourceIterator(Source source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return index < source.values.length;
    }

    @Override
    public final Object next() {
        // Past the end it throws instead of returning null, as Iterator requires.
        if (index >= source.values.length) {
            throw new NoSuchElementException();
        }
        return source.values[index++];
    }
}
