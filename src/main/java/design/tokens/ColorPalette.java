/*
 * Defines three shared ColorValue constants in the static initializer, each built from four float
 * arguments. Of the three, paletteColorOne is the only one whose last argument is below 1.0, at
 * 0.15.
 */
package design.tokens;

import graphics.ColorValue;

public abstract class ColorPalette {
    public static final ColorValue paletteColorOne;
    public static final ColorValue paletteColorTwo;
    public static final ColorValue paletteColorThree;

    static {
        new ColorValue(0.2F, 0.0F, 0.0F, 1.0F);
        paletteColorOne = new ColorValue(0.3F, 0.0F, 0.8F, 0.15F);
        paletteColorTwo = new ColorValue(0.05F, 0.7F, 0.1F, 1.0F);
        new ColorValue(0.4F, 0.0F, 0.2F, 1.0F);
        new ColorValue(0.4F, 0.0F, 1.0F, 1.0F);
        new ColorValue(0.0F, 0.0F, 0.2F, 1.0F);
        new ColorValue(0.0F, 0.0F, 1.0F, 1.0F);
        paletteColorThree = new ColorValue(0.2F, 0.0F, 0.0F, 1.0F);
        new ColorValue(0.3F, 0.0F, 1.0F, 1.0F);
        new ColorValue(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
