/*
 * Anything that can hand out an Iterator over its elements.
 */
package util.sequence;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
