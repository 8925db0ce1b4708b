/*
 * Root of the static utility classes; it has no members.
 */
package base;

public abstract class UtilityBase {
}
