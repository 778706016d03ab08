/*
 * Lazily builds a 24 by 24 vector icon as an extension property on WBIcons and keeps it in a
 * file-private variable, so the path commands run only on the first read and every later read
 * returns the same ImageVector instance. One even-odd path draws a rounded body whose bottom edge
 * carries two wheel rings.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Null until the getter's first run; only the getter below writes it.
 */
private var _trailer: ImageVector? = null

val WBIcons.Trailer: ImageVector
    get() {
        // Later reads stop here, so the builder runs once per process rather than on each access.
        if (_trailer != null) return _trailer!!

        _trailer = ImageVector.Builder(
            name = "Trailer",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd makes the two small circles traced after the outline punch holes through it
            // instead of adding more fill.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Each 0.5523 control offset approximates a quarter circle of radius 1, so (7,7)
                // through (8,8) to (7,9) is a half-round tab on the left edge.
                moveTo(2f, 4f)
                curveTo(1.4477f, 4f, 1f, 4.4477f, 1f, 5f)
                verticalLineTo(6f)
                curveTo(1f, 6.5523f, 1.4477f, 7f, 2f, 7f)
                horizontalLineTo(7f)
                curveTo(7.5523f, 7f, 8f, 7.4477f, 8f, 8f)
                curveTo(8f, 8.5523f, 7.5523f, 9f, 7f, 9f)
                horizontalLineTo(2f)
                curveTo(1.4477f, 9f, 1f, 9.4477f, 1f, 10f)
                curveTo(1f, 10.5523f, 1.4477f, 11f, 2f, 11f)
                horizontalLineTo(5f)
                curveTo(5.5523f, 11f, 6f, 11.4477f, 6f, 12f)
                curveTo(6f, 12.5523f, 5.5523f, 13f, 5f, 13f)
                horizontalLineTo(2f)
                curveTo(1.4477f, 13f, 1f, 13.4477f, 1f, 14f)
                verticalLineTo(16f)
                curveTo(1f, 16.5523f, 1.4477f, 17f, 2f, 17f)
                // The bottom edge bulges down in half circles of radius 3 centred at (5,17) and
                // (14,17), reaching (5,20) and (14,20).
                curveTo(2f, 18.6569f, 3.3431f, 20f, 5f, 20f)
                curveTo(6.6568f, 20f, 8f, 18.6569f, 8f, 17f)
                horizontalLineTo(11f)
                curveTo(11f, 18.6569f, 12.3431f, 20f, 14f, 20f)
                curveTo(15.6569f, 20f, 17f, 18.6569f, 17f, 17f)
                horizontalLineTo(22f)
                curveTo(22.5523f, 17f, 23f, 16.5523f, 23f, 16f)
                verticalLineTo(5f)
                curveTo(23f, 4.4477f, 22.5523f, 4f, 22f, 4f)
                horizontalLineTo(2f)
                close()
                // Radius 1 circle around the same centre (5,17); with even-odd filling the wheel
                // becomes a ring 2 units wide.
                moveTo(5f, 18f)
                curveTo(5.5523f, 18f, 6f, 17.5523f, 6f, 17f)
                curveTo(6f, 16.4477f, 5.5523f, 16f, 5f, 16f)
                curveTo(4.4477f, 16f, 4f, 16.4477f, 4f, 17f)
                curveTo(4f, 17.5523f, 4.4477f, 18f, 5f, 18f)
                close()
                moveTo(15f, 17f)
                curveTo(15f, 17.5523f, 14.5523f, 18f, 14f, 18f)
                curveTo(13.4477f, 18f, 13f, 17.5523f, 13f, 17f)
                curveTo(13f, 16.4477f, 13.4477f, 16f, 14f, 16f)
                curveTo(14.5523f, 16f, 15f, 16.4477f, 15f, 17f)
                close()
            }
        }.build()

        return _trailer!!
    }
