/*
 * Builds a 360×190 vector frame from two layers drawn in order: a black overlay at 0.7 alpha with
 * a rounded window, then an orange layer at 0.7 alpha that fills exactly that window. Both layers
 * use the same window, x 24..336 and y 58..146 with radius-8 corners, so the orange lines up edge
 * to edge with the hole. Like the other icons, the result is built on the first read and then
 * served from a file-private cache.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Иконка WarningFrame:
 * - полупрозрачное чёрное затемнение с вырезом под рамку
 * - полупрозрачная оранжевая подложка (#FF8533) в области выреза
 */
val WBIcons.WarningFrame: ImageVector
    get() {
        // Returns the cached frame when one exists, so later reads reuse the first build.
        warningFrameCache?.let { return it }

        return ImageVector.Builder(
            name = "WarningFrame",
            defaultWidth = 360.dp,
            defaultHeight = 190.dp,
            viewportWidth = 360f,
            viewportHeight = 190f,
        ).apply {
            // Фон
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.7f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The first subpath covers the whole 360×190 viewport.
                moveTo(360f, 0f)
                horizontalLineTo(0f)
                verticalLineTo(190f)
                horizontalLineTo(360f)
                verticalLineTo(0f)
                close()

                // The second subpath is the 312×88 window. Under EvenOdd, a point such as
                // (180,100) lies inside both subpaths, giving an even count, so it stays unfilled;
                // that is how the hole in the overlay is made.
                moveTo(32f, 58f)
                // Draws the radius-8 corner with a cubic; 4.418/8 ≈ 0.552 is the quarter-circle
                // factor.
                curveTo(27.582f, 58f, 24f, 61.582f, 24f, 66f)
                verticalLineTo(138f)
                curveTo(24f, 142.418f, 27.582f, 146f, 32f, 146f)
                horizontalLineTo(328f)
                curveTo(332.418f, 146f, 336f, 142.418f, 336f, 138f)
                verticalLineTo(66f)
                curveTo(336f, 61.582f, 332.418f, 58f, 328f, 58f)
                horizontalLineTo(32f)
                close()
            }

            // Подложка
            path(
                fill = SolidColor(Color(0xFFFF8533)),
                fillAlpha = 0.7f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Retraces the window outline using true radius-8 arcs instead of cubics. As a
                // single closed contour, it fills the same way under NonZero.
                moveTo(32f, 58f)
                lineTo(328f, 58f)
                // Each arc has radius 8 and the sweep flag set, turning clockwise around the
                // corners to match the overlay's rounded hole.
                arcTo(8f, 8f, 0f, false, true, 336f, 66f)
                lineTo(336f, 138f)
                arcTo(8f, 8f, 0f, false, true, 328f, 146f)
                lineTo(32f, 146f)
                arcTo(8f, 8f, 0f, false, true, 24f, 138f)
                lineTo(24f, 66f)
                arcTo(8f, 8f, 0f, false, true, 32f, 58f)
                close()
            }
        }.build().also { warningFrameCache = it }
    }

/**
 * Null until the first getter call, after which it holds the built frame.
 */
private var warningFrameCache: ImageVector? = null
