/*
 * Builds and caches, on first read, a 24×24 dp vector with one opaque black path. That path uses
 * the EvenOdd rule: the outer diagonal outline is filled, and the two polygons inside it become
 * holes.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

private var cachedPencil: ImageVector? = null

val WBIcons.Pencil: ImageVector
    get() {
        cachedPencil?.let { return it }

        return ImageVector.Builder(
            name = "Pencil",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Under EvenOdd, a point inside the outline and inside one inner polygon is crossed
            // twice and stays empty, whatever direction either subpath is drawn in.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
                moveTo(16.7071f, 2.2929f)
                curveTo(16.3166f, 1.9024f, 15.6834f, 1.9024f, 15.2929f, 2.2929f)
                lineTo(2.2929f, 15.2929f)
                curveTo(2.1054f, 15.4804f, 2f, 15.7348f, 2f, 16f)
                verticalLineTo(21f)
                curveTo(2f, 21.5523f, 2.4477f, 22f, 3f, 22f)
                horizontalLineTo(8f)
                curveTo(8.2652f, 22f, 8.5196f, 21.8946f, 8.7071f, 21.7071f)
                lineTo(21.7071f, 8.7071f)
                curveTo(22.0976f, 8.3166f, 22.0976f, 7.6834f, 21.7071f, 7.2929f)
                lineTo(16.7071f, 2.2929f)
                close()

                moveTo(4f, 20f)
                verticalLineTo(16.4142f)
                lineTo(11.9999f, 8.4143f)
                lineTo(15.5857f, 12.0001f)
                lineTo(7.5858f, 20f)
                horizontalLineTo(4f)
                close()

                // This polygon's edge from (13.41, 7) to (17, 10.59) runs parallel to the previous
                // polygon's edge from (12, 8.41) to (15.59, 12), 2 units away, leaving a filled
                // strip between the two holes.
                moveTo(16.9999f, 10.5859f)
                lineTo(19.5858f, 8f)
                lineTo(16f, 4.4142f)
                lineTo(13.4141f, 7.0001f)
                lineTo(16.9999f, 10.5859f)
                close()
            }
        }.build().also { cachedPencil = it }
    }
