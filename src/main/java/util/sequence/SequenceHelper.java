/*
 * Drains a sequence's iterator into a list sized to the element count.
 */
package util.sequence;

import collections.EmptyValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lists.ListFactory;

public abstract class SequenceHelper extends BaseSequence {
    public static List toList(Sequence sequence) {
        // Empty gives EmptyValues.LIST and one element gives ListFactory.of; only two or more
        // build an ArrayList. The iterator is consumed, so listing a OnceSequence twice reports an
        // illegal state.
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptyValues.LIST;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return ListFactory.of(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
