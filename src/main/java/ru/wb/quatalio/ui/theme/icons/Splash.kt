/*
 * Builds the 24-by-24 splash icon as an ImageVector on the first read of WBIcons.Splash and keeps
 * it in a file-private variable for later reads. The single path uses an even-odd fill, so its
 * inner subpath cuts a hole in the outer one and the shape appears as an outline.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Иконка splash-экрана приложения.
 */
val WBIcons.Splash: ImageVector
    get() {
        // Returns the cached vector once it has been built, so the path is traced only once.
        if (_icon != null) return _icon!!
        _icon = Builder(
            "Splash", 24.dp, 24.dp,
            24f, 24f, autoMirror = false,
        ).apply {
            // The fill is a fixed ARGB colour rather than black. Stroke is null, so the stroke
            // settings draw nothing.
            path(
                fill = SolidColor(Color(0xFF18181B)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // Inner subpath: a zigzag from (6.87,12.8) down to the tip at (12.55,18.06),
                // across to (17.13,11.2) and up to (11.46,5.94). Under EvenOdd, points inside both
                // subpaths are crossed twice and stay unfilled.
                moveTo(6.8711f, 12.7998f)
                horizontalLineTo(12.0001f)
                curveTo(12.2841f, 12.7998f, 12.5551f, 12.9208f, 12.7441f, 13.1318f)
                curveTo(12.9331f, 13.3428f, 13.0241f, 13.6248f, 12.9941f, 13.9068f)
                lineTo(12.5451f, 18.0568f)
                lineTo(17.1291f, 11.1998f)
                horizontalLineTo(12.0001f)
                curveTo(11.7161f, 11.1998f, 11.4451f, 11.0788f, 11.2561f, 10.8678f)
                curveTo(11.0661f, 10.6568f, 10.9751f, 10.3748f, 11.0061f, 10.0928f)
                lineTo(11.4551f, 5.9439f)
                lineTo(6.8711f, 12.7998f)
                close()
                // Outer subpath of the same zigzag, spanning about x 4 to 20 and y 1 to 23. The
                // short cubic curves at each turn round off its corners.
                moveTo(11.1109f, 22.9997f)
                curveTo(10.9969f, 22.9997f, 10.8819f, 22.9807f, 10.7689f, 22.9397f)
                curveTo(10.3369f, 22.7817f, 10.0669f, 22.3497f, 10.1169f, 21.8927f)
                lineTo(10.8859f, 14.7997f)
                horizontalLineTo(4.9999f)
                curveTo(4.6309f, 14.7997f, 4.2919f, 14.5967f, 4.1179f, 14.2717f)
                curveTo(3.9439f, 13.9457f, 3.9639f, 13.5507f, 4.1689f, 13.2437f)
                lineTo(12.0579f, 1.4447f)
                curveTo(12.3129f, 1.0607f, 12.7969f, 0.9027f, 13.2299f, 1.0607f)
                curveTo(13.6629f, 1.2177f, 13.9329f, 1.6507f, 13.8829f, 2.1077f)
                lineTo(13.1139f, 9.1997f)
                horizontalLineTo(18.9999f)
                curveTo(19.3689f, 9.1997f, 19.7079f, 9.4037f, 19.8819f, 9.7287f)
                curveTo(20.0559f, 10.0547f, 20.0359f, 10.4487f, 19.8309f, 10.7557f)
                lineTo(11.9419f, 22.5557f)
                curveTo(11.7529f, 22.8397f, 11.4369f, 22.9997f, 11.1109f, 22.9997f)
                close()
            }
        }.build()
        // The assignment above has just stored the built vector, so the cache is non-null here.
        return _icon!!
    }

/**
 * Cache behind the getter, null until the first read.
 */
private var _icon: ImageVector? = null
