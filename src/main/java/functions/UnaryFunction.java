/*
 * A function of one argument.
 */
package functions;

public interface UnaryFunction {
    Object invoke(Object obj);
}
