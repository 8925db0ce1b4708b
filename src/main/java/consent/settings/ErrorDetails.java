/*
 * Immutable error code and message; StandardCodec writes it under tag -124, code first.
 */
package consent.settings;

public final class ErrorDetails {

    public final int code;
    public final String message;

    public ErrorDetails(String message, int code) {
        this.code = code;
        this.message = message;
    }
}
