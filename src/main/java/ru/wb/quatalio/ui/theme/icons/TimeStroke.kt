/*
 * Builds a clock-face icon on the first read of this WBIcons extension, caches it in the
 * file-private field and returns that instance afterwards. The viewport and default size are both
 * 24 by 25, so the extra unit of height centres the 22-unit ring at y = 12.5.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import ru.wb.quatalio.ui.theme.WBIcons

public val WBIcons.TimeStroke: ImageVector
    get() {
        // Returning the cached instance means the builder runs only while the field is still null.
        if (_timeStroke != null) {
            return _timeStroke!!
        }
        _timeStroke = Builder(
            name = "TimeStroke", defaultWidth = Dp(24f), defaultHeight = Dp(25f), viewportWidth =
                    24f, viewportHeight = 25f
        ).apply {
            // The hand is a 2-unit-wide shape that rises to a round top at (12, 7), drops to about
            // y = 12, then bends down-right at 45 degrees to a round end near (14, 14.5).
            path(
                fill = SolidColor(Color(0xFFa73afd)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                NonZero
            ) {
                moveTo(13.0f, 7.0f)
                curveTo(13.0f, 6.4477f, 12.5523f, 6.0f, 12.0f, 6.0f)
                curveTo(11.4477f, 6.0f, 11.0f, 6.4477f, 11.0f, 7.0f)
                verticalLineTo(12.0858f)
                curveTo(11.0f, 12.6162f, 11.2107f, 13.1249f, 11.5858f, 13.5f)
                lineTo(13.2929f, 15.2071f)
                curveTo(13.6834f, 15.5976f, 14.3166f, 15.5976f, 14.7071f, 15.2071f)
                curveTo(15.0976f, 14.8166f, 15.0976f, 14.1834f, 14.7071f, 13.7929f)
                lineTo(13.0f, 12.0858f)
                verticalLineTo(7.0f)
                close()
            }
            // Two circles about (12, 12.5) with radii 11 and 9, both wound the same way. EvenOdd
            // fill turns the inner circle into a hole and leaves a 2-unit rim; NonZero would fill
            // the whole disc.
            path(
                fill = SolidColor(Color(0xFFa73afd)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                EvenOdd
            ) {
                moveTo(23.0f, 12.5f)
                curveTo(23.0f, 18.5751f, 18.0751f, 23.5f, 12.0f, 23.5f)
                curveTo(5.9249f, 23.5f, 1.0f, 18.5751f, 1.0f, 12.5f)
                curveTo(1.0f, 6.4249f, 5.9249f, 1.5f, 12.0f, 1.5f)
                curveTo(18.0751f, 1.5f, 23.0f, 6.4249f, 23.0f, 12.5f)
                close()
                moveTo(21.0f, 12.5f)
                curveTo(21.0f, 17.4706f, 16.9706f, 21.5f, 12.0f, 21.5f)
                curveTo(7.0294f, 21.5f, 3.0f, 17.4706f, 3.0f, 12.5f)
                curveTo(3.0f, 7.5294f, 7.0294f, 3.5f, 12.0f, 3.5f)
                curveTo(16.9706f, 3.5f, 21.0f, 7.5294f, 21.0f, 12.5f)
                close()
            }
        }
            .build()
        return _timeStroke!!
    }

/**
 * Cache for the getter; it starts null and only the getter sets it.
 */
private var _timeStroke: ImageVector? = null
