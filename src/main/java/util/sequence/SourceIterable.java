/*
 * Iterable over a Source that builds a new SourceIterator on each call, so every loop gets its own
 * iterator.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import sources.Source;
import sources.SourceIterator;

public final class SourceIterable implements Iterable, KMappedMarker {
    public final Source source;

    public SourceIterable(Source source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new SourceIterator(this.source);
    }
}
