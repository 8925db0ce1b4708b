/*
 * The context element of a piece of work.
 */
package work;

import elements.Element;

public class WorkElement implements Element {
}
