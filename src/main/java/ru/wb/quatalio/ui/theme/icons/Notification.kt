/*
 * Builds the Notification vector icon as an extension property on WBIcons and caches it in a
 * file-private variable. The first read runs an ImageVector.Builder with two black-filled paths
 * and stores the result. Later reads return the stored instance without building it again.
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
 * Holds the built icon once the getter has run. It is null until the first read.
 */
private var _image: ImageVector? = null

val WBIcons.Notification: ImageVector
    get() {
        // Once the icon is cached, the getter returns it right away and does not rebuild any
        // paths.
        if (_image != null) return _image!!
        // The viewport (41 by 40) matches the default size (41.dp by 40.dp), so one path unit
        // draws as one dp at default size.
        _image = ImageVector.Builder(
            name = "Notification",
            defaultWidth = 41.dp,
            defaultHeight = 40.dp,
            viewportWidth = 41f,
            viewportHeight = 40f,
        ).apply {
            // The stroke is null, so nothing is stroked, and the cap, join and miter values have
            // no visible effect; only the NonZero black fill is drawn.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // This single closed outline starts at (6.2566, 14.2394) and runs down to about
                // (24.3, 34.1). It rises to the far right edge near x = 35.5, arcs over the top at
                // y = 5, and comes back, and close() joins the last curve to the start.
                moveTo(6.2566f, 14.2394f)
                curveTo(5.8206f, 14.8423f, 5.8869f, 15.6726f, 6.413f, 16.1987f)
                lineTo(24.302f, 34.0878f)
                curveTo(24.8278f, 34.6135f, 25.6574f, 34.6799f, 26.2601f, 34.2446f)
                curveTo(26.5793f, 34.014f, 26.7962f, 33.6681f, 26.8648f, 33.2804f)
                lineTo(27.0716f, 32.1105f)
                curveTo(27.488f, 29.7551f, 28.6183f, 27.5847f, 30.3093f, 25.8931f)
                lineTo(32.4633f, 23.7386f)
                curveTo(34.4215f, 21.7803f, 35.4999f, 19.167f, 35.4999f, 16.3789f)
                curveTo(35.4999f, 10.4951f, 29.9801f, 5f, 24.121f, 5f)
                curveTo(21.3328f, 5f, 18.7195f, 6.0784f, 16.7613f, 8.0366f)
                lineTo(14.6065f, 10.1907f)
                curveTo(12.9151f, 11.8817f, 10.7448f, 13.0119f, 8.3897f, 13.4284f)
                lineTo(7.2206f, 13.6351f)
                curveTo(6.833f, 13.7036f, 6.4872f, 13.9204f, 6.2566f, 14.2394f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // This second, separate closed shape lies roughly within x 8.4 to 15.3 and y 25 to
                // 31.9. Both paths use the same fill, so the icon is the union of the two black
                // regions.
                moveTo(9.9385f, 30.4145f)
                curveTo(11.1579f, 31.6339f, 12.9444f, 31.9392f, 14.4477f, 31.3302f)
                curveTo(15.3008f, 30.9847f, 15.2994f, 29.8869f, 14.6486f, 29.236f)
                lineTo(11.117f, 25.7045f)
                curveTo(10.4661f, 25.0536f, 9.3684f, 25.0522f, 9.0228f, 25.9054f)
                curveTo(8.4139f, 27.4087f, 8.7191f, 29.1951f, 9.9385f, 30.4145f)
                close()
            }
        }.build()
        // Returns the instance just stored above; the same object is handed out on every later
        // read.
        return _image!!
    }
