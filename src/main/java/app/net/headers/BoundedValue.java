/*
 * Declares a lower and an upper bound, both as long values.
 */
package app.net.headers;

public interface BoundedValue {
    long getLowerBound();

    long getUpperBound();
}
