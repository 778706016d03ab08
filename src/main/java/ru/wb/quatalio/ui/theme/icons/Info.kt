/*
 * Builds a 24 by 24 info glyph from three paths that share one fill colour: a ring, a vertical bar
 * and a dot above the bar. The result is cached in a file-private field on the first read of
 * WBIcons.Info and returned unchanged after that.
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
 * Null until the first read. The getter fills it once.
 */
private var _image: ImageVector? = null

val WBIcons.Info: ImageVector
    get() {
        if (_image != null) return _image!!

        _image = ImageVector.Builder(
            name = "Info",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Ring made of two concentric circles centred at (12, 12), radius 8 then radius 10.
            // Under EvenOdd only the 2-unit band between them is filled. Stroke is null, so the
            // zero width and the cap, join and miter values paint nothing.
            path(
                fill = SolidColor(Color(0xFFA73AFD)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(12f, 4f)
                // Control points sit 4.4183 from the ends, which is 8 × 0.5523, the cubic
                // approximation of a quarter circle. That gives 12 − 4.4183 = 7.5817.
                curveTo(7.5817f, 4f, 4f, 7.5817f, 4f, 12f)
                curveTo(4f, 16.4183f, 7.5817f, 20f, 12f, 20f)
                curveTo(16.4183f, 20f, 20f, 16.4183f, 20f, 12f)
                curveTo(20f, 7.5817f, 16.4183f, 4f, 12f, 4f)
                close()
                moveTo(2f, 12f)
                // Same construction for radius 10: 10 × 0.5523 gives the 5.5229 offset, so 12 −
                // 5.5229 = 6.4771 and 12 + 5.5228 = 17.5228.
                curveTo(2f, 6.4771f, 6.4771f, 2f, 12f, 2f)
                curveTo(17.5228f, 2f, 22f, 6.4771f, 22f, 12f)
                curveTo(22f, 17.5228f, 17.5228f, 22f, 12f, 22f)
                curveTo(6.4771f, 22f, 2f, 17.5228f, 2f, 12f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFA73AFD)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Bar from x 11 to 13 and y 10 to 17, with both ends rounded by radius 1 arcs
                // (0.5523 offsets).
                moveTo(12f, 10f)
                curveTo(12.5523f, 10f, 13f, 10.4477f, 13f, 11f)
                verticalLineTo(16f)
                curveTo(13f, 16.5523f, 12.5523f, 17f, 12f, 17f)
                curveTo(11.4477f, 17f, 11f, 16.5523f, 11f, 16f)
                verticalLineTo(11f)
                curveTo(11f, 10.4477f, 11.4477f, 10f, 12f, 10f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFA73AFD)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Dot of radius 1 centred at (12, 8), leaving a 1-unit gap above the bar, which
                // starts at y 10. As a single simple loop it fills the same way under NonZero as
                // under EvenOdd.
                moveTo(13f, 8f)
                curveTo(13f, 8.5523f, 12.5523f, 9f, 12f, 9f)
                curveTo(11.4477f, 9f, 11f, 8.5523f, 11f, 8f)
                curveTo(11f, 7.4477f, 11.4477f, 7f, 12f, 7f)
                curveTo(12.5523f, 7f, 13f, 7.4477f, 13f, 8f)
                close()
            }
        }.build()

        return _image!!
    }
