/*
 * Holds the Primary, OnPrimary, OnSurface and OnSurfaceVariant color roles plus two opacities: 0.1
 * for pressed and 0.38 for disabled.
 */
package design.tokens;

public abstract class PrimaryTokens {
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ColorRole onSurfaceColor;
    public static final float pressedOpacity;
    public static final ColorRole onSurfaceVariantColor;
    public static final float disabledOpacity;
    public static final ColorRole onPrimaryColor;

    static {
        float baseSize = ApiSource.baseSize;
        onSurfaceColor = ColorRole.OnSurface;
        pressedOpacity = 0.1F;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        disabledOpacity = 0.38F;
        ColorRole onPrimary = ColorRole.OnPrimary;
        float labelSize = ApiSource.labelSize;
        onPrimaryColor = onPrimary;
    }
}
