/*
 * Creates one shared holder instance and one CompositeShape of variant 1 when the class is first
 * initialised.
 */
package app.valnovan;

public final class CircleHolder {

    public static final CircleHolder instance;
    public static final CompositeShape circle;

    static {
        CircleHolder companion = new CircleHolder();
        instance = companion;
        circle = new CompositeShape(1);
    }
}
