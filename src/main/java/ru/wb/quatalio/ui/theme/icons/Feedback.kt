/*
 * Builds a 24 by 24 vector image from a single closed outline with nonzero fill and caches it. The
 * WBIcons extension getter creates it on the first read, stores it in the file-private field at
 * the end of the file, and returns that stored instance afterwards. The outline traces an arch
 * with a rounded pad at each lower end and an arm that runs from the right pad to a short bar at
 * the bottom.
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

public val WBIcons.Feedback: ImageVector
    get() {
        if (_feedback != null) {
            return _feedback!!
        }
        _feedback = Builder(name = "Feedback", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The whole shape is one subpath traced once around its boundary, so nonzero fill
            // paints exactly the enclosed region.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The outer arch is a half circle of radius 7 centred at (12, 9.75), so its top is
                // at y 2.75. The inner arch at x 7 and 17 has radius 5 and reaches y 4.75, which
                // leaves a band 2 units thick. The control offsets 3.866 are 7 × 0.552, the cubic
                // fit for a quarter circle.
                moveTo(5.0f, 9.75f)
                curveTo(5.0f, 5.884f, 8.134f, 2.75f, 12.0f, 2.75f)
                curveTo(15.866f, 2.75f, 19.0f, 5.884f, 19.0f, 9.75f)
                lineTo(19.0f, 10.75f)
                // The right pad spans x 17..21 and y 10.75..16.75 with corners of radius 2. The
                // left pad, traced near the end of the path, mirrors it over x 3..7.
                curveTo(20.1046f, 10.75f, 21.0f, 11.6454f, 21.0f, 12.75f)
                verticalLineTo(14.75f)
                curveTo(21.0f, 15.8546f, 20.1046f, 16.75f, 19.0f, 16.75f)
                curveTo(18.9666f, 16.75f, 18.9335f, 16.7492f, 18.9005f, 16.7476f)
                // The arm curves from the right pad down to (15.4592, 20.5337). It then forms a
                // bar over x 10.5..14.5 and y 18.25..21.25 with radius-1 corners, and returns up
                // the inner side to x 17.
                curveTo(18.5351f, 18.552f, 17.1981f, 20.004f, 15.4592f, 20.5337f)
                curveTo(15.3369f, 20.9478f, 14.9537f, 21.25f, 14.5f, 21.25f)
                horizontalLineTo(11.5f)
                curveTo(10.9477f, 21.25f, 10.5f, 20.8023f, 10.5f, 20.25f)
                verticalLineTo(19.25f)
                curveTo(10.5f, 18.6977f, 10.9477f, 18.25f, 11.5f, 18.25f)
                lineTo(14.5f, 18.25f)
                curveTo(14.7598f, 18.25f, 14.9964f, 18.3491f, 15.1742f, 18.5115f)
                curveTo(16.2475f, 18.0545f, 17.0f, 16.9901f, 17.0f, 15.75f)
                verticalLineTo(14.7562f)
                curveTo(17.0f, 14.7542f, 17.0f, 14.7521f, 17.0f, 14.75f)
                lineTo(17.0f, 12.75f)
                curveTo(17.0f, 12.7479f, 17.0f, 12.7458f, 17.0f, 12.7438f)
                verticalLineTo(9.75f)
                curveTo(17.0f, 6.9886f, 14.7614f, 4.75f, 12.0f, 4.75f)
                curveTo(9.2386f, 4.75f, 7.0f, 6.9886f, 7.0f, 9.75f)
                lineTo(7.0f, 12.75f)
                curveTo(7.0f, 12.75f, 7.0f, 12.75f, 7.0f, 12.75f)
                lineTo(7.0f, 14.75f)
                curveTo(7.0f, 15.8546f, 6.1046f, 16.75f, 5.0f, 16.75f)
                curveTo(3.8954f, 16.75f, 3.0f, 15.8546f, 3.0f, 14.75f)
                lineTo(3.0f, 12.75f)
                curveTo(3.0f, 11.6454f, 3.8954f, 10.75f, 5.0f, 10.75f)
                lineTo(5.0f, 9.75f)
                close()
            }
        }
        .build()
        return _feedback!!
    }

private var _feedback: ImageVector? = null
