/*
 * Supplies a 24 by 24 dp icon of a single horizontal bar with round ends as an extension property
 * on WBIcons. It is built once on first access and cached in the file-private _minus.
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

public val WBIcons.Minus: ImageVector
    get() {
        if (_minus != null) {
            return _minus!!
        }
        _minus = ImageVector.Builder(
            name = "Minus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // The bar spans x 6 to 18 and y 11 to 13. Each pair of radius-1 quarter arcs with
                // sweep true forms one semicircular end cap; for example, the right cap runs from
                // (17, 11) through (18, 12) to (17, 13).
                moveTo(18f, 12f)
                lineTo(18f, 12f)
                arcTo(1f, 1f, 0f, false, true, 17f, 13f)
                lineTo(7f, 13f)
                arcTo(1f, 1f, 0f, false, true, 6f, 12f)
                lineTo(6f, 12f)
                arcTo(1f, 1f, 0f, false, true, 7f, 11f)
                lineTo(17f, 11f)
                arcTo(1f, 1f, 0f, false, true, 18f, 12f)
                close()
            }
        }.build()

        return _minus!!
    }

/**
 * This is null until the Minus getter first builds the icon.
 */
private var _minus: ImageVector? = null
