/*
 * Called once an operation ends, with null on success or the error's details.
 */
package consent;

import consent.settings.ErrorDetails;

public interface CompletionCallback {
    void onComplete(ErrorDetails errorDetails);
}
