/*
 * Builds a 10 by 10 dp filled black circle of radius 5 on the first read of the property, keeps it
 * in a private field and returns that stored instance on later reads.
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

public val WBIcons.Ellipse: ImageVector
    get() {
        if (_image != null) {
            return _image!!
        }
        _image = Builder(name = "Ellipse", defaultWidth = 10.0.dp, defaultHeight =
                10.0.dp, viewportWidth = 10.0f, viewportHeight = 10.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // Starting at the circle's left point (0, 5), two half-circle arcs reach (10, 5)
                // and come back. Two are needed because under SVG arc rules a single arc whose
                // endpoints coincide draws nothing.
                moveTo(5.0f, 5.0f)
                moveToRelative(-5.0f, 0.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, true, true, 10.0f, 0.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, true, true, -10.0f, 0.0f)
            }
        }
    .build()
        return _image!!
    }

private var _image: ImageVector? = null
