/*
 * Lets a wrapped Sequence be iterated a single time.
 */
package util.sequence;

import collections.Errors;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements Sequence {
    public final AtomicReference<Sequence> sequenceRef;

    public OnceSequence(Sequence sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet swaps in null atomically, so even with concurrent callers only one receives
        // the wrapped iterator; later calls report an illegal state and get null.
        Sequence sequence = this.sequenceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Errors.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
