/*
 * Adapts a CompletionCallback to a channel Reply by sending the ErrorDetails, null or not, as a
 * success value, so errors never go through Reply.error as they do in ReplyAdapter.
 */
package messaging.codec;

import channel.Reply;

import consent.CompletionCallback;
import consent.settings.ErrorDetails;

public final class CallbackAdapter implements CompletionCallback {

    public final int kind;
    public final Reply delegate;

    public CallbackAdapter(Reply reply, int kind) {
        this.kind = kind;
        this.delegate = reply;
    }

    @Override
    public final void onComplete(ErrorDetails errorDetails) {
        // Every kind replies the same way.
        switch (this.kind) {
            case 0:
                this.delegate.success(errorDetails);
                break;
            default:
                this.delegate.success(errorDetails);
                break;
        }
    }
}
