/*
 * Lets implementers reach the shared SquareHolder instance; reading the constant initialises
 * SquareHolder.
 */
package app.valnovan;

public interface SquareProvider extends ShapeOp {

    public static final SquareHolder companion = SquareHolder.instance;
}
