/*
 * Draws a flag as three stacked horizontal bands filling a 22×22 rounded square within a 24×24
 * viewport, cached in a private field after the first build. The cached value is copied into a
 * local before the check, so the null test smart-casts and the field is read only once.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

val WBIcons.FlagArmenia: ImageVector
    get() {
        val current = _flagArmenia
        if (current != null) return current

        _flagArmenia = ImageVector.Builder(
            name = "FlagArmenia",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            group {
                // The middle band is a plain rectangle from y 8.5 to 15.5, 7 units tall. The outer
                // bands meet it exactly at these edges, so no gap shows.
                path(fill = SolidColor(Color(0xFF0033A0))) {
                    moveTo(1f, 8.5f)
                    horizontalLineTo(23f)
                    verticalLineTo(15.5f)
                    horizontalLineTo(1f)
                    verticalLineTo(8.5f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFD90012))) {
                    moveTo(8f, 1f)
                    horizontalLineTo(16f)
                    // The rounded corner's cubic spans 7 units each way, from (16,1) to (23,8).
                    // The top band is 7.5 tall including its curved corners.
                    curveTo(16f, 1f, 23f, 1f, 23f, 8f)
                    verticalLineTo(8.5f)
                    horizontalLineTo(1f)
                    verticalLineTo(8f)
                    curveTo(1f, 8f, 1f, 1f, 8f, 1f)
                    close()
                }
                // The bottom band mirrors the top one over y 15.5..23, with its rounded corners
                // below.
                path(fill = SolidColor(Color(0xFFF2A800))) {
                    moveTo(1f, 15.5f)
                    horizontalLineTo(23f)
                    verticalLineTo(16f)
                    curveTo(23f, 16f, 23f, 23f, 16f, 23f)
                    horizontalLineTo(8f)
                    curveTo(8f, 23f, 1f, 23f, 1f, 16f)
                    verticalLineTo(15.5f)
                    close()
                }
            }
        }.build()

        // The field was just assigned, but it is still a mutable top-level property, so !! is
        // needed to return it as non-null.
        return _flagArmenia!!
    }

private var _flagArmenia: ImageVector? = null
