/*
 * Three icon size constants: 24 small, 32 regular and 56 large.
 */
package design.tokens;

public abstract class IconSizes {
    public static final float iconSize;
    public static final float largeSize;
    public static final float smallSize;

    static {
        iconSize = 32.0F;
        largeSize = 56.0F;
        smallSize = 24.0F;
    }
}
