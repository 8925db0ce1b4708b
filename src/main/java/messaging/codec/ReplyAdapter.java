/*
 * Turns a completion into a channel reply, where null details mean success with no value.
 */
package messaging.codec;

import channel.Reply;

import consent.CompletionCallback;
import consent.settings.ErrorDetails;

public final class ReplyAdapter implements CompletionCallback {

    public final Reply delegate;

    public ReplyAdapter(Reply reply) {
        this.delegate = reply;
    }

    @Override
    public final void onComplete(ErrorDetails errorDetails) {
        // The error carries the code as text, so code 3 becomes "3", and no details object.
        if (errorDetails != null) {
            this.delegate.error(Integer.toString(errorDetails.code), errorDetails.message, null);
        } else {
            this.delegate.success(null);
        }
    }
}
