/*
 * Singleton holder for the default offset, a ByRatio of 0.5.
 */
package app.location;

public final class PositionDefaults {

    public static final PositionDefaults INSTANCE = new PositionDefaults();

    public static final ByRatio HALF_RATIO = new ByRatio(0.5F);

    public PositionDefaults() {}
}
