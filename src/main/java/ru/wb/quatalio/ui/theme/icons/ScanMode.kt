/*
 * Builds a black icon on a 24 by 25 viewport the first time WBIcons.ScanMode is read. It then
 * keeps the icon in the file-private _scanmode, so every later read returns that same ImageVector.
 * The icon has four even-odd filled paths. Three are 8 by 8 rounded squares, each with a 2 by 2
 * square hole, placed in the upper-left, upper-right and lower-left cells. The fourth fills the
 * lower-right cell with a stepped block outline.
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

val WBIcons.ScanMode: ImageVector
    get() {
        // A non-null cache skips the build, so later reads do not rerun any of the path commands
        // below.
        if (_scanmode != null) {
            return _scanmode!!
        }
        // The viewport matches the default size, so one unit is one dp at 24 by 25 dp. The shapes
        // span y 3.5 to 21.5, which centers them on the taller axis at 12.5.
        _scanmode = ImageVector.Builder(
            name = "ScanMode",
            defaultWidth = 24.0.dp,
            defaultHeight = 25.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 25.0f,
        ).apply {
            // Each path only fills. Stroke is null, so the stroke width, cap, join and miter
            // values have no visible effect. EvenOdd turns an inner subpath into a hole wherever
            // it lies inside the outer one.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                moveTo(3.0f, 4.5f)
                // Each corner is a radius-1 quarter arc drawn as a cubic. For example, from (3,
                // 4.5) the control points (3, 3.9477) and (3.4477, 3.5) lead to (4, 3.5).
                curveTo(3.0f, 3.9477f, 3.4477f, 3.5f, 4.0f, 3.5f)
                horizontalLineTo(10.0f)
                curveTo(10.5523f, 3.5f, 11.0f, 3.9477f, 11.0f, 4.5f)
                verticalLineTo(10.5f)
                curveTo(11.0f, 11.0523f, 10.5523f, 11.5f, 10.0f, 11.5f)
                horizontalLineTo(4.0f)
                curveTo(3.4477f, 11.5f, 3.0f, 11.0523f, 3.0f, 10.5f)
                verticalLineTo(4.5f)
                close()
                // This 2 by 2 square lies inside the 3..11 by 3.5..11.5 outline, so even-odd
                // leaves it unfilled as a centered hole.
                moveTo(6.0f, 6.5f)
                verticalLineTo(8.5f)
                horizontalLineTo(8.0f)
                verticalLineTo(6.5f)
                horizontalLineTo(6.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // The same shape shifted 10 units right, traced from its top-right edge, with its
                // hole at 16..18 by 6.5..8.5.
                moveTo(20.0f, 3.5f)
                horizontalLineTo(14.0f)
                curveTo(13.4477f, 3.5f, 13.0f, 3.9477f, 13.0f, 4.5f)
                verticalLineTo(10.5f)
                curveTo(13.0f, 11.0523f, 13.4477f, 11.5f, 14.0f, 11.5f)
                horizontalLineTo(20.0f)
                curveTo(20.5523f, 11.5f, 21.0f, 11.0523f, 21.0f, 10.5f)
                verticalLineTo(4.5f)
                curveTo(21.0f, 3.9477f, 20.5523f, 3.5f, 20.0f, 3.5f)
                close()
                moveTo(16.0f, 6.5f)
                verticalLineTo(8.5f)
                horizontalLineTo(18.0f)
                verticalLineTo(6.5f)
                horizontalLineTo(16.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Lower-left copy, with its outer square at 3..11 by 13.5..21.5 and its hole at
                // 6..8 by 16.5..18.5.
                moveTo(11.0f, 14.5f)
                curveTo(11.0f, 13.9477f, 10.5523f, 13.5f, 10.0f, 13.5f)
                horizontalLineTo(4.0f)
                curveTo(3.4477f, 13.5f, 3.0f, 13.9477f, 3.0f, 14.5f)
                verticalLineTo(20.5f)
                curveTo(3.0f, 21.0523f, 3.4477f, 21.5f, 4.0f, 21.5f)
                horizontalLineTo(10.0f)
                curveTo(10.5523f, 21.5f, 11.0f, 21.0523f, 11.0f, 20.5f)
                verticalLineTo(14.5f)
                close()
                moveTo(6.0f, 16.5f)
                verticalLineTo(18.5f)
                horizontalLineTo(8.0f)
                verticalLineTo(16.5f)
                horizontalLineTo(6.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // One outline covers the cell 13..21 by 13.5..21.5 in steps on a 2-unit grid, with
                // notches cut into each side. For example, the top edge dips to y 15.5 between x
                // 17 and 19, and the bottom rises to 19.5 between x 15 and 17.
                moveTo(17.0f, 13.5f)
                horizontalLineTo(14.0f)
                curveTo(13.4477f, 13.5f, 13.0f, 13.9477f, 13.0f, 14.5f)
                verticalLineTo(15.5f)
                horizontalLineTo(17.0f)
                verticalLineTo(17.5f)
                horizontalLineTo(13.0f)
                verticalLineTo(20.5f)
                curveTo(13.0f, 21.0523f, 13.4477f, 21.5f, 14.0f, 21.5f)
                horizontalLineTo(15.0f)
                verticalLineTo(19.5f)
                horizontalLineTo(17.0f)
                verticalLineTo(21.5f)
                horizontalLineTo(20.0f)
                curveTo(20.5523f, 21.5f, 21.0f, 21.0523f, 21.0f, 20.5f)
                verticalLineTo(17.5f)
                horizontalLineTo(19.0f)
                verticalLineTo(15.5f)
                horizontalLineTo(21.0f)
                verticalLineTo(13.5f)
                horizontalLineTo(19.0f)
                verticalLineTo(15.5f)
                horizontalLineTo(17.0f)
                verticalLineTo(13.5f)
                close()
                // The square 17..19 by 17.5..19.5 falls inside the outline above, so the even-odd
                // rule leaves it as a hole.
                moveTo(19.0f, 19.5f)
                horizontalLineTo(17.0f)
                verticalLineTo(17.5f)
                horizontalLineTo(19.0f)
                verticalLineTo(19.5f)
                close()
            }
        }.build()
        return _scanmode!!
    }

/**
 * This cache is read and written only by the ScanMode getter; null means the icon has not been
 * built yet.
 */
private var _scanmode: ImageVector? = null
