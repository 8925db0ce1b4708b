/*
 * Holds a billing result code.
 */
package billing;

public final class ResultChannel {
    public static int code;
}
