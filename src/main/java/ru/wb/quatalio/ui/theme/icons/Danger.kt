/*
 * Supplies a 49 by 48 dp exclamation mark as an extension property on WBIcons. On first read the
 * getter builds the ImageVector from two black filled paths and keeps it in a file-private
 * variable. Later reads return that same instance.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Null until Danger is first read; then holds the image the getter returns.
 */
private var _danger: ImageVector? = null

@Suppress("UnusedReceiverParameter")
public val WBIcons.Danger: ImageVector
    get() {
        if (_danger != null) {
            return _danger!!
        }
        // Width and height match the viewport, so one path unit is one dp. Both paths are centred
        // on x 24.5, half of the 49-unit width.
        _danger = Builder(
            name = "Danger",
            defaultWidth = 49.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 49.0f,
            viewportHeight = 48.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Tapered bar with a rounded top through (24.5, 8), spanning x 21.3374 to 27.6626.
                // It narrows to about 4.28 units at y 26.0049 and rounds off at (24.5, 28).
                moveTo(27.6626f, 11.3917f)
                curveTo(27.7909f, 9.5581f, 26.3381f, 8.0f, 24.5f, 8.0f)
                curveTo(22.6619f, 8.0f, 21.2091f, 9.5581f, 21.3374f, 11.3917f)
                lineTo(22.3603f, 26.0049f)
                curveTo(22.439f, 27.1286f, 23.3735f, 28.0f, 24.5f, 28.0f)
                curveTo(25.6265f, 28.0f, 26.561f, 27.1286f, 26.6397f, 26.0049f)
                lineTo(27.6626f, 11.3917f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Dot: four cubic arcs form a circle of radius 4 centred at (24.5, 37). This
                // leaves a 5-unit gap below the bar.
                moveTo(24.5f, 41.0f)
                curveTo(26.7091f, 41.0f, 28.5f, 39.2091f, 28.5f, 37.0f)
                curveTo(28.5f, 34.7909f, 26.7091f, 33.0f, 24.5f, 33.0f)
                curveTo(22.2909f, 33.0f, 20.5f, 34.7909f, 20.5f, 37.0f)
                curveTo(20.5f, 39.2091f, 22.2909f, 41.0f, 24.5f, 41.0f)
                close()
            }
        }.build()
        return _danger!!
    }
