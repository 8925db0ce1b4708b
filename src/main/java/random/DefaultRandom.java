/*
 * Hands out the calling thread's random number generator.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class DefaultRandom {

    public Random current() {
        return ThreadLocalRandom.current();
    }
}
