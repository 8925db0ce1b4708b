/*
 * Throws the standard exceptions with a given message; callers return after the call.
 */
package collections;

public final class Errors {

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
