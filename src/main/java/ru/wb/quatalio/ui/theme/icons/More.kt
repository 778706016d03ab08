/*
 * Supplies a 24 by 24 dp icon of three filled round dots in a row as an extension property on
 * WBIcons. It is built once on first access and cached in the file-private _more. All three dots
 * are subpaths of one path, each started by moveTo and ended by close.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

public val WBIcons.More: ImageVector
    get() {
        if (_more != null) {
            return _more!!
        }
        _more = ImageVector.Builder(
            name = "More",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill rule is EvenOdd. Because the three outlines do not overlap, each dot is
            // filled whole whichever direction its outline is traced.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // The left dot is roughly centred at (6.67, 11.75) with a radius of about 1.75,
                // and is built from five cubic curves.
                moveTo(8.4328f, 11.8374f)
                curveTo(8.4801f, 10.8711f, 7.7304f, 10.0494f, 6.7578f, 10.0021f)
                curveTo(5.7855f, 9.9551f, 4.9587f, 10.7004f, 4.9111f, 11.6668f)
                curveTo(4.8638f, 12.6331f, 5.6137f, 13.4548f, 6.5861f, 13.5021f)
                curveTo(6.6146f, 13.5034f, 6.6434f, 13.5041f, 6.6719f, 13.5041f)
                curveTo(7.6201f, 13.5241f, 8.4066f, 12.7794f, 8.4328f, 11.8374f)
                close()
                // The middle dot is the left dot shifted right by about 5.28 units, e.g. 13.7153 -
                // 8.4328 = 5.2825.
                moveTo(13.7153f, 11.8374f)
                curveTo(13.7626f, 10.8711f, 13.013f, 10.0494f, 12.0403f, 10.0021f)
                curveTo(11.068f, 9.9551f, 10.2413f, 10.7004f, 10.1936f, 11.6668f)
                curveTo(10.1463f, 12.6331f, 10.8963f, 13.4548f, 11.8686f, 13.5021f)
                curveTo(11.8971f, 13.5034f, 11.926f, 13.5041f, 11.9545f, 13.5041f)
                curveTo(12.9027f, 13.5241f, 13.6892f, 12.7794f, 13.7153f, 11.8374f)
                close()
                // The right dot sits about 5.28 units further right again. It is traced from its
                // left edge at x 15.4762 rather than from its right edge.
                moveTo(15.4762f, 11.667f)
                curveTo(15.4289f, 12.6334f, 16.1785f, 13.455f, 17.1512f, 13.5024f)
                curveTo(18.1235f, 13.5494f, 18.9503f, 12.804f, 18.9979f, 11.8377f)
                curveTo(19.0452f, 10.8714f, 18.2952f, 10.0497f, 17.3229f, 10.0024f)
                curveTo(17.2944f, 10.001f, 17.2655f, 10.0004f, 17.237f, 10.0004f)
                curveTo(16.2889f, 9.9807f, 15.5027f, 10.725f, 15.4762f, 11.667f)
                close()
            }
        }.build()

        return _more!!
    }

/**
 * This is null until the More getter first runs.
 */
private var _more: ImageVector? = null
