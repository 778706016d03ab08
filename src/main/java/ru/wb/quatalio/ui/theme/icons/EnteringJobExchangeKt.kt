/*
 * Lazily builds a 24 by 24 dp black outline image from one even-odd path and keeps it in a private
 * field, so later reads return the same instance. The path's first subpath is a filled rounded
 * body with a raised handle. Each later subpath lies inside that body and EvenOdd carves it out,
 * leaving walls about 2 units wide.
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

public val WBIcons.EnteringJobExchange: ImageVector
    get() {
        if (_enteringJobExchange != null) {
            return _enteringJobExchange!!
        }
        _enteringJobExchange = Builder(name = "EnteringJobExchange", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // EvenOdd paints a point only when it lies inside an odd number of subpaths. (12, 14)
            // is inside both the body and the final small square, so it counts 2 and shows as a
            // hole; (2, 15) in the side wall counts 1 and is painted.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = EvenOdd) {
                // The outer body has corners of radius 3 and spans 1 to 23 across and 6 to 22
                // down, with the handle rising to y 2 between x 7 and 17.
                moveTo(7.0f, 5.0f)
                lineTo(7.0f, 6.0f)
                horizontalLineTo(4.0f)
                curveTo(2.3431f, 6.0f, 1.0f, 7.3432f, 1.0f, 9.0f)
                lineTo(1.0f, 19.0f)
                curveTo(1.0f, 20.6569f, 2.3431f, 22.0f, 4.0f, 22.0f)
                lineTo(20.0f, 22.0f)
                curveTo(21.6569f, 22.0f, 23.0f, 20.6569f, 23.0f, 19.0f)
                lineTo(23.0f, 9.0f)
                curveTo(23.0f, 7.3432f, 21.6569f, 6.0f, 20.0f, 6.0f)
                lineTo(17.0f, 6.0f)
                verticalLineTo(5.0f)
                curveTo(17.0f, 3.3431f, 15.6569f, 2.0f, 14.0f, 2.0f)
                lineTo(10.0f, 2.0f)
                curveTo(8.3432f, 2.0f, 7.0f, 3.3431f, 7.0f, 5.0f)
                close()
                moveTo(14.0f, 4.0f)
                lineTo(10.0f, 4.0f)
                curveTo(9.4477f, 4.0f, 9.0f, 4.4477f, 9.0f, 5.0f)
                verticalLineTo(6.0f)
                lineTo(15.0f, 6.0f)
                verticalLineTo(5.0f)
                curveTo(15.0f, 4.4477f, 14.5523f, 4.0f, 14.0f, 4.0f)
                close()
                // This upper cut-out ends in a line sloping from (3, 10.7648) toward the central
                // block. The next subpath starts at (3, 12.8602) with the same slope of 0.3125, so
                // the solid band between them is about 2.1 units tall.
                moveTo(21.0f, 9.0f)
                curveTo(21.0f, 8.4477f, 20.5523f, 8.0f, 20.0f, 8.0f)
                lineTo(4.0f, 8.0f)
                curveTo(3.4477f, 8.0f, 3.0f, 8.4477f, 3.0f, 9.0f)
                lineTo(3.0f, 10.7648f)
                lineTo(9.0306f, 12.6494f)
                curveTo(9.1964f, 11.712f, 10.015f, 11.0f, 11.0f, 11.0f)
                lineTo(13.0f, 11.0f)
                curveTo(13.985f, 11.0f, 14.8036f, 11.712f, 14.9694f, 12.6494f)
                lineTo(21.0f, 10.7648f)
                verticalLineTo(9.0f)
                close()
                moveTo(21.0f, 12.8602f)
                lineTo(15.0f, 14.7352f)
                verticalLineTo(15.0f)
                curveTo(15.0f, 16.1046f, 14.1046f, 17.0f, 13.0f, 17.0f)
                lineTo(11.0f, 17.0f)
                curveTo(9.8954f, 17.0f, 9.0f, 16.1046f, 9.0f, 15.0f)
                verticalLineTo(14.7352f)
                lineTo(3.0f, 12.8602f)
                lineTo(3.0f, 19.0f)
                curveTo(3.0f, 19.5523f, 3.4477f, 20.0f, 4.0f, 20.0f)
                lineTo(20.0f, 20.0f)
                curveTo(20.5523f, 20.0f, 21.0f, 19.5523f, 21.0f, 19.0f)
                lineTo(21.0f, 12.8602f)
                close()
                moveTo(11.0f, 13.0f)
                lineTo(13.0f, 13.0f)
                lineTo(13.0f, 15.0f)
                lineTo(11.0f, 15.0f)
                lineTo(11.0f, 13.0f)
                close()
            }
        }
    .build()
        return _enteringJobExchange!!
    }

private var _enteringJobExchange: ImageVector? = null
