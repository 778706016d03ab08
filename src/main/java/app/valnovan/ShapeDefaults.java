/*
 * Creates the singleton and two shared ShapeBuilderImpl values on first use: primary with the
 * accent color and secondary with the base color.
 */
package app.valnovan;

import graphics.ColorValue;

public final class ShapeDefaults {

    public static final ShapeDefaults instance;
    public static final ShapeBuilderImpl primary;
    public static final ShapeBuilderImpl secondary;

    static {
        ShapeDefaults companion = new ShapeDefaults();
        instance = companion;
        primary = new ShapeBuilderImpl(ColorValue.accent);
        secondary = new ShapeBuilderImpl(ColorValue.base);
    }
}
