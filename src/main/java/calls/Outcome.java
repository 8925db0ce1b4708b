/*
 * The end of a call: failure is null when the call succeeded.
 */
package calls;

public final class Outcome {

    public final Throwable failure;

    public Outcome(Throwable failure) {
        this.failure = failure;
    }
}
