/*
 * Draws a filled flag on a pole standing in an oval base as a 24×24 ImageVector, built on the
 * first read and kept in a private backing field. Later reads return the stored instance. The
 * whole glyph is one closed NonZero contour in opaque black, so the pole, flag and base form a
 * single filled shape.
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

// Флажок на древке, стоящем на овальном основании.
val WBIcons.FinishRoute: ImageVector
    get() {
        // Returns the vector built by an earlier read. The !! is required because Kotlin will not
        // smart-cast a mutable top-level property, even right after a null check.
        if (_finishRoute != null) return _finishRoute!!
        _finishRoute = ImageVector.Builder(
            name = "FinishRoute",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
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
                // The contour starts at the pole top and rounds over it with a radius-1 cap from
                // x=11 through y=2 to x=13.
                moveTo(11f, 3f)
                curveTo(11f, 2.4477f, 11.4477f, 2f, 12f, 2f)
                curveTo(12.5523f, 2f, 13f, 2.4477f, 13f, 3f)
                verticalLineTo(4f)
                horizontalLineTo(21f)
                // The flag spans y 4..12. Its right edge pinches in from x=21.4 to about x=19.1 at
                // y=8 and back out, which cuts a notch at mid-height.
                curveTo(21.412f, 4f, 21.6472f, 4.4704f, 21.4f, 4.8f)
                lineTo(19.225f, 7.7f)
                curveTo(19.0917f, 7.8778f, 19.0917f, 8.1222f, 19.225f, 8.3f)
                lineTo(21.4f, 11.2f)
                curveTo(21.6472f, 11.5296f, 21.412f, 12f, 21f, 12f)
                horizontalLineTo(13f)
                // The pole's right edge runs down to y=18, dips in a half-round to y=19 and rises
                // to x=15. This leaves a slot 2 units wide, open at the top, between the pole and
                // the base's right rim.
                verticalLineTo(18f)
                curveTo(13f, 18.5523f, 13.4477f, 19f, 14f, 19f)
                curveTo(14.5523f, 19f, 15f, 18.5523f, 15f, 18f)
                verticalLineTo(16.6022f)
                curveTo(15f, 15.9564f, 15.6062f, 15.4759f, 16.2104f, 15.7037f)
                curveTo(17.9047f, 16.3425f, 19f, 17.3573f, 19f, 18.5f)
                // The lower half of the base is an oval 14 wide and 7 tall, centred at (12,18.5).
                // It rejoins the pole's left edge at y≈15.04.
                curveTo(19f, 20.433f, 15.866f, 22f, 12f, 22f)
                curveTo(8.134f, 22f, 5f, 20.433f, 5f, 18.5f)
                curveTo(5f, 16.7368f, 7.6077f, 15.2781f, 11f, 15.0354f)
                verticalLineTo(3f)
                close()
            }
        }.build()
        return _finishRoute!!
    }

/**
 * Backing field for the icon. It stays null until the first read of the getter.
 */
private var _finishRoute: ImageVector? = null
