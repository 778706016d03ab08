/*
 * Both values are assigned in a static block, so they are not compile-time constants, and reading
 * either one initializes this class.
 */
package app.dispatch2;

public abstract class BalloonDefaults {
    public static final int DEFAULT_INDEX;
    public static final double DEFAULT_OFFSET;

    static {
        DEFAULT_INDEX = 0;
        DEFAULT_OFFSET = 50.0d;
    }
}
