/*
 * Builds a 24 by 24 stacked-documents vector image once and caches it in a file-private variable
 * that the WBIcons.Documents getter reads. The whole picture is one EvenOdd path made of five
 * closed subpaths. Two bars sit above a tray. Two more bars lie inside the tray, so they become
 * cut-out lines instead of filled shapes.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Stays null until the first read of Documents, then keeps the built image for every later read.
 */
private var _documentsIcon: ImageVector? = null

public val WBIcons.Documents: ImageVector
    get() {
        // Returns the cached image without rebuilding it once it exists.
        if (_documentsIcon != null) return _documentsIcon!!
        _documentsIcon = ImageVector.Builder(
            name = "Documents",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Top bar from x 5.6396 to 17.6396 at y 2 to 4, with half-circle ends of radius 1
                // (control points 0.5523 from the ends). It lies outside every other subpath, so
                // it is filled.
                moveTo(6.6396f, 2f)
                curveTo(6.0873f, 2f, 5.6396f, 2.4477f, 5.6396f, 3f)
                curveTo(5.6396f, 3.5523f, 6.0873f, 4f, 6.6396f, 4f)
                lineTo(16.6396f, 4f)
                curveTo(17.1919f, 4f, 17.6396f, 3.5523f, 17.6396f, 3f)
                curveTo(17.6396f, 2.4477f, 17.1919f, 2f, 16.6396f, 2f)
                lineTo(6.6396f, 2f)
                close()

                // Second bar, 2 units wider on each side (x 3.6396 to 19.6396), at y 6 to 8.
                moveTo(3.6396f, 7f)
                curveTo(3.6396f, 6.4477f, 4.0873f, 6f, 4.6396f, 6f)
                lineTo(18.6396f, 6f)
                curveTo(19.1919f, 6f, 19.6396f, 6.4477f, 19.6396f, 7f)
                curveTo(19.6396f, 7.5523f, 19.1919f, 8f, 18.6396f, 8f)
                lineTo(4.6396f, 8f)
                curveTo(4.0873f, 8f, 3.6396f, 7.5523f, 3.6396f, 7f)
                close()

                // Tray: rounded top corners at y 10, with sides slanting inward between y 12.3288
                // and 20.3288, and a flat bottom at y 22.
                moveTo(2.0277f, 12.3288f)
                curveTo(1.8245f, 11.1097f, 2.7646f, 10f, 4.0005f, 10f)
                lineTo(19.2787f, 10f)
                curveTo(20.5145f, 10f, 21.4546f, 11.1097f, 21.2514f, 12.3288f)
                lineTo(19.9181f, 20.3288f)
                curveTo(19.7574f, 21.2932f, 18.923f, 22f, 17.9453f, 22f)
                lineTo(5.3338f, 22f)
                curveTo(4.3562f, 22f, 3.5218f, 21.2932f, 3.361f, 20.3288f)
                lineTo(2.0277f, 12.3288f)
                close()

                // Lower line bar at y 17 to 19. It lies wholly inside the tray, so even-odd
                // filling punches it out as a gap.
                moveTo(5.6397f, 18f)
                curveTo(5.6397f, 17.4477f, 6.0874f, 17f, 6.6397f, 17f)
                lineTo(15.6397f, 17f)
                curveTo(16.192f, 17f, 16.6397f, 17.4477f, 16.6397f, 18f)
                curveTo(16.6397f, 18.5523f, 16.192f, 19f, 15.6397f, 19f)
                lineTo(6.6397f, 19f)
                curveTo(6.0874f, 19f, 5.6397f, 18.5523f, 5.6397f, 18f)
                close()

                // Upper line bar, 8 units long (x 5.6397 to 13.6397) against 10 units for the
                // lower one. It is also cut out of the tray.
                moveTo(6.6397f, 13f)
                curveTo(6.0874f, 13f, 5.6397f, 13.4477f, 5.6397f, 14f)
                curveTo(5.6397f, 14.5523f, 6.0874f, 15f, 6.6397f, 15f)
                lineTo(12.6397f, 15f)
                curveTo(13.192f, 15f, 13.6397f, 14.5523f, 13.6397f, 14f)
                curveTo(13.6397f, 13.4477f, 13.192f, 13f, 12.6397f, 13f)
                lineTo(6.6397f, 13f)
                close()
            }
        }.build()
        // Non-null because it was assigned just above.
        return _documentsIcon!!
    }
