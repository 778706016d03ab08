/*
 * Pairs the inverse surface and inverse on-surface color roles with the extra-small corner shape
 * and the BodySmall text style.
 */
package design.tokens;

public abstract class SnackbarTokens {
    public static final ColorRole inverseSurfaceColor = ColorRole.InverseSurface;
    public static final CategoryState cornerExtraSmallShape = CategoryState.CornerExtraSmall;
    public static final ColorRole inverseOnSurfaceColor = ColorRole.InverseOnSurface;
    public static final DeliveryScreens bodySmallTypography = DeliveryScreens.BodySmall;
}
