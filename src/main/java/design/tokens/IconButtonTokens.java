/*
 * Color roles and a container size of 40, fixed at class load.
 */
package design.tokens;

import shapes.Colors;
import shapes.CornerSize;

public abstract class IconButtonTokens {
    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole onPrimaryColor;
    public static final float containerSize;
    public static final ColorRole surfaceColorAlias;
    public static final ColorRole onSurfaceVariantColor;

    static {
        CornerSize full = Colors.full;
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        onPrimaryColor = ColorRole.OnPrimary;
        containerSize = 40.0f;
        // surfaceColorAlias copies onSurfaceColor, so it is ColorRole.OnSurface, not Surface.
        surfaceColorAlias = onSurfaceColor;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    }
}
