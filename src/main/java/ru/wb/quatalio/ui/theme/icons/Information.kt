/*
 * Builds a 24 by 24 information glyph as one solid disc with the bar and dot cut out of it, rather
 * than painted on top. It is created on the first read of WBIcons.Information, and the cached
 * instance is returned from then on.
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

private var _information: ImageVector? = null

public val WBIcons.Information: ImageVector
    get() {
        if (_information != null) return _information!!

        _information = ImageVector.Builder(
            name = "Information",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // All three subpaths belong to this one path, so EvenOdd turns the bar and the dot,
            // which lie inside the disc, into holes.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Disc of radius 10 at (12, 12). Control points sit 5.5229 from each end (10 ×
                // 0.5523), which gives the 6.4771 and 17.5228 coordinates.
                moveTo(12f, 2f)
                curveTo(6.4771f, 2f, 2f, 6.4771f, 2f, 12f)
                curveTo(2f, 17.5228f, 6.4771f, 22f, 12f, 22f)
                curveTo(17.5228f, 22f, 22f, 17.5228f, 22f, 12f)
                curveTo(22f, 6.4771f, 17.5228f, 2f, 12f, 2f)
                close()
                // Bar from x 11 to 13 and y 11 to 17, rounded at both ends with radius 1 and
                // traced around from its bottom centre.
                moveTo(12f, 17f)
                curveTo(12.5523f, 17f, 13f, 16.5523f, 13f, 16f)
                verticalLineTo(12f)
                curveTo(13f, 11.4477f, 12.5523f, 11f, 12f, 11f)
                curveTo(11.4477f, 11f, 11f, 11.4477f, 11f, 12f)
                verticalLineTo(16f)
                curveTo(11f, 16.5523f, 11.4477f, 17f, 12f, 17f)
                close()
                // Dot of radius 1.2742 centred at (12, 7.7259). Both 13.2742 − 12 and 9.0001 −
                // 7.7259 give that radius, so the dot is slightly wider than the bar, whose half
                // width is 1.
                moveTo(12f, 9.0001f)
                curveTo(12.7037f, 9.0001f, 13.2742f, 8.4296f, 13.2742f, 7.7259f)
                curveTo(13.2742f, 7.0221f, 12.7037f, 6.4517f, 12f, 6.4517f)
                curveTo(11.2963f, 6.4517f, 10.7258f, 7.0221f, 10.7258f, 7.7259f)
                curveTo(10.7258f, 8.4296f, 11.2963f, 9.0001f, 12f, 9.0001f)
                close()
            }
        }.build()

        return _information!!
    }
