/*
 * Icon sizes: defaultSize copies iconSize24, so both are 24.
 */
package design.tokens;

public abstract class IconTokens {
    public static final float iconSize24;
    public static final float defaultSize;

    static {
        float flat = ApiSource.flat;
        iconSize24 = 24.0f;
        defaultSize = iconSize24;
    }
}
