/*
 * Holds color roles and two spacing values, 20 and 40. onSurfaceAlias reads onSurfaceColor,
 * declared just above it, so those two declarations must keep their order.
 */
package design.tokens;

public abstract class FabTokens {
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final ColorRole onSurfaceAlias = onSurfaceColor;
    public static final float smallSpacing;
    public static final ColorRole primaryColor;
    public static final float largeSpacing;
    public static final ColorRole onSurfaceVariantColor;

    static {
        smallSpacing = 20.0F;
        primaryColor = ColorRole.Primary;
        largeSpacing = 40.0F;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    }
}
