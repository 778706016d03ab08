/*
 * Single-method interface that yields a float each time invoke is called.
 */
package app.render;

public interface FloatSupplier {
    float invoke();
}
