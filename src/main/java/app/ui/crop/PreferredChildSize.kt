/*
 * Holds the crop rectangle before scaling, the child size to scale and the originally selected
 * child size, as one comparable value.
 */
package app.ui.crop

import android.graphics.Rect
import android.util.Size

public data class PreferredChildSize(
    public val cropRectBeforeScaling: Rect,
    public val childSizeToScale: Size,
    public val originalSelectedChildSize: Size
)
