/*
 * Builds text around a number.
 */
package text;

public final class Strings {

    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
