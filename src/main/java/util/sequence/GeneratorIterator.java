/*
 * Lazy iterator whose first value is random and whose each later value comes from applying the
 * FlexSequence's BillingCallback to the previous one; a null result ends iteration.
 */
package util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import random.RandomSource;

public final class GeneratorIterator implements Iterator, KMappedMarker {
    public Object current;
    public final FlexSequence sequence;
    // -2: not started, -1: value taken, 0: exhausted, 1: value ready
    public int state;

    public GeneratorIterator(FlexSequence flexSequence) {
        this.sequence = flexSequence;
        this.state = -2;
    }

    public final void computeNext() {
        Object value;
        // The first value is drawn from 65536 to Integer.MAX_VALUE: nextInt gives 0 to 2147418111,
        // and adding 65536 gives at most 2147483647, so it cannot overflow.
        if (this.state == -2) {
            value = RandomSource.DEFAULT.current().nextInt(2147418112) + 65536;
        } else {
            BillingCallback function = (BillingCallback) this.sequence.source;
            Object obj = this.current;
            obj.getClass();
            value = function.invoke(obj);
        }
        this.current = value;
        this.state = value == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        // States -2 and -1 both mean no value is pending, so hasNext computes one.
        if (this.state < 0) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state < 0) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.current;
        obj.getClass();
        // Marking the value taken makes the next hasNext or next compute a fresh one.
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
