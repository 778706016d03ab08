/*
 * Supplies a 49 by 48 dp orange icon as an extension property on WBIcons, built once from two
 * even-odd filled paths and cached in a private file-level variable for later reads. The first
 * path draws a sheet with a folded top-right corner, two bars and a curved cut-out. The second
 * draws a location pin with a hole, which sits inside that cut-out. Both paths set stroke to null
 * with zero width, so only the fills are drawn.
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
 * Holds the built icon after the first read; null before it.
 */
private var _TaskTrip: ImageVector? = null

val WBIcons.TaskTrip: ImageVector
    get() {
        // Returns the cached instance; !! is needed because a mutable top-level property cannot be
        // smart-cast.
        if (_TaskTrip != null) return _TaskTrip!!

        // The viewport matches the 49 by 48 dp default size, so path units equal dp at that size.
        _TaskTrip = ImageVector.Builder(
            name = "Task-trip",
            defaultWidth = 49.dp,
            defaultHeight = 48.dp,
            viewportWidth = 49f,
            viewportHeight = 48f,
        ).apply {
            // EvenOdd fill turns this path's second closed contour into a hole in the sheet rather
            // than filling over it. Color 0xFFFF8533 is ARGB with alpha FF, so it is fully opaque.
            path(
                fill = SolidColor(Color(0xFFFF8533)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(10.5f, 4f)
                curveTo(9.3954f, 4f, 8.5f, 4.8954f, 8.5f, 6f)
                verticalLineTo(42f)
                curveTo(8.5f, 43.1046f, 9.3954f, 44f, 10.5f, 44f)
                horizontalLineTo(30.1564f)
                // From the sheet's bottom edge the outline bends inward to leave room for the pin;
                // the lower bar at y 30 to 34 is carved into the outline itself, not drawn as a
                // separate hole.
                curveTo(29.3946f, 43.1552f, 28.6171f, 42.1973f, 27.8957f, 41.1623f)
                curveTo(26.5815f, 39.2764f, 25.2022f, 36.7773f, 24.6987f, 34f)
                horizontalLineTo(16.5f)
                curveTo(15.3954f, 34f, 14.5f, 33.1046f, 14.5f, 32f)
                curveTo(14.5f, 30.8954f, 15.3954f, 30f, 16.5f, 30f)
                horizontalLineTo(24.6436f)
                // This arc runs about 12 units from the pin centre (36.5, 32): (36.5, 20) is
                // exactly 12 above it and (24.6436, 30) is about 12.02 away. The pin's top is only
                // 8 above, which leaves a gap of about 4 units between pin and sheet.
                curveTo(25.5445f, 24.2827f, 30.5696f, 20f, 36.5f, 20f)
                curveTo(37.8977f, 20f, 39.245f, 20.2379f, 40.5f, 20.6764f)
                verticalLineTo(19.6299f)
                // These curves and short lines trace the folded top-right corner between (40.5,
                // 19.6299) and (24.8701, 4).
                curveTo(40.5f, 16.0802f, 37.4351f, 13.3065f, 33.903f, 13.6597f)
                lineTo(30.9865f, 13.9514f)
                curveTo(30.735f, 13.9765f, 30.5235f, 13.765f, 30.5486f, 13.5135f)
                lineTo(30.8403f, 10.597f)
                curveTo(31.1935f, 7.0649f, 28.4198f, 4f, 24.8701f, 4f)
                horizontalLineTo(10.5f)
                close()
                // Second contour: the upper bar, x 14.5 to 24.5 and y 22 to 26, which the even-odd
                // rule turns into a hole.
                moveTo(14.5f, 24f)
                curveTo(14.5f, 22.8954f, 15.3954f, 22f, 16.5f, 22f)
                horizontalLineTo(22.5f)
                curveTo(23.6046f, 22f, 24.5f, 22.8954f, 24.5f, 24f)
                curveTo(24.5f, 25.1046f, 23.6046f, 26f, 22.5f, 26f)
                horizontalLineTo(16.5f)
                curveTo(15.3954f, 26f, 14.5f, 25.1046f, 14.5f, 24f)
                close()
            }

            // Pin path, with the same fill settings as the sheet; its outer contour has a rounded
            // top of radius 8 around x 36.5 and tapers to a point near y 44.
            path(
                fill = SolidColor(Color(0xFFFF8533)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(44.5f, 31.8437f)
                curveTo(44.5f, 36.6699f, 39.6934f, 41.8466f, 37.5f, 43.6092f)
                curveTo(36.8516f, 44.1303f, 36.1484f, 44.1303f, 35.5f, 43.6092f)
                curveTo(33.3066f, 41.8466f, 28.5f, 36.6699f, 28.5f, 31.8437f)
                curveTo(28.5f, 27.5117f, 32.0817f, 24f, 36.5f, 24f)
                curveTo(40.9183f, 24f, 44.5f, 27.5117f, 44.5f, 31.8437f)
                close()
                // Inner contour about 4 units in each direction around (36.5, 32); with EvenOdd it
                // becomes the hole in the pin.
                moveTo(40.5f, 32f)
                curveTo(40.5f, 34.166f, 38.7091f, 36f, 36.5f, 36f)
                curveTo(34.2909f, 36f, 32.5f, 34.166f, 32.5f, 32f)
                curveTo(32.5f, 29.834f, 34.2909f, 28f, 36.5f, 28f)
                curveTo(38.7091f, 28f, 40.5f, 29.834f, 40.5f, 32f)
                close()
            }

        }.build()

        // Non-null because it was assigned just above.
        return _TaskTrip!!
    }
