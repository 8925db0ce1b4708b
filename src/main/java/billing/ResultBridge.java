/*
 * Holds a billing result code.
 */
package billing;

public final class ResultBridge {
    public static int code;
}
