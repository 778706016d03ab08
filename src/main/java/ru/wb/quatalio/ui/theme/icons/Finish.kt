/*
 * Builds a 24 by 24 vector image from one closed nonzero-filled outline and caches it. The WBIcons
 * extension getter creates it once and stores it in the file-private field at the end of the file,
 * and later reads return that instance. The outline combines a 2-unit-wide vertical bar, a notched
 * rectangle to its right and a wide curved base.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

public val WBIcons.Finish: ImageVector
    get() {
        if (_finish != null) {
            return _finish!!
        }
        _finish = Builder(name = "Finish", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The bar spans x 11..13, and its top is rounded by two curves into a half circle
                // of radius 1 peaking at y 2.
                moveTo(11.0f, 3.0f)
                curveTo(11.0f, 2.4477f, 11.4477f, 2.0f, 12.0f, 2.0f)
                curveTo(12.5523f, 2.0f, 13.0f, 2.4477f, 13.0f, 3.0f)
                verticalLineTo(4.0f)
                // The right-hand part spans x 13..21 and y 4..12. Its right edge is cut inward to
                // about x 19.1 at the midpoint y 8, which is (4 + 12) / 2.
                horizontalLineTo(21.0f)
                curveTo(21.412f, 4.0f, 21.6472f, 4.4704f, 21.4f, 4.8f)
                lineTo(19.225f, 7.7f)
                curveTo(19.0917f, 7.8778f, 19.0917f, 8.1222f, 19.225f, 8.3f)
                lineTo(21.4f, 11.2f)
                curveTo(21.6472f, 11.5296f, 21.412f, 12.0f, 21.0f, 12.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(18.0f)
                curveTo(13.0f, 18.5523f, 13.4477f, 19.0f, 14.0f, 19.0f)
                curveTo(14.5523f, 19.0f, 15.0f, 18.5523f, 15.0f, 18.0f)
                verticalLineTo(16.6022f)
                curveTo(15.0f, 15.9564f, 15.6062f, 15.4759f, 16.2104f, 15.7037f)
                // The base curves out to a half-width of 7 around x 12 (x 5..19) and reaches its
                // lowest point at y 22. The control point x 15.866 is 12 + 7 × 0.552. The left
                // side then rejoins the bar at (11, 15.0354), and the bar closes back up at x 11.
                curveTo(17.9047f, 16.3425f, 19.0f, 17.3573f, 19.0f, 18.5f)
                curveTo(19.0f, 20.433f, 15.866f, 22.0f, 12.0f, 22.0f)
                curveTo(8.134f, 22.0f, 5.0f, 20.433f, 5.0f, 18.5f)
                curveTo(5.0f, 16.7368f, 7.6077f, 15.2781f, 11.0f, 15.0354f)
                verticalLineTo(3.0f)
                close()
            }
        }
        .build()
        return _finish!!
    }

private var _finish: ImageVector? = null
