/*
 * Builds a 16 by 16 download image, an arrow pointing down onto a horizontal base line, the first
 * time WBIcons.Download is read. Every later read returns the same cached instance. Two NonZero
 * paths draw the base and the arrow separately, and neither has holes. Both the viewport and the
 * default size are 16, so one unit equals one dp.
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
 * Null until the getter first builds the image, then reused for every later read.
 */
private var _downloadIcon: ImageVector? = null

public val WBIcons.Download: ImageVector
    get() {
        // Skips rebuilding once the image exists.
        if (_downloadIcon != null) return _downloadIcon!!
        _downloadIcon = ImageVector.Builder(
            name = "Download",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Base line: a bar from x 2 to 14 at y 13.3334 to 14.6667, with half-circle ends of
            // radius 0.6667.
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.NonZero,
            ) {
                // Горизонтальная линия (базис)
                moveTo(2.6667f, 14.6667f)
                curveTo(2.2985f, 14.6667f, 2f, 14.3682f, 2f, 14f)
                curveTo(2f, 13.6319f, 2.2985f, 13.3334f, 2.6667f, 13.3334f)
                horizontalLineTo(13.3333f)
                curveTo(13.7015f, 13.3334f, 14f, 13.6319f, 14f, 14f)
                curveTo(14f, 14.3682f, 13.7015f, 14.6667f, 13.3333f, 14.6667f)
                horizontalLineTo(2.6667f)
                close()
            }
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.NonZero,
            ) {
                // Стрелка вниз
                moveTo(13.1381f, 7.1381f)
                // The outline runs from the right arrowhead tip at (13.1381, 7.1381) down to the
                // point at x 8, near y 12, then up the left side of the head.
                lineTo(8.4714f, 11.8048f)
                curveTo(8.2111f, 12.0651f, 7.7889f, 12.0651f, 7.5286f, 11.8048f)
                lineTo(2.8619f, 7.1381f)
                curveTo(2.6016f, 6.8778f, 2.6016f, 6.4556f, 2.8619f, 6.1953f)
                curveTo(3.1223f, 5.9349f, 3.5444f, 5.9349f, 3.8047f, 6.1953f)
                lineTo(7.3333f, 9.7239f)
                // Shaft edges are at x 7.3333 and 8.6667, so the shaft is 1.3333 wide, centred on
                // x 8, and reaches up to y 2.
                verticalLineTo(2f)
                curveTo(7.3333f, 1.6319f, 7.6318f, 1.3334f, 8f, 1.3334f)
                curveTo(8.3682f, 1.3334f, 8.6667f, 1.6319f, 8.6667f, 2f)
                verticalLineTo(9.7239f)
                // The right side of the head mirrors the left about x 8: 8 − 2.8619 = 5.1381 =
                // 13.1381 − 8.
                lineTo(12.1953f, 6.1953f)
                curveTo(12.4556f, 5.9349f, 12.8777f, 5.9349f, 13.1381f, 6.1953f)
                curveTo(13.3984f, 6.4556f, 13.3984f, 6.8778f, 13.1381f, 7.1381f)
                close()
            }
        }.build()
        // Non-null because it was assigned just above.
        return _downloadIcon!!
    }
