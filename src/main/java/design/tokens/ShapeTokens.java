/*
 * Constant sizes 40, 8 and 24, plus a full-corner CategoryState shape.
 */
package design.tokens;

public abstract class ShapeTokens {
    public static final float fullSize = 40.0f;
    public static final CategoryState cornerShape = CategoryState.CornerFull;
    public static final float smallGap = 8.0f;
    public static final float iconSize = 24.0f;
}
