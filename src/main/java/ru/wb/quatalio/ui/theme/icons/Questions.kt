/*
 * Defines a lazily built 24×24 icon as an extension property on WBIcons. On first read the getter
 * assembles an ImageVector from one filled path and stores it in the file-private _icon, and later
 * reads return that same instance. The path holds a speech-bubble outline drawn as a ring, with
 * two rounded bars inside it.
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
 * The result is built once and then reused, so callers share one ImageVector rather than getting a
 * new one per read.
 */
public val WBIcons.Questions: ImageVector
    get() {
        // The cache is checked first; once _icon is set, the builder below never runs again.
        if (_icon != null) {
            return _icon!!
        }
        // The viewport equals the default size, so one path unit maps to one dp, e.g. the bubble's
        // centre at (12, 12) sits in the middle of the 24 dp box.
        _icon = ImageVector.Builder(
            name = "Questions",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // NonZero is enough to hollow out the bubble because the inner contour below runs in
            // the opposite direction to the outer one, so their windings cancel inside.
            path(
                fill = SolidColor(Color(0xFF18181B)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer edge: a near-circle of radius about 9.9 around (12, 12), going bottom,
                // left, top, right on screen, with a pointed tail at the lower-right corner.
                moveTo(21.5459f, 19.4732f)
                curveTo(21.8915f, 20.8547f, 20.8511f, 21.8906f, 19.4732f, 21.5459f)
                lineTo(16.523f, 20.8084f)
                curveTo(15.1241f, 21.5279f, 13.5732f, 21.9022f, 12.0001f, 21.9001f)
                curveTo(6.5326f, 21.9001f, 2.1001f, 17.4676f, 2.1001f, 12.0001f)
                curveTo(2.1001f, 6.5326f, 6.5326f, 2.1001f, 12.0001f, 2.1001f)
                curveTo(17.4676f, 2.1001f, 21.9001f, 6.5326f, 21.9001f, 12.0001f)
                curveTo(21.9001f, 13.5953f, 21.5221f, 15.137f, 20.8084f, 16.523f)
                lineTo(21.5459f, 19.4732f)
                close()
                // Inner edge, inset by 1.8 units (radius about 8.1), going right, top, left,
                // bottom, the reverse of the outer edge; filling between the two leaves a 1.8-wide
                // outline.
                moveTo(18.9778f, 16.622f)
                curveTo(18.9221f, 16.399f, 18.9538f, 16.1632f, 19.0664f, 15.9628f)
                curveTo(19.7465f, 14.753f, 20.1026f, 13.388f, 20.1001f, 12.0001f)
                curveTo(20.1001f, 7.5266f, 16.4735f, 3.9001f, 12.0001f, 3.9001f)
                curveTo(7.5266f, 3.9001f, 3.9001f, 7.5266f, 3.9001f, 12.0001f)
                curveTo(3.9001f, 16.4735f, 7.5266f, 20.1001f, 12.0001f, 20.1001f)
                curveTo(13.4086f, 20.1001f, 14.7631f, 19.741f, 15.9628f, 19.0664f)
                curveTo(16.1632f, 18.9538f, 16.399f, 18.9221f, 16.622f, 18.9778f)
                lineTo(19.763f, 19.763f)
                lineTo(18.9778f, 16.622f)
                close()
                // Upper bar, from x 7 to 16.9 and y 9 to 10.8; each end is a pair of curves
                // forming a half-round cap of radius 0.9.
                moveTo(7.9001f, 10.8001f)
                curveTo(7.6614f, 10.8001f, 7.4325f, 10.7053f, 7.2637f, 10.5365f)
                curveTo(7.0949f, 10.3677f, 7.0001f, 10.1388f, 7.0001f, 9.9001f)
                curveTo(7.0001f, 9.6614f, 7.0949f, 9.4325f, 7.2637f, 9.2637f)
                curveTo(7.4325f, 9.0949f, 7.6614f, 9.0001f, 7.9001f, 9.0001f)
                horizontalLineTo(16.0001f)
                curveTo(16.2388f, 9.0001f, 16.4677f, 9.0949f, 16.6365f, 9.2637f)
                curveTo(16.8053f, 9.4325f, 16.9001f, 9.6614f, 16.9001f, 9.9001f)
                curveTo(16.9001f, 10.1388f, 16.8053f, 10.3677f, 16.6365f, 10.5365f)
                curveTo(16.4677f, 10.7053f, 16.2388f, 10.8001f, 16.0001f, 10.8001f)
                horizontalLineTo(7.9001f)
                close()
                // Lower bar, built the same way but shorter, ending at x 14.2 instead of 16.9.
                moveTo(7.9001f, 14.8001f)
                curveTo(7.6614f, 14.8001f, 7.4325f, 14.7053f, 7.2637f, 14.5365f)
                curveTo(7.0949f, 14.3677f, 7.0001f, 14.1388f, 7.0001f, 13.9001f)
                curveTo(7.0001f, 13.6614f, 7.0949f, 13.4325f, 7.2637f, 13.2637f)
                curveTo(7.4325f, 13.0949f, 7.6614f, 13.0001f, 7.9001f, 13.0001f)
                horizontalLineTo(13.3001f)
                curveTo(13.5388f, 13.0001f, 13.7677f, 13.0949f, 13.9365f, 13.2637f)
                curveTo(14.1053f, 13.4325f, 14.2001f, 13.6614f, 14.2001f, 13.9001f)
                curveTo(14.2001f, 14.1388f, 14.1053f, 14.3677f, 13.9365f, 14.5365f)
                curveTo(13.7677f, 14.7053f, 13.5388f, 14.8001f, 13.3001f, 14.8001f)
                horizontalLineTo(7.9001f)
                close()
            }
        }.build()
        return _icon!!
    }

/**
 * File-private, so only this getter reads or writes it; it stays null until the first access.
 */
private var _icon: ImageVector? = null
