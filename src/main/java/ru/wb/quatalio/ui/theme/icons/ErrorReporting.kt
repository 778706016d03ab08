/*
 * Builds a 24 by 24 vector image from one even-odd filled path and caches it. The extension getter
 * on WBIcons constructs the path data only on the first read and returns that same ImageVector on
 * every later read. The private nullable field at the end of the file is the cache, and only this
 * getter writes it.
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

public val WBIcons.ErrorReporting: ImageVector
    get() {
        if (_errorReporting != null) {
            return _errorReporting!!
        }
        _errorReporting = Builder(name = "ErrorReporting", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // One path holds three subpaths: a panel over x 4..20 and y 7.25..18, a triangle with
            // its apex at (12, 10.75), and an outer rounded rectangle over x 2..22 and y 4..20.
            // Even-odd fill turns the two inner subpaths into holes. For example, (12, 8) lies
            // inside two subpaths and stays empty, while (12, 12) lies only inside the outer one
            // and is filled. The border is therefore 2 units thick.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(19.0f, 18.0f)
                lineTo(5.0f, 18.0f)
                curveTo(4.449f, 18.0f, 4.0f, 17.552f, 4.0f, 17.0f)
                lineTo(4.0f, 7.25f)
                lineTo(11.4f, 12.8f)
                curveTo(11.578f, 12.934f, 11.789f, 13.0f, 12.0f, 13.0f)
                curveTo(12.211f, 13.0f, 12.422f, 12.934f, 12.6f, 12.8f)
                lineTo(20.0f, 7.25f)
                lineTo(20.0f, 17.0f)
                curveTo(20.0f, 17.552f, 19.551f, 18.0f, 19.0f, 18.0f)
                close()
                moveTo(18.333f, 6.0f)
                lineTo(12.0f, 10.75f)
                lineTo(5.667f, 6.0f)
                lineTo(18.333f, 6.0f)
                close()
                moveTo(19.0f, 4.0f)
                lineTo(5.0f, 4.0f)
                // The control points sit 1.654 from each end (5 − 3.346), the usual cubic fit for
                // a quarter circle of radius 3. The inner corners use radius 1 the same way (5 −
                // 4.449 ≈ 0.551).
                curveTo(3.346f, 4.0f, 2.0f, 5.346f, 2.0f, 7.0f)
                lineTo(2.0f, 17.0f)
                curveTo(2.0f, 18.654f, 3.346f, 20.0f, 5.0f, 20.0f)
                lineTo(19.0f, 20.0f)
                curveTo(20.654f, 20.0f, 22.0f, 18.654f, 22.0f, 17.0f)
                lineTo(22.0f, 7.0f)
                curveTo(22.0f, 5.346f, 20.654f, 4.0f, 19.0f, 4.0f)
                close()
            }
        }
        .build()
        return _errorReporting!!
    }

private var _errorReporting: ImageVector? = null
