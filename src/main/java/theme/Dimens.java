/*
 * Holds a zero flag constant and a 24 by 24 dp icon size, packed once by DpSizes.of.
 */
package theme;

import dimension.DpSizes;

public abstract class Dimens {
    public static final int defaultFlags;
    public static final long iconSize;

    static {
        defaultFlags = 0;
        float size = 24;
        iconSize = DpSizes.of(size, size);
    }
}
