/*
 * Builds a vector icon the first time this WBIcons extension is read, stores it in the
 * file-private field and returns that same instance on every later read. Its four filled paths on
 * a 24 by 24 viewport draw a rounded frame with an open lower-right corner, two bars inside the
 * frame, and a pin with a hole set into the opening.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import ru.wb.quatalio.ui.theme.WBIcons

public val WBIcons.TaskTripStroke: ImageVector
    get() {
        // A non-null field means the icon was already built, so the paths are not rebuilt on each
        // read.
        if (_taskTripStroke != null) {
            return _taskTripStroke!!
        }
        // The default size equals the viewport, so one path unit is one dp at the default 24 dp
        // size; at other sizes all coordinates scale together.
        _taskTripStroke = Builder(
            name = "Tasktripstroke", defaultWidth = Dp(24f), defaultHeight = Dp(24f), viewportWidth =
                    24f, viewportHeight = 24f
        ).apply {
            // This is one contour traced out and back as a 2-unit-wide frame with rounded outer
            // corners. The right wall stops near y = 10 and the bottom edge stops near x = 14,
            // which leaves the lower-right corner open for the pin.
            path(
                fill = SolidColor(Color(0xFFa73afd)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                NonZero
            ) {
                moveTo(6.0f, 2.0f)
                curveTo(4.8954f, 2.0f, 4.0f, 2.8954f, 4.0f, 4.0f)
                verticalLineTo(20.0f)
                curveTo(4.0f, 21.1046f, 4.8954f, 22.0f, 6.0f, 22.0f)
                horizontalLineTo(13.704f)
                // These short curves end the bottom edge with a slanted cut rather than a square
                // one; the curves after the right inner edge do the same for the right wall.
                curveTo(14.1372f, 22.0f, 14.3722f, 21.4804f, 14.1072f, 21.1379f)
                curveTo(13.9681f, 20.9582f, 13.8311f, 20.7723f, 13.6979f, 20.5811f)
                curveTo(13.6205f, 20.4701f, 13.5426f, 20.3548f, 13.4651f, 20.2355f)
                curveTo(13.3707f, 20.0902f, 13.2103f, 20.0f, 13.037f, 20.0f)
                horizontalLineTo(6.0f)
                verticalLineTo(4.0f)
                lineTo(18.0f, 4.0f)
                verticalLineTo(9.5f)
                curveTo(18.0f, 9.7761f, 18.2242f, 9.9978f, 18.4995f, 10.0204f)
                curveTo(18.7795f, 10.0433f, 19.0545f, 10.0853f, 19.323f, 10.1452f)
                curveTo(19.6591f, 10.2201f, 20.0f, 9.9782f, 20.0f, 9.6338f)
                verticalLineTo(4.0f)
                curveTo(20.0f, 2.8954f, 19.1046f, 2.0f, 18.0f, 2.0f)
                horizontalLineTo(6.0f)
                close()
            }
            // The lower bar runs between y = 15 and 17 with a round left end at x = 8, and its
            // right end sits near x = 12.
            path(
                fill = SolidColor(Color(0xFFa73afd)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                NonZero
            ) {
                moveTo(12.0f, 15.9218f)
                curveTo(12.0f, 15.8075f, 12.0033f, 15.694f, 12.0097f, 15.5814f)
                curveTo(12.0272f, 15.2747f, 11.794f, 15.0f, 11.4869f, 15.0f)
                horizontalLineTo(9.0f)
                curveTo(8.4477f, 15.0f, 8.0f, 15.4477f, 8.0f, 16.0f)
                curveTo(8.0f, 16.5523f, 8.4477f, 17.0f, 9.0f, 17.0f)
                horizontalLineTo(11.5006f)
                curveTo(11.8124f, 17.0f, 12.0465f, 16.7174f, 12.0205f, 16.4067f)
                curveTo(12.007f, 16.2464f, 12.0f, 16.0848f, 12.0f, 15.9218f)
                close()
            }
            // The upper bar runs between y = 11 and 13 from x = 8, and its right end slants up to
            // about x = 13.7.
            path(
                fill = SolidColor(Color(0xFFa73afd)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                NonZero
            ) {
                moveTo(12.4895f, 13.0f)
                curveTo(12.6683f, 13.0f, 12.8321f, 12.9036f, 12.9288f, 12.7532f)
                curveTo(13.1398f, 12.4255f, 13.3823f, 12.1199f, 13.6521f, 11.8406f)
                curveTo(13.8022f, 11.6852f, 13.8591f, 11.4445f, 13.7062f, 11.2919f)
                curveTo(13.5253f, 11.1115f, 13.2757f, 11.0f, 13.0f, 11.0f)
                horizontalLineTo(9.0f)
                curveTo(8.4477f, 11.0f, 8.0f, 11.4477f, 8.0f, 12.0f)
                curveTo(8.0f, 12.5523f, 8.4477f, 13.0f, 9.0f, 13.0f)
                horizontalLineTo(12.4895f)
                close()
            }
            // The teardrop spanning x 14 to 22 and the radius-2 circle about (18, 16) are wound in
            // the same direction. Under NonZero the circle would be filled, so EvenOdd is what
            // leaves it as a hole.
            path(
                fill = SolidColor(Color(0xFFa73afd)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                EvenOdd
            ) {
                moveTo(18.5f, 21.8046f)
                curveTo(19.5967f, 20.9233f, 22.0f, 18.335f, 22.0f, 15.9218f)
                curveTo(22.0f, 13.7559f, 20.2091f, 12.0f, 18.0f, 12.0f)
                curveTo(15.7909f, 12.0f, 14.0f, 13.7559f, 14.0f, 15.9218f)
                curveTo(14.0f, 18.335f, 16.4033f, 20.9233f, 17.5f, 21.8046f)
                // This rounds the pin's tip between x = 17.5 and 18.5 instead of meeting at a
                // sharp point.
                curveTo(17.8242f, 22.0651f, 18.1758f, 22.0651f, 18.5f, 21.8046f)
                close()
                moveTo(18.0f, 18.0f)
                curveTo(19.1046f, 18.0f, 20.0f, 17.083f, 20.0f, 16.0f)
                curveTo(20.0f, 14.917f, 19.1046f, 14.0f, 18.0f, 14.0f)
                curveTo(16.8954f, 14.0f, 16.0f, 14.917f, 16.0f, 16.0f)
                curveTo(16.0f, 17.083f, 16.8954f, 18.0f, 18.0f, 18.0f)
                close()
            }
        }
            .build()
        // The field was assigned just above, so the assertion holds here.
        return _taskTripStroke!!
    }

/**
 * Cache for the getter: it is null until the first read, and nothing in this file resets it.
 */
private var _taskTripStroke: ImageVector? = null
