/*
 * Shared empty values.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyValues {
    /**
     * Shared immutable empty list; any attempt to add to it throws UnsupportedOperationException.
     */
    public static final List LIST = Collections.emptyList();
}
