/*
 * The answer to one channel call, handed in by the caller: a value or an error.
 */
package channel;

public interface Reply {
    void success(Object result);

    void error(String code, String message, Object details);
}
