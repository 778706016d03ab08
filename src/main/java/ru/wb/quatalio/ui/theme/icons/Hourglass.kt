/*
 * Builds an hourglass glyph as a 24 by 24 vector once, on the first read of WBIcons.Hourglass, and
 * returns that same ImageVector on every later read. The private top-level field is the cache
 * those reads share. The getter checks it, fills it with a single even-odd path and returns it.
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
 * Cache for the built vector, private to this file so each sibling icon file keeps its own. It
 * stays null until the getter first runs.
 */
private var _hourglass: ImageVector? = null

public val WBIcons.Hourglass: ImageVector
    get() {
        // The not-null assertion is needed because Kotlin cannot smart cast a mutable top-level
        // var after a null check.
        if (_hourglass != null) return _hourglass!!

        // Viewport and default size are both 24, so one path unit equals 1 dp when the icon is
        // drawn at its default size.
        _hourglass = ImageVector.Builder(
            name = "\uD83D\uDD37 iconfill24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter values paint nothing and
            // only the fill shows. EvenOdd turns each inner subpath below into a hole in the outer
            // outline.
            path(
                fill = SolidColor(Color(0xFFFF8533)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer outline starts at the right side of the waist (13.7809, 12) and sweeps up
                // to the top edge at y 2, then across to x 7 and down the left side to the waist
                // at x 10.219. It continues down the left lower half to y 22.0001, back across the
                // bottom, and up the right lower half to the start.
                moveTo(13.7809f, 12f)
                curveTo(15.3359f, 10.8369f, 17.4184f, 8.4749f, 17.9053f, 4f)
                curveTo(17.9189f, 3.8742f, 17.9314f, 3.7468f, 17.9425f, 3.6177f)
                curveTo(17.9601f, 3.4127f, 17.9727f, 3.2064f, 17.9814f, 2.9998f)
                curveTo(18.0049f, 2.448f, 17.5522f, 2f, 16.9999f, 2f)
                lineTo(7f, 2f)
                curveTo(6.4477f, 2f, 5.9951f, 2.448f, 6.0185f, 2.9998f)
                curveTo(6.0273f, 3.2064f, 6.0398f, 3.4127f, 6.0575f, 3.6177f)
                curveTo(6.0686f, 3.7468f, 6.081f, 3.8742f, 6.0947f, 4f)
                curveTo(6.5815f, 8.4749f, 8.664f, 10.8368f, 10.219f, 12f)
                curveTo(8.6639f, 13.1632f, 6.5815f, 15.5251f, 6.0946f, 20.0001f)
                curveTo(6.0809f, 20.1258f, 6.0685f, 20.2532f, 6.0574f, 20.3824f)
                curveTo(6.0398f, 20.5873f, 6.0272f, 20.7937f, 6.0184f, 21.0003f)
                curveTo(5.995f, 21.5521f, 6.4477f, 22.0001f, 6.9999f, 22.0001f)
                lineTo(16.9999f, 22.0001f)
                curveTo(17.5522f, 22.0001f, 18.0048f, 21.5521f, 17.9814f, 21.0003f)
                curveTo(17.9726f, 20.7937f, 17.9601f, 20.5873f, 17.9424f, 20.3824f)
                curveTo(17.9313f, 20.2532f, 17.9189f, 20.1258f, 17.9052f, 20.0001f)
                curveTo(17.4184f, 15.5251f, 15.3359f, 13.1632f, 13.7809f, 12f)
                close()
                // First inner subpath spans y 4 to 8 and x about 8.1 to 15.9. It lies wholly
                // inside the outline, so EvenOdd leaves it unfilled.
                moveTo(8.10812f, 4f)
                curveTo(8.3197f, 5.7069f, 8.793f, 7.0095f, 9.3479f, 8f)
                horizontalLineTo(14.6521f)
                curveTo(15.2069f, 7.0095f, 15.6802f, 5.7069f, 15.8918f, 4f)
                lineTo(8.10812f, 4f)
                close()
                // Second inner subpath is a mound between y about 13.2 and 17.9, peaking at (12,
                // 13.2123). It also becomes a hole.
                moveTo(15.452f, 17.895f)
                curveTo(14.9119f, 16.1272f, 14.0671f, 14.9756f, 13.3178f, 14.2353f)
                curveTo(12.8292f, 13.7526f, 12.3596f, 13.4243f, 11.9999f, 13.2123f)
                curveTo(11.6403f, 13.4243f, 11.1707f, 13.7526f, 10.682f, 14.2353f)
                curveTo(9.9327f, 14.9756f, 9.0879f, 16.1273f, 8.5478f, 17.8951f)
                curveTo(9.3315f, 17.3171f, 10.4074f, 17.0001f, 11.9999f, 17.0001f)
                curveTo(13.5925f, 17.0001f, 14.6684f, 17.3171f, 15.452f, 17.895f)
                close()
            }
        }.build()

        // Reached only right after the assignment above, so the assertion holds here.
        return _hourglass!!
    }
