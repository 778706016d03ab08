/*
 * Builds the CornerSize constants once, when the class loads, by passing each fixed size to
 * Colors.rounded, and holds one Elevation of zero.
 */
package design.tokens;

import shapes.Colors;
import shapes.CornerSize;
import shapes.Elevation;

public abstract class ButtonSizeTokens {
    public static final CornerSize largeButtonSize;
    public static final CornerSize smallIconSize;
    public static final CornerSize iconSize;
    public static final CornerSize tinySpacing;
    public static final CornerSize mediumSpacing;
    public static final CornerSize largeSpacing;
    public static final CornerSize compactSpacing;
    public static final CornerSize smallSpacing;
    public static final Elevation zeroElevation;

    static {
        // Each size is kept in a local so the same number feeds both its CornerSize and its
        // Elevation.
        float size48 = 48.0f;
        largeButtonSize = Colors.rounded(size48);
        float size28 = 28.0f;
        smallIconSize = Colors.rounded(size28);
        float size32 = 32.0f;
        iconSize = Colors.rounded(size32);
        float size0 = 0.0f;
        float size4 = 4.0f;
        tinySpacing = Colors.rounded(size4);
        float size16 = 16.0f;
        mediumSpacing = Colors.rounded(size16);
        float size20 = 20.0f;
        largeSpacing = Colors.rounded(size20);
        float size12 = 12.0f;
        compactSpacing = Colors.rounded(size12);
        float size8 = 8.0f;
        smallSpacing = Colors.rounded(size8);
        new Elevation(size48);
        new Elevation(size28);
        new Elevation(size32);
        new Elevation(size4);
        new Elevation(size16);
        new Elevation(size20);
        new Elevation(size12);
        // zeroElevation uses size0, the only value that is not also passed to Colors.rounded.
        zeroElevation = new Elevation(size0);
        new Elevation(size8);
    }
}
