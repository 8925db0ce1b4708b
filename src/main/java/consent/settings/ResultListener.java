/*
 * Callback with one method taking an ErrorDetails, the same shape as ResultCallback.
 */
package consent.settings;

public interface ResultListener {
    void onResult(ErrorDetails error);
}
