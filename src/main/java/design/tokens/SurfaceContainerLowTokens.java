/*
 * Seeded differently from the highest variant: baseSize, containerSize, containerSizeValue and
 * trailingSize all equal ApiSource.labelSize. The field named iconSize reads spacingSmall, and the
 * field named labelSize reads spacingMedium. disabledOpacity is 0.38.
 */
package design.tokens;

public abstract class SurfaceContainerLowTokens {
    public static final ColorRole surfaceContainerLowColor = ColorRole.SurfaceContainerLow;
    public static final float baseSize = ApiSource.labelSize;
    public static final ColorRole surfaceColor = ColorRole.Surface;
    public static final float containerSize = baseSize;
    public static final float disabledOpacity;
    public static final float iconSize;
    public static final float containerSizeValue;
    public static final float labelSize;
    public static final float trailingSize;

    static {
        disabledOpacity = 0.38F;
        iconSize = ApiSource.spacingSmall;
        containerSizeValue = containerSize;
        labelSize = ApiSource.spacingMedium;
        trailingSize = containerSizeValue;
    }
}
