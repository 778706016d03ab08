/*
 * Builds a 24 by 24 magnifying-glass icon on the first read of WBIcons.Search and caches it in the
 * file-private _search, which later reads return directly. One black even-odd path draws an outer
 * circle joined to a diagonal handle, then an inner circle that the even-odd rule leaves as the
 * empty lens.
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

val WBIcons.Search: ImageVector
    get() {
        if (_search != null) {
            return _search!!
        }
        // The viewport equals the default size, so one path unit is one dp.
        _search = ImageVector.Builder(
            name = "Search",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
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
                // The outline starts where the ring meets the handle. It runs down-right to a
                // rounded tip near (21.59, 21.59) and comes back along the other side of the
                // handle.
                moveTo(17.811f, 16.259f)
                lineTo(17.7487f, 16.3391f)
                lineTo(21.5926f, 20.1842f)
                curveTo(21.9821f, 20.5737f, 21.9821f, 21.2031f, 21.5926f, 21.5926f)
                curveTo(21.3983f, 21.7869f, 21.1435f, 21.8845f, 20.8884f, 21.8845f)
                curveTo(20.6333f, 21.8845f, 20.3784f, 21.7869f, 20.1842f, 21.5926f)
                lineTo(16.3391f, 17.7487f)
                lineTo(16.259f, 17.811f)
                curveTo(14.7737f, 18.9661f, 12.9128f, 19.6623f, 10.8886f, 19.6623f)
                // The ring's outer edge is a circle drawn as four quarter arcs around (10.8886,
                // 10.8886). Its radius is 19.6623 − 10.8886 ≈ 8.77.
                curveTo(6.0512f, 19.6623f, 2.115f, 15.7261f, 2.115f, 10.8886f)
                curveTo(2.115f, 6.0512f, 6.0512f, 2.115f, 10.8886f, 2.115f)
                curveTo(15.7261f, 2.115f, 19.6623f, 6.0512f, 19.6623f, 10.8886f)
                curveTo(19.6623f, 12.9128f, 18.9661f, 14.7737f, 17.811f, 16.259f)
                close()
                // The inner circle has radius 17.6704 − 10.8889 ≈ 6.78. It lies inside the outer
                // contour, so it stays unfilled and leaves a ring about 2 units thick.
                moveTo(10.8889f, 4.1074f)
                curveTo(7.1488f, 4.1074f, 4.1074f, 7.1488f, 4.1074f, 10.8889f)
                curveTo(4.1074f, 14.629f, 7.1488f, 17.6704f, 10.8889f, 17.6704f)
                curveTo(14.629f, 17.6704f, 17.6704f, 14.629f, 17.6704f, 10.8889f)
                curveTo(17.6704f, 7.1488f, 14.629f, 4.1074f, 10.8889f, 4.1074f)
                close()
            }
        }.build()
        return _search!!
    }

/**
 * This cache is read and written only by the Search getter; null until the first read.
 */
private var _search: ImageVector? = null
