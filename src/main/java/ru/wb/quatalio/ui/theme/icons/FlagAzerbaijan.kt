/*
 * Builds a 24×24 vector icon on first read and caches it in the file-private _image, exposed as an
 * extension property on WBIcons; later reads return the same object. Six fill-only paths sit in
 * one group and are painted in declaration order, so later paths cover earlier ones. Three
 * horizontal bands fill a rounded square from 1 to 23 on both axes. A white circle follows, then a
 * red circle over it that leaves a crescent, then a white star on top. Stroke is null on every
 * path, so the stroke settings draw nothing.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/** Флаг Азербайджана */
val WBIcons.FlagAzerbaijan: ImageVector
    get() {
        // Returns the vector built on an earlier read; the !! is required because Kotlin does not
        // smart-cast a mutable top-level property after a null check.
        if (_image != null) return _image!!
        // With a 24×24 viewport and a default size of 24 dp, one viewport unit is one dp at
        // default size; every shape stays within 1..23, leaving one unit of margin on each side.
        _image = Builder(
            name = "FlagAzerbaijan",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            group {
                // Зелёная полоса (нижняя)
                path(
                    fill = SolidColor(Color(0xFF3F9C35)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The three bands split the 22-unit height evenly: 1→8.3333, 8.3333→15.6667
                    // and 15.6667→23, each about 7.333 units; their edges meet exactly, so they
                    // neither overlap nor leave a gap.
                    moveTo(1f, 15.6667f)
                    horizontalLineTo(23f)
                    verticalLineTo(16f)
                    // The first control point equals the start point and the second sits on the
                    // corner (23, 23), which rounds the corner with a 7-unit reach along each
                    // edge; every rounded corner here follows this pattern.
                    curveTo(23f, 16f, 23f, 23f, 16f, 23f)
                    horizontalLineTo(8f)
                    curveTo(8f, 23f, 1f, 23f, 1f, 16f)
                    verticalLineTo(15.6667f)
                    close()
                }

                // Красная полоса (средняя)
                path(
                    fill = SolidColor(Color(0xFFED2939)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The middle band touches no rounded corner, so it is a plain rectangle with
                    // no curves.
                    moveTo(1f, 8.3333f)
                    horizontalLineTo(23f)
                    verticalLineTo(15.6667f)
                    horizontalLineTo(1f)
                    verticalLineTo(8.3333f)
                    close()
                }

                // Голубая полоса (верхняя)
                path(
                    fill = SolidColor(Color(0xFF00B9E4)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(8f, 1f)
                    horizontalLineTo(16f)
                    curveTo(16f, 1f, 23f, 1f, 23f, 8f)
                    verticalLineTo(8.3333f)
                    horizontalLineTo(1f)
                    verticalLineTo(8f)
                    curveTo(1f, 8f, 1f, 1f, 8f, 1f)
                    close()
                }

                // Белый круг
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // Circle of radius 3.3 centred at (11.6789, 12.0002), made of four quarter-arc
                    // cubics; it spans y 8.7002..15.3002, entirely inside the red band.
                    moveTo(11.6789f, 15.3002f)
                    curveTo(13.5014f, 15.3002f, 14.9789f, 13.8227f, 14.9789f, 12.0002f)
                    curveTo(14.9789f, 10.1777f, 13.5014f, 8.7002f, 11.6789f, 8.7002f)
                    curveTo(9.8564f, 8.7002f, 8.3789f, 10.1777f, 8.3789f, 12.0002f)
                    curveTo(8.3789f, 13.8227f, 9.8564f, 15.3002f, 11.6789f, 15.3002f)
                    close()
                }

                // Вырез круга красным, образующий полумесяц
                path(
                    fill = SolidColor(Color(0xFFED2939)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // Radius 2.75, centred 0.7332 to the right of the white circle; because it is
                    // painted after that circle, it hides all of it except a crescent on the left.
                    // At y = 12 the white shows only from x 8.3789 to 9.6621. Moving this circle
                    // or swapping the order of the two paths changes the crescent.
                    moveTo(12.4121f, 14.75f)
                    curveTo(13.9309f, 14.75f, 15.1621f, 13.5188f, 15.1621f, 12.0f)
                    curveTo(15.1621f, 10.4812f, 13.9309f, 9.25f, 12.4121f, 9.25f)
                    curveTo(10.8933f, 9.25f, 9.6621f, 10.4812f, 9.6621f, 12.0f)
                    curveTo(9.6621f, 13.5188f, 10.8933f, 14.75f, 12.4121f, 14.75f)
                    close()
                }

                // Белая звезда (центр ~ (15.35, 12.0))
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // Eight outer tips at a radius of about 1.833 alternate with eight inner
                    // points at about 0.917, giving an eight-pointed star; it is painted last, so
                    // it sits above the red circle and the band.
                    moveTo(15.3451f, 10.1670f)
                    lineTo(15.6959f, 11.1534f)
                    lineTo(16.6414f, 10.7040f)
                    lineTo(16.1920f, 11.6495f)
                    lineTo(17.1784f, 12.0003f)
                    lineTo(16.1920f, 12.3511f)
                    lineTo(16.6414f, 13.2967f)
                    lineTo(15.6959f, 12.8472f)
                    lineTo(15.3451f, 13.8337f)
                    lineTo(14.9942f, 12.8472f)
                    lineTo(14.0487f, 13.2967f)
                    lineTo(14.4981f, 12.3511f)
                    lineTo(13.5117f, 12.0003f)
                    lineTo(14.4981f, 11.6495f)
                    lineTo(14.0487f, 10.7040f)
                    lineTo(14.9942f, 11.1534f)
                    lineTo(15.3451f, 10.1670f)
                    close()
                }
            }
        }.build()
        return _image!!
    }

private var _image: ImageVector? = null
