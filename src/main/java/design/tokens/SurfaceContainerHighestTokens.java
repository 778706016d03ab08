/*
 * Sizes and color roles for a surface-container-highest component. containerSize,
 * containerSizeValue and trailingSize all equal ApiSource.baseSize, each copied from the one
 * before, so each must follow the field it reads. iconSize and labelSize come from ApiSource, and
 * disabledOpacity is 0.38.
 */
package design.tokens;

public abstract class SurfaceContainerHighestTokens {
    public static final ColorRole surfaceContainerHighestColor = ColorRole.SurfaceContainerHighest;
    public static final float baseSize = ApiSource.baseSize;
    public static final ColorRole surfaceVariantColor = ColorRole.SurfaceVariant;
    public static final float containerSize = baseSize;
    public static final float disabledOpacity;
    public static final float iconSize;
    public static final float containerSizeValue;
    public static final float labelSize;
    public static final float trailingSize;

    static {
        disabledOpacity = 0.38F;
        iconSize = ApiSource.iconSize;
        containerSizeValue = containerSize;
        labelSize = ApiSource.labelSize;
        trailingSize = containerSizeValue;
    }
}
