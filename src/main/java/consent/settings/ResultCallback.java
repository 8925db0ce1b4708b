/*
 * Callback with one method that receives an ErrorDetails holding a code and message.
 */
package consent.settings;

public interface ResultCallback {
    void onResult(ErrorDetails error);
}
