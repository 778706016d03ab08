/*
 * Surface color role; baseSize and baseSizeAlias both equal ApiSource.baseSize, and paddingSize
 * equals ApiSource.iconSize.
 */
package design.tokens;

public abstract class SurfaceDefaults {
    public static final ColorRole surfaceColor = ColorRole.Surface;
    public static final float baseSize = ApiSource.baseSize;
    public static final float baseSizeAlias = baseSize;
    public static final float paddingSize = ApiSource.iconSize;
}
