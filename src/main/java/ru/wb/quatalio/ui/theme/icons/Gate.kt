/*
 * Builds a 24×24 black icon of two gate leaves, mirrored about x 12, the first time WBIcons.Gate
 * is read, and caches it in the file-private _gate. The leaves are separate single-contour paths
 * with a 2-unit gap at x 11..13. Their large outer top corners together form an arch.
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
 * Ворота: две залитые створки с просветом между ними.
 */
val WBIcons.Gate: ImageVector
    get() {
        if (_gate != null) return _gate!!
        _gate = ImageVector.Builder(
            name = "Gate",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Правая створка ворот, 13..21 × 3..21.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The top edge is made only of curves: a radius-1.4615 corner on the gap side and
                // a radius-6.5385 corner outside, which add up to the leaf width of 8; control
                // offsets such as 3.6111 = 6.5385 × 0.5523 give near-circular arcs.
                moveTo(13f, 4.4615f)
                curveTo(13f, 3.6544f, 13.6544f, 3f, 14.4615f, 3f)
                curveTo(18.0726f, 3f, 21f, 5.9274f, 21f, 9.5385f)
                verticalLineTo(19f)
                curveTo(21f, 20.1046f, 20.1046f, 21f, 19f, 21f)
                horizontalLineTo(15f)
                curveTo(13.8954f, 21f, 13f, 20.1046f, 13f, 19f)
                verticalLineTo(4.4615f)
                close()
            }

            // Левая створка ворот, 3..11 × 3..21 (зеркальная).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Mirror of the right leaf, where each x becomes 24 − x (for example 14.4615 →
                // 9.5385 and 21 → 3).
                moveTo(3f, 9.5385f)
                curveTo(3f, 5.9274f, 5.9274f, 3f, 9.5385f, 3f)
                curveTo(10.3456f, 3f, 11f, 3.6544f, 11f, 4.4615f)
                verticalLineTo(19f)
                curveTo(11f, 20.1046f, 10.1046f, 21f, 9f, 21f)
                horizontalLineTo(5f)
                curveTo(3.8954f, 21f, 3f, 20.1046f, 3f, 19f)
                verticalLineTo(9.5385f)
                close()
            }
        }.build()

        return _gate!!
    }

/**
 * Cache, null until the first build.
 */
private var _gate: ImageVector? = null
