/*
 * Color roles and one shape for an outlined button, mostly as chained aliases. Every ColorRole
 * field holds one of OnSurface, OnSurfaceVariant, Primary, Error or Outline. Fields with
 * initializers are set first, in textual order. The static block then fills in the rest, and each
 * alias copies a field that was assigned earlier.
 */
package design.tokens;

public abstract class OutlinedButtonTokens {
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final CategoryState cornerExtraSmallShape = CategoryState.CornerExtraSmall;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    /**
     * onSurfaceAlias1 to onSurfaceAlias5 each read the field just above, so all of them equal
     * OnSurface; Java rejects reordering them so that one reads a field declared later.
     */
    public static final ColorRole onSurfaceAlias1 = onSurfaceColor;
    public static final ColorRole onSurfaceAlias2 = onSurfaceAlias1;
    public static final ColorRole onSurfaceAlias3 = onSurfaceAlias2;
    public static final ColorRole onSurfaceAlias4 = onSurfaceAlias3;
    public static final ColorRole onSurfaceAlias5 = onSurfaceAlias4;
    public static final ColorRole errorColor = ColorRole.Error;
    public static final ColorRole onSurfaceAlias6;
    public static final ColorRole errorAlias1;
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole errorAlias2;
    public static final ColorRole errorAlias3;
    public static final ColorRole errorAlias4;
    public static final ColorRole onSurfaceAlias7;
    public static final ColorRole primaryAlias;
    public static final ColorRole onSurfaceVariantAlias1;
    public static final ColorRole primaryAlias2;
    public static final ColorRole onSurfaceVariantAlias2;
    public static final ColorRole onSurfaceVariantAlias3;
    public static final ColorRole onSurfaceAlias8;
    public static final ColorRole onSurfaceVariantAlias4;
    public static final ColorRole onSurfaceVariantAlias5;
    public static final ColorRole onSurfaceVariantAlias6;
    public static final ColorRole onSurfaceVariantAlias7;
    public static final ColorRole onSurfaceVariantAlias8;
    public static final ColorRole outlineColor;
    public static final ColorRole onSurfaceVariantAlias9;
    public static final ColorRole onSurfaceVariantAlias10;

    static {
        // The local is read once and stored in onSurfaceVariantColor, which then heads the chain
        // from onSurfaceVariantAlias1 to onSurfaceVariantAlias10.
        ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;
        // Continues the onSurface chain from onSurfaceAlias5, which the field initializers have
        // already set.
        onSurfaceAlias6 = onSurfaceAlias5;
        errorAlias1 = errorColor;
        onSurfaceVariantColor = onSurfaceVariant;
        errorAlias2 = errorAlias1;
        errorAlias3 = errorAlias2;
        errorAlias4 = errorAlias3;
        onSurfaceAlias7 = onSurfaceAlias6;
        primaryAlias = primaryColor;
        onSurfaceVariantAlias1 = onSurfaceVariantColor;
        primaryAlias2 = primaryAlias;
        onSurfaceVariantAlias2 = onSurfaceVariantAlias1;
        onSurfaceVariantAlias3 = onSurfaceVariantAlias2;
        onSurfaceAlias8 = onSurfaceAlias7;
        onSurfaceVariantAlias4 = onSurfaceVariantAlias3;
        onSurfaceVariantAlias5 = onSurfaceVariantAlias4;
        onSurfaceVariantAlias6 = onSurfaceVariantAlias5;
        onSurfaceVariantAlias7 = onSurfaceVariantAlias6;
        onSurfaceVariantAlias8 = onSurfaceVariantAlias7;
        // outlineColor is the only Outline role in this class.
        outlineColor = ColorRole.Outline;
        onSurfaceVariantAlias9 = onSurfaceVariantAlias8;
        onSurfaceVariantAlias10 = onSurfaceVariantAlias9;
    }
}
