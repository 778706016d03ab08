/*
 * Supplies a 24 by 24 dp icon as an extension property on WBIcons, drawn from three solid black
 * filled paths: a rounded shape near the top and two mirrored shapes along the bottom. The getter
 * builds the ImageVector on first access, stores it in the file-private _image, and returns that
 * same instance on every later access. Coordinates use a 24 by 24 viewport, so one unit equals one
 * dp at the default size.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

public val WBIcons.Manager: ImageVector
    get() {
        // _image is a mutable top-level var, so Kotlin cannot smart-cast it after the null check;
        // the !! here and at the final return asserts what the check and the assignment guarantee.
        if (_image != null) {
            return _image!!
        }
        _image = ImageVector.Builder(
            name = "Manager",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The upper shape spans x 8 to 16 and y 1.75 to 11.25. Four cubic curves close it
            // through its top point (12, 1.75) and its bottom point (12, 11.25).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                moveTo(16f, 6.75f)
                curveTo(16f, 4.2737f, 15f, 1.75f, 12f, 1.75f)
                curveTo(9f, 1.75f, 8f, 4.2275f, 8f, 6.75f)
                curveTo(8f, 9.2725f, 9.7725f, 11.25f, 12f, 11.25f)
                curveTo(14.2275f, 11.25f, 16f, 9.2263f, 16f, 6.75f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // The left lower shape runs from x 3 to about 10.96 and from y about 14.29 to 22.
                // The curve from (4, 22) to (3, 21) rounds its bottom-left corner with a radius of
                // about 1.
                moveTo(4.054f, 17.4049f)
                curveTo(5.0177f, 16.2505f, 6.7943f, 14.8818f, 9.3542f, 14.293f)
                curveTo(9.7804f, 14.195f, 10.2091f, 14.4182f, 10.4047f, 14.8093f)
                lineTo(10.8603f, 15.7205f)
                curveTo(10.9513f, 15.9025f, 10.9846f, 16.1078f, 10.9558f, 16.3092f)
                lineTo(10.2655f, 21.1413f)
                curveTo(10.1952f, 21.634f, 9.7732f, 21.9999f, 9.2756f, 21.9999f)
                horizontalLineTo(4f)
                curveTo(3.4477f, 21.9999f, 3f, 21.5522f, 3f, 20.9999f)
                verticalLineTo(19.7142f)
                curveTo(3.059f, 18.7198f, 3.452f, 18.126f, 4.054f, 17.4049f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // The right lower shape mirrors the left one about x = 12. Each x here is 24 minus
                // its left counterpart, e.g. 24 - 10.9558 = 13.0442, and the y values are the
                // same.
                moveTo(13.0442f, 16.3092f)
                curveTo(13.0154f, 16.1078f, 13.0487f, 15.9025f, 13.1397f, 15.7205f)
                lineTo(13.5953f, 14.8093f)
                curveTo(13.7909f, 14.4182f, 14.2196f, 14.195f, 14.6457f, 14.293f)
                curveTo(17.2057f, 14.8818f, 18.9823f, 16.2505f, 19.946f, 17.4049f)
                curveTo(20.548f, 18.126f, 20.941f, 18.7198f, 21f, 19.7142f)
                verticalLineTo(20.9999f)
                curveTo(21f, 21.5522f, 20.5523f, 21.9999f, 20f, 21.9999f)
                horizontalLineTo(14.7245f)
                curveTo(14.2268f, 21.9999f, 13.8049f, 21.634f, 13.7345f, 21.1413f)
                lineTo(13.0442f, 16.3092f)
                close()
            }
        }.build()

        return _image!!
    }

/**
 * Holds the built icon. It is null until the Manager getter first runs and is never reset in this
 * file.
 */
private var _image: ImageVector? = null
