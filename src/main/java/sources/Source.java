/*
 * A fixed run of values.
 */
package sources;

public final class Source {

    public final Object[] values;

    public Source(Object... values) {
        this.values = values;
    }
}
