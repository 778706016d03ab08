/*
 * Builds a 24×24 black icon of a tied sack from two filled paths the first time WBIcons.Garbage is
 * read, and caches it in the file-private _garbage so later reads reuse that instance. Each path
 * is one closed contour, so NonZero gives the same fill as even-odd would.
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
 * Мусор: завязанный мешок.
 */
val WBIcons.Garbage: ImageVector
    get() {
        // Return the cached icon if present; `!!` is needed because a mutable top-level var cannot
        // be smart-cast.
        if (_garbage != null) return _garbage!!
        _garbage = ImageVector.Builder(
            name = "Garbage",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // 1. Завязка мешка сверху.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // Tie knot spans about x 8.5..15.5 and y 2.3..7; its bottom at y 7 stays 1 unit
                // above the sack's neck at y 8, leaving a visible gap.
                moveTo(10.0611f, 6.5176f)
                lineTo(8.5646f, 4.0444f)
                curveTo(8.3432f, 3.6784f, 8.6538f, 3.2213f, 9.0756f, 3.2925f)
                lineTo(10.7827f, 3.5804f)
                curveTo(11.1181f, 3.637f, 11.4624f, 3.607f, 11.783f, 3.4935f)
                lineTo(14.8704f, 2.4f)
                curveTo(15.2891f, 2.2517f, 15.6789f, 2.6823f, 15.4897f, 3.0842f)
                lineTo(13.9172f, 6.4258f)
                curveTo(13.7523f, 6.7763f, 13.3998f, 7.0f, 13.0124f, 7.0f)
                horizontalLineTo(10.9167f)
                curveTo(10.5667f, 7.0f, 10.2422f, 6.817f, 10.0611f, 6.5176f)
                close()
            }

            // 2. Сам мешок.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // Sack outline, traced from the left end of the neck (10, 8.5) down the left side
                // to a pointed foot that ends near x 2.
                moveTo(10f, 8.5f)
                lineTo(5.4299f, 10.785f)
                curveTo(5.1582f, 10.9209f, 4.9629f, 11.1729f, 4.8993f, 11.4699f)
                lineTo(3.5869f, 17.5942f)
                curveTo(3.5296f, 17.8619f, 3.4179f, 18.1149f, 3.2588f, 18.3376f)
                lineTo(1.9112f, 20.2243f)
                curveTo(1.5593f, 20.7169f, 1.9564f, 21.3937f, 2.5581f, 21.3269f)
                lineTo(5.1084f, 21.0435f)
                curveTo(5.367f, 21.0148f, 5.6282f, 21.0378f, 5.8801f, 21.1029f)
                // The bottom edge is lowest (y 22) at x 12.5, while the two feet mirror each other
                // about x 12 (1.9112 + 22.0888 = 24).
                curveTo(7.2393f, 21.4537f, 9.9653f, 22f, 12.5f, 22f)
                curveTo(14.8824f, 22f, 16.9512f, 21.5173f, 18.0285f, 21.168f)
                curveTo(18.3416f, 21.0665f, 18.6711f, 21.019f, 18.9982f, 21.0553f)
                lineTo(21.4418f, 21.3269f)
                curveTo(22.0435f, 21.3937f, 22.4406f, 20.7169f, 22.0888f, 20.2243f)
                lineTo(20.7007f, 18.281f)
                curveTo(20.5679f, 18.095f, 20.4679f, 17.8877f, 20.4051f, 17.6679f)
                lineTo(18.6138f, 11.3983f)
                curveTo(18.5409f, 11.1432f, 18.3697f, 10.9276f, 18.1379f, 10.7988f)
                lineTo(14.0f, 8.5f)
                // Neck top spans x 10..14 at y 8 with corners of radius 0.5, and closes back at
                // the start point.
                curveTo(14.0f, 8.2238f, 13.7761f, 8.0f, 13.5f, 8.0f)
                horizontalLineTo(10.5f)
                curveTo(10.2238f, 8.0f, 10.0f, 8.2238f, 10.0f, 8.5f)
                close()
            }

        }.build()

        return _garbage!!
    }

/**
 * Cache, null until the first read of WBIcons.Garbage.
 */
private var _garbage: ImageVector? = null
