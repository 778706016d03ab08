/*
 * Lists color roles and opacities for one component as static constants, most of them aliases.
 * Every ColorRole field resolves to one of five roles: OnSurface, OnSurfaceVariant, Primary, Error
 * or SurfaceContainerHighest. Every float is 0.38. The aliases form chains in which each field
 * copies the one before it, so every link in a chain holds the same enum constant.
 */
package design.tokens;

public abstract class ColorRoleTokens {
    /**
     * These initialized fields run before the static block below, because static initializers
     * execute in textual order, so the block can read them.
     */
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ColorRole surfaceContainerHighestColor = ColorRole.SurfaceContainerHighest;
    public static final CategoryState cornerExtraSmallTop = CategoryState.CornerExtraSmallTop;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final float disabledOpacity;
    public static final ColorRole onSurfaceAlias;
    public static final float hoverOpacity;
    public static final ColorRole onSurfaceAlias2;
    public static final float focusOpacity;
    public static final ColorRole onSurfaceAlias3;
    public static final float pressedOpacity;
    public static final ColorRole onSurfaceAlias4;
    public static final float draggedOpacity;
    public static final ColorRole onSurfaceAlias5;
    public static final float disabledContainerOpacity;
    public static final ColorRole errorColor;
    public static final ColorRole errorAlias;
    public static final ColorRole onSurfaceAlias6;
    public static final ColorRole errorAlias2;
    public static final ColorRole onSurfaceVariantAlias;
    public static final ColorRole errorAlias3;
    public static final ColorRole errorAlias4;
    public static final ColorRole primaryAlias;
    public static final ColorRole onSurfaceAlias7;
    public static final ColorRole primaryAlias2;
    public static final ColorRole onSurfaceVariantAlias2;
    public static final ColorRole onSurfaceVariantAlias3;
    public static final ColorRole onSurfaceVariantAlias4;
    public static final ColorRole onSurfaceAlias8;
    public static final ColorRole onSurfaceVariantAlias5;
    public static final ColorRole onSurfaceVariantAlias6;
    public static final ColorRole onSurfaceVariantAlias7;
    public static final ColorRole onSurfaceVariantAlias8;
    public static final ColorRole onSurfaceVariantAlias9;
    public static final ColorRole onSurfaceVariantAlias10;
    public static final ColorRole onSurfaceVariantAlias11;

    static {
        // All six opacities are 0.38, but each is its own field, so changing one leaves the others
        // at 0.38.
        disabledOpacity = 0.38F;
        // Each alias reads a field that is already assigned. Java rejects reading a blank final
        // before its assignment, so moving a line ahead of the field it copies breaks the build,
        // and the chain order must hold.
        onSurfaceAlias = onSurfaceColor;
        hoverOpacity = 0.38F;
        onSurfaceAlias2 = onSurfaceAlias;
        focusOpacity = 0.38F;
        onSurfaceAlias3 = onSurfaceAlias2;
        pressedOpacity = 0.38F;
        onSurfaceAlias4 = onSurfaceAlias3;
        draggedOpacity = 0.38F;
        onSurfaceAlias5 = onSurfaceAlias4;
        disabledContainerOpacity = 0.38F;
        // errorColor is set here, partway through the onSurface chain, and errorAlias through
        // errorAlias4 copy it in turn.
        errorColor = ColorRole.Error;
        errorAlias = errorColor;
        onSurfaceAlias6 = onSurfaceAlias5;
        errorAlias2 = errorAlias;
        // Starts the longest chain, running through onSurfaceVariantAlias11; every link equals
        // OnSurfaceVariant.
        onSurfaceVariantAlias = onSurfaceVariantColor;
        errorAlias3 = errorAlias2;
        errorAlias4 = errorAlias3;
        primaryAlias = primaryColor;
        onSurfaceAlias7 = onSurfaceAlias6;
        primaryAlias2 = primaryAlias;
        onSurfaceVariantAlias2 = onSurfaceVariantAlias;
        onSurfaceVariantAlias3 = onSurfaceVariantAlias2;
        onSurfaceVariantAlias4 = onSurfaceVariantAlias3;
        onSurfaceAlias8 = onSurfaceAlias7;
        onSurfaceVariantAlias5 = onSurfaceVariantAlias4;
        onSurfaceVariantAlias6 = onSurfaceVariantAlias5;
        onSurfaceVariantAlias7 = onSurfaceVariantAlias6;
        onSurfaceVariantAlias8 = onSurfaceVariantAlias7;
        onSurfaceVariantAlias9 = onSurfaceVariantAlias8;
        onSurfaceVariantAlias10 = onSurfaceVariantAlias9;
        onSurfaceVariantAlias11 = onSurfaceVariantAlias10;
    }
}
