/*
 * The random number source shared by the library.
 */
package random;

public final class RandomSource {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
}
