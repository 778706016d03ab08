/*
 * Lets implementers reach the shared ShapeRegistry instance; reading the constant initialises
 * ShapeRegistry.
 */
package app.valnovan;

public interface ShapeProvider extends ShapeOp {

    public static final ShapeRegistry companion3 = ShapeRegistry.instance;
}
