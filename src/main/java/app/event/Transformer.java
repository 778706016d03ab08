/*
 * Generic single-method function that turns a T into a U through apply.
 */
package app.event;

public interface Transformer<T, U> {
    U apply(T t);
}
