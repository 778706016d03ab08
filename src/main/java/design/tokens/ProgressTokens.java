/*
 * Holds the Primary color role. It is set in a static block that also calls Colors.elevation(3.0F)
 * and reads ApiSource.baseSize.
 */
package design.tokens;

import units.Colors;

public abstract class ProgressTokens {
    public static final ColorRole primaryColor;

    static {
        ColorRole primary = ColorRole.Primary;
        Colors.elevation(3.0F);
        float baseSize = ApiSource.baseSize;
        primaryColor = primary;
    }
}
