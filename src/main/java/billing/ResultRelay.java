/*
 * Holds a billing result code.
 */
package billing;

public final class ResultRelay {
    public static int code;
}
