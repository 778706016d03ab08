/*
 * Creates one shared holder instance and a CompositeShape of variant 2 when the class is first
 * initialised.
 */
package app.valnovan;

public final class SquareHolder {

    public static final SquareHolder instance;
    public static final CompositeShape square;

    static {
        SquareHolder companion = new SquareHolder();
        instance = companion;
        square = new CompositeShape(2);
    }
}
