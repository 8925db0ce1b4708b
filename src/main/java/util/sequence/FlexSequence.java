/*
 * Sequence that picks its iterator by kind; kind 0 gives a fresh GeneratorIterator on each call.
 */
package util.sequence;

import java.util.Iterator;

public final class FlexSequence implements Sequence {
    public final int kind;
    public final Object source;

    public FlexSequence(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new GeneratorIterator(this);
            // Non-zero kinds return source itself, so every call shares one iterator and its
            // position.
            default:
                return (Iterator) this.source;
        }
    }
}
