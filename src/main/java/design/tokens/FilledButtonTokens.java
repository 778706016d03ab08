/*
 * Fixed sizes, opacities, shapes and color roles, set once at class load, with many fields copying
 * earlier ones rather than naming a role again.
 */
package design.tokens;

public abstract class FilledButtonTokens {
    /**
     * Initialized in its declaration, which runs before the static block because it comes first in
     * the text.
     */
    public static final ColorRole surfaceColor = ColorRole.Surface;
    public static final float containerOpacity;
    public static final ColorRole onSurfaceColor;
    public static final float disabledContentOpacity;
    public static final ColorRole pressedColor;
    public static final float disabledContainerOpacity;
    public static final ColorRole disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorRole containerHighestColor;
    public static final float disabledTrackOpacity;
    public static final ColorRole trackColor;
    public static final ColorRole disabledHandleColor;
    public static final CategoryState cornerFull;
    public static final float containerHeight;
    public static final float iconSize24;
    public static final ColorRole onPrimaryContainerColor;
    public static final float stateLayerSize;
    public static final float handleSize;
    public static final float outlineWidth;
    public static final CategoryState handleShape;
    public static final float trackWidth;
    public static final float smallIconSize;
    public static final ColorRole unselectedTrackColor;

    static {
        containerOpacity = 1.0f;
        onSurfaceColor = ColorRole.OnSurface;
        disabledContentOpacity = 0.38f;
        // pressedColor, disabledIconColor and disabledHandleColor all chain back to
        // ColorRole.OnSurface, so changing the onSurfaceColor assignment moves all three.
        pressedColor = onSurfaceColor;
        disabledContainerOpacity = 0.12f;
        disabledIconColor = pressedColor;
        disabledIconOpacity = 0.38f;
        containerHighestColor = ColorRole.SurfaceContainerHighest;
        disabledTrackOpacity = 0.38f;
        // trackColor and unselectedTrackColor both resolve to SurfaceContainerHighest, and
        // handleShape copies cornerFull; each copy must follow its source in this block.
        trackColor = containerHighestColor;
        disabledHandleColor = disabledIconColor;
        cornerFull = CategoryState.CornerFull;
        containerHeight = 28.0f;
        // Held in a local first, then copied into onPrimaryContainerColor after iconSize24 is set;
        // the order has no effect on the values.
        ColorRole onPrimaryContainer = ColorRole.OnPrimaryContainer;
        iconSize24 = 24.0f;
        onPrimaryContainerColor = onPrimaryContainer;
        stateLayerSize = 40.0f;
        handleSize = 32.0f;
        outlineWidth = 2.0f;
        handleShape = cornerFull;
        trackWidth = 52.0f;
        smallIconSize = 16.0f;
        unselectedTrackColor = trackColor;
    }
}
