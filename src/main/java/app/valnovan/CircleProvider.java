/*
 * Lets implementers reach the shared CircleHolder instance through a constant; reading it
 * initialises CircleHolder.
 */
package app.valnovan;

public interface CircleProvider extends ShapeOp {

    public static final CircleHolder companion2 = CircleHolder.instance;
}
