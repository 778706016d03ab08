/*
 * Supplies a 24 by 24 dp icon of three identical horizontal bars with rounded ends, filled solid
 * black, as an extension property on WBIcons. The getter builds the ImageVector once, caches it in
 * the file-private _menu and returns the cached instance on later calls. The bars differ only in
 * their y offset, which steps by 6 units.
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

public val WBIcons.Menu: ImageVector
    get() {
        if (_menu != null) {
            return _menu!!
        }
        _menu = ImageVector.Builder(
            name = "Menu",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The top bar spans x 2 to 22 and y 5 to 7. Each end is a semicircle of radius 1, made
            // from two cubic curves whose control points sit 0.5523 from the corner, the usual
            // Bezier approximation of a quarter circle (2.4477 = 3 - 0.5523).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                moveTo(21f, 5f)
                horizontalLineTo(3f)
                curveTo(2.4477f, 5f, 2f, 5.4477f, 2f, 6f)
                curveTo(2f, 6.5523f, 2.4477f, 7f, 3f, 7f)
                horizontalLineTo(21f)
                curveTo(21.5523f, 7f, 22f, 6.5523f, 22f, 6f)
                curveTo(22f, 5.4477f, 21.5523f, 5f, 21f, 5f)
                close()
            }
            // The middle bar is the top bar shifted down by 6, so it spans y 11 to 13 around the
            // viewport centre y = 12.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                moveTo(21f, 11f)
                horizontalLineTo(3f)
                curveTo(2.4477f, 11f, 2f, 11.4477f, 2f, 12f)
                curveTo(2f, 12.5523f, 2.4477f, 13f, 3f, 13f)
                horizontalLineTo(21f)
                curveTo(21.5523f, 13f, 22f, 12.5523f, 22f, 12f)
                curveTo(22f, 11.4477f, 21.5523f, 11f, 21f, 11f)
                close()
            }
            // The bottom bar is shifted down a further 6 to y 17 to 19, which leaves a gap of 4
            // units between neighbouring bars (7 to 11, 13 to 17).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                moveTo(21f, 17f)
                horizontalLineTo(3f)
                curveTo(2.4477f, 17f, 2f, 17.4477f, 2f, 18f)
                curveTo(2f, 18.5523f, 2.4477f, 19f, 3f, 19f)
                horizontalLineTo(21f)
                curveTo(21.5523f, 19f, 22f, 18.5523f, 22f, 18f)
                curveTo(22f, 17.4477f, 21.5523f, 17f, 21f, 17f)
                close()
            }
        }.build()

        return _menu!!
    }

/**
 * Holds the built icon after the first Menu access. The getter tests it for null to decide whether
 * to build.
 */
private var _menu: ImageVector? = null
