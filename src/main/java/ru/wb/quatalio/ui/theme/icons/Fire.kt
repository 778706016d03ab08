/*
 * Draws an 18×18 flame silhouette as an ImageVector. It uses the same lazy getter as the other
 * icons: check the private backing field, build and store the vector on a miss, then return the
 * stored value. The flame is a single closed NonZero contour filled opaque black. Its base is cut
 * by a notch, so an unfilled inner tongue rises inside the outer flame.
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

val WBIcons.Fire: ImageVector
    get() {
        // Returns the instance built by an earlier read. The !! is needed because a mutable
        // top-level property is not smart-cast.
        if (_fire != null) return _fire!!
        _fire = ImageVector.Builder(
            name = "Fire",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,
            viewportWidth = 18f,
            viewportHeight = 18f,
        ).apply {
            // Огонь: чёрный силуэт пламени.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The contour starts on the inner edge of the right lobe and runs left, then up
                // into a notch that peaks near (8.3, 9.2). The area under that peak stays
                // unfilled, which forms the inner tongue.
                moveTo(11.4471f, 13.3977f)
                lineTo(10.1364f, 14.1588f)
                curveTo(10.0473f, 14.2105f, 9.9333f, 14.1862f, 9.8747f, 14.1015f)
                curveTo(8.8954f, 12.6846f, 8.4436f, 11.2595f, 8.4295f, 9.4011f)
                // A short turn around the notch peak, after which the edge drops back to the
                // bottom of the left lobe near (6, 16).
                curveTo(8.4283f, 9.2361f, 8.2413f, 9.1394f, 8.1126f, 9.2427f)
                curveTo(5.6595f, 11.2103f, 5.8779f, 13.7622f, 6.2956f, 15.9124f)
                curveTo(6.3323f, 16.1011f, 6.1064f, 16.2225f, 5.9681f, 16.0891f)
                // The outer left side climbs to the main tip near (7.5, 1.7). This is the top of
                // the glyph, since y grows downward.
                curveTo(0.0726f, 10.4037f, 7.8458f, 6.293f, 7.3967f, 1.9015f)
                curveTo(7.3799f, 1.7364f, 7.5493f, 1.604f, 7.6958f, 1.6819f)
                curveTo(11.0835f, 3.4843f, 12.2169f, 7.2062f, 11.0014f, 11.675f)
                // From about (11, 11.7) the outline rises again to a smaller right-hand tip near
                // (13, 7). It then curves down to the bottom of the right lobe at about y=16 and
                // returns to the start.
                curveTo(12.3064f, 10.4301f, 12.699f, 8.8271f, 12.7706f, 7.1585f)
                curveTo(12.779f, 6.9632f, 13.0298f, 6.8893f, 13.1314f, 7.0563f)
                curveTo(15.1852f, 10.4287f, 14.2392f, 13.6803f, 11.6893f, 16.0373f)
                curveTo(11.5436f, 16.172f, 11.3193f, 16.0253f, 11.3689f, 15.8331f)
                curveTo(11.5765f, 15.0291f, 11.6648f, 14.344f, 11.7461f, 13.5917f)
                curveTo(11.7637f, 13.429f, 11.5886f, 13.3156f, 11.4471f, 13.3977f)
                close()
            }
        }.build()
        return _fire!!
    }

/**
 * Backing field for the flame icon. It is null until the first read.
 */
private var _fire: ImageVector? = null
