/*
 * Holds the secondary and secondary-container color roles, two OnSurfaceVariant entries, the
 * CornerFull shape and a container size of 80, all set once in the static initializer.
 * onSurfaceVariantAlias copies onSurfaceVariantColor, so it must stay after that assignment.
 */
package design.tokens;

public abstract class SecondaryTokens {
    public static final ColorRole onSecondaryContainerColor;
    public static final ColorRole secondaryContainerColor;
    public static final CategoryState cornerFullShape;
    public static final ColorRole secondaryColor;
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole onSurfaceVariantAlias;
    public static final float containerSize;

    static {
        float baseSize = ApiSource.baseSize;
        onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
        secondaryContainerColor = ColorRole.SecondaryContainer;
        cornerFullShape = CategoryState.CornerFull;
        secondaryColor = ColorRole.Secondary;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        onSurfaceVariantAlias = onSurfaceVariantColor;
        containerSize = 80.0F;
    }
}
