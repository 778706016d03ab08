/*
 * Builds and caches a vector 24 dp wide and 34 dp tall from two separately filled paths that share
 * one opaque colour. The drawing covers only about y 8 to 26 of the 34-unit viewport, leaving
 * empty space above and below. Each path is a single closed rounded shape with no inner subpath,
 * so its NonZero fill type and winding direction do not change what gets filled.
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

private var cachedPencilFill: ImageVector? = null

val WBIcons.PencilFill: ImageVector
    get() {
        cachedPencilFill?.let { return it }

        // One local colour feeds both paths, so changing it recolours both pieces together.
        val pencilColor = Color(0xFFC4C4D4)

        return ImageVector.Builder(
            name = "🔶 setting righr block",
            defaultWidth = 24.dp,
            defaultHeight = 34.dp,
            viewportWidth = 24f,
            viewportHeight = 34f,
        ).apply {
            path(
                fill = SolidColor(pencilColor),
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20.6642f, 12.5784f)
                curveTo(21.0547f, 12.1879f, 21.0547f, 11.5547f, 20.6642f, 11.1642f)
                lineTo(17.8358f, 8.33574f)
                curveTo(17.4453f, 7.9452f, 16.8121f, 7.9452f, 16.4216f, 8.3357f)
                lineTo(15.3358f, 9.42153f)
                curveTo(14.9453f, 9.812f, 14.9453f, 10.4452f, 15.3358f, 10.8357f)
                lineTo(18.1642f, 13.6642f)
                curveTo(18.5547f, 14.0547f, 19.1879f, 14.0547f, 19.5784f, 13.6642f)
                lineTo(20.6642f, 12.5784f)
                close()
            }

            // Second, larger piece, drawn as its own path after the first.
            path(
                fill = SolidColor(pencilColor),
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This edge, from (13.8358, 12.3357) to (16.6642, 15.1641), runs parallel to the
                // small piece's edge from (15.3358, 10.8357) to (18.1642, 13.6642). The two edges
                // sit about 2.1 units apart, which forms the gap between the pieces.
                moveTo(16.6642f, 15.1641f)
                curveTo(17.0547f, 15.5547f, 17.0547f, 16.1878f, 16.6642f, 16.5784f)
                lineTo(7.53549f, 25.707f)
                curveTo(7.3479f, 25.8946f, 7.0936f, 25.9999f, 6.8284f, 25.9999f)
                horizontalLineTo(4f)
                curveTo(3.4477f, 25.9999f, 3f, 25.5522f, 3f, 24.9999f)
                verticalLineTo(22.1715f)
                curveTo(3f, 21.9063f, 3.1054f, 21.6519f, 3.2929f, 21.4644f)
                lineTo(12.4216f, 12.3357f)
                curveTo(12.8121f, 11.9452f, 13.4452f, 11.9452f, 13.8358f, 12.3357f)
                lineTo(16.6642f, 15.1641f)
                close()
            }
        }.build().also { cachedPencilFill = it }
    }
