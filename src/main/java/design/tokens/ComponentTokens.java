/*
 * Fixed style values for one component, all set once when the class loads: sizes, opacities,
 * elevations taken from ApiSource, color roles and a label text style.
 */
package design.tokens;

public abstract class ComponentTokens {
    public static final float iconSizeLarge;
    public static final ColorRole onSurfaceColor;
    public static final float hoverOpacity;
    public static final float pressedElevation;
    public static final float restingElevation;
    public static final ColorRole disabledOutlineColor;
    public static final float pressedOpacity;
    public static final ColorRole outlineColor;
    public static final float borderWidth;
    public static final ColorRole disabledIconColor;
    public static final DeliveryScreens labelTextStyle;
    public static final ColorRole iconColor;
    public static final float disabledIconOpacity;
    public static final ColorRole primaryColor;

    static {
        iconSizeLarge = 32.0f;
        onSurfaceColor = ColorRole.OnSurface;
        hoverOpacity = 0.38f;
        pressedElevation = ApiSource.elevated;
        restingElevation = ApiSource.flat;
        // Alias chain: disabledOutlineColor, disabledIconColor and iconColor all end up as
        // ColorRole.OnSurface, so each assignment must stay after the one it copies.
        disabledOutlineColor = onSurfaceColor;
        pressedOpacity = 0.12f;
        outlineColor = ColorRole.OutlineVariant;
        borderWidth = 1.0f;
        disabledIconColor = disabledOutlineColor;
        labelTextStyle = DeliveryScreens.LabelLarge;
        iconColor = disabledIconColor;
        disabledIconOpacity = 0.38f;
        primaryColor = ColorRole.Primary;
    }
}
