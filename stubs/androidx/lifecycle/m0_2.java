/*
 * Stand-in for the lifecycle library's helper that ends an iteration.
 */
package androidx.lifecycle;

import java.util.NoSuchElementException;

public final class m0_2 {

    public static void l() {
        throw new NoSuchElementException();
    }
}
