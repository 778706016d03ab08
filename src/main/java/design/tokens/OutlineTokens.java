/*
 * Outline color role plus a border width of 1.
 */
package design.tokens;

public abstract class OutlineTokens {
    public static final ColorRole outlineVariantColor = ColorRole.OutlineVariant;
    public static final float borderWidth = 1.0F;
}
