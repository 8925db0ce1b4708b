/*
 * Mutable holder of an enabled flag, a SensitivityState and a token; the copy constructor shares
 * the source's state object.
 */
package consent.settings;

public final class ConsentOptions {

    public boolean enabled;
    public SensitivityState state;
    public String token;

    public ConsentOptions(ConsentOptions consentOptions) {
        enabled = consentOptions.enabled;
        state = consentOptions.state;
        token = consentOptions.token;
    }

    public ConsentOptions() {}
}
