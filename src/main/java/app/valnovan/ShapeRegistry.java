/*
 * Holds the registry singleton and a shared CompositeShape of variant 0.
 */
package app.valnovan;

public final class ShapeRegistry {

    public static final ShapeRegistry instance = new ShapeRegistry();
    public static final CompositeShape circle = new CompositeShape(0);
}
