/*
 * Offers one stateless shared instance, reachable through INSTANCE.
 */
package app.render;

public final class NoOpTag {
    public static final NoOpTag INSTANCE = new NoOpTag();
}
