/*
 * Exposes one shared BaseMap instance, INSTANCE, and adds no members of its own.
 */
package app.collections2;

public final class EmptyMap extends BaseMap {
    public static final EmptyMap INSTANCE = new EmptyMap();
}
