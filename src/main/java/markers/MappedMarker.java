/*
 * Marks iterators and iterables that map values; it has no members.
 */
package markers;

public interface MappedMarker {
}
