/*
 * Builds a 24 dp square black icon on first read and keeps it in a file-private variable for later
 * reads. The icon is a single EvenOdd path of six closed subpaths: an outer circle of radius 10
 * centred at (12, 12) and five shapes inside it. Each inner shape lies within the outer circle, so
 * the even-odd rule cuts it out as a hole. What stays filled is the area between those holes and
 * the outer edge.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Returns the stored image when one exists and builds it only on the first read.
 */
public val WBIcons.SteeringWheel: ImageVector
    get() {
        if (_image != null) {
            return _image!!
        }
        _image = ImageVector.Builder(
            name = "SteeringWheel",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Outer circle drawn as four cubic arcs. The control offset of 5.5228 is about
                // 0.5523 times the radius of 10, the usual factor for approximating a quarter
                // circle.
                moveTo(22.0f, 12.0f)
                curveTo(22.0f, 17.5228f, 17.5228f, 22.0f, 12.0f, 22.0f)
                curveTo(6.4771f, 22.0f, 2.0f, 17.5228f, 2.0f, 12.0f)
                curveTo(2.0f, 6.4771f, 6.4771f, 2.0f, 12.0f, 2.0f)
                curveTo(17.5228f, 2.0f, 22.0f, 6.4771f, 22.0f, 12.0f)
                close()
                // Upper hole. Its top follows a radius-8 arc reaching y 4, and a shallower curve
                // that dips to y 9 at x 12 closes it.
                moveTo(19.8525f, 10.4628f)
                curveTo(19.1357f, 6.78f, 15.8925f, 4.0f, 12.0f, 4.0f)
                curveTo(8.1075f, 4.0f, 4.8643f, 6.78f, 4.1475f, 10.4628f)
                curveTo(6.2521f, 9.5514f, 8.9973f, 9.0f, 12.0f, 9.0f)
                curveTo(15.0027f, 9.0f, 17.7479f, 9.5514f, 19.8525f, 10.4628f)
                close()
                // Left hole, bounded by the radius-8 circle and a rounded corner near (6.5, 13.6).
                // The subpath at 298 mirrors it about x 12, since 24 minus 6.4596 gives 17.5404.
                moveTo(6.4596f, 17.771f)
                curveTo(5.2401f, 16.5999f, 4.391f, 15.046f, 4.1055f, 13.3024f)
                lineTo(5.483f, 12.8973f)
                curveTo(6.6221f, 12.5623f, 7.6803f, 13.6205f, 7.3453f, 14.7596f)
                lineTo(6.4596f, 17.771f)
                close()
                // Bottom hole, with its top rounded near (12, 16.4) and its bottom following the
                // radius-8 circle.
                moveTo(9.2837f, 19.5271f)
                lineTo(10.7137f, 17.1437f)
                curveTo(11.2963f, 16.1727f, 12.7036f, 16.1727f, 13.2862f, 17.1437f)
                lineTo(14.7162f, 19.5271f)
                curveTo(13.8681f, 19.8331f, 12.9535f, 20.0f, 11.9999f, 20.0f)
                curveTo(11.0464f, 20.0f, 10.1317f, 19.8331f, 9.2837f, 19.5271f)
                close()
                moveTo(17.5404f, 17.771f)
                curveTo(18.76f, 16.5999f, 19.6091f, 15.046f, 19.8946f, 13.3024f)
                lineTo(18.517f, 12.8973f)
                curveTo(17.378f, 12.5623f, 16.3197f, 13.6205f, 16.6547f, 14.7596f)
                lineTo(17.5404f, 17.771f)
                close()
                // Centre circle of radius 2. It lies inside the outer circle only, so it is also
                // cut out.
                moveTo(12.0f, 14.0f)
                curveTo(13.1046f, 14.0f, 14.0f, 13.1046f, 14.0f, 12.0f)
                curveTo(14.0f, 10.8954f, 13.1046f, 10.0f, 12.0f, 10.0f)
                curveTo(10.8954f, 10.0f, 10.0f, 10.8954f, 10.0f, 12.0f)
                curveTo(10.0f, 13.1046f, 10.8954f, 14.0f, 12.0f, 14.0f)
                close()
            }
        }.build()
        return _image!!
    }

/**
 * Holds the built icon. It is null until the first read, and only the getter in this file writes
 * it.
 */
private var _image: ImageVector? = null
