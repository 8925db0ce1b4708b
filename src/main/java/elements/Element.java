/*
 * An element of a context.
 */
package elements;

public interface Element {
}
