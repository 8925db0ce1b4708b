/*
 * Debug settings of a consent request: a mode and the test device identifiers, written under
 * tag -126.
 */
package messaging.codec;

import java.util.ArrayList;

public final class DebugParams {

    public final Integer mode;
    public final ArrayList<String> identifiers;

    public DebugParams(Integer mode, ArrayList<String> identifiers) {
        this.mode = mode;
        this.identifiers = identifiers;
    }
}
