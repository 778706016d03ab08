/*
 * Builds a second 24 by 24 magnifying glass on the first read of WBIcons.SearchV2 and caches it in
 * _searchV2, following the same check, build, store, return order as the other getters here. A
 * single even-odd path gives a thicker ring than Search.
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

val WBIcons.SearchV2: ImageVector
    get() {
        if (_searchV2 != null) {
            return _searchV2!!
        }
        _searchV2 = ImageVector.Builder(
            name = "SearchV2",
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
                // The outline starts at the top of a circle centered at (10.5444, 10.5444) with
                // radius 7.5444. It runs counterclockwise to where the handle leaves the circle at
                // (14.9492, 16.6701).
                moveTo(10.5444f, 3.0f)
                curveTo(6.3778f, 3.0f, 3.0f, 6.3777f, 3.0f, 10.5444f)
                curveTo(3.0f, 14.7111f, 6.3778f, 18.0888f, 10.5444f, 18.0888f)
                curveTo(12.1885f, 18.0888f, 13.7098f, 17.5629f, 14.9492f, 16.6701f)
                // The handle goes diagonally to (19.4187, 21.1396). Two arcs then round its tip
                // about the point (20.279, 20.279) before the path returns at (16.6701, 14.9493).
                lineTo(19.4187f, 21.1396f)
                curveTo(19.8939f, 21.6148f, 20.6644f, 21.6148f, 21.1396f, 21.1396f)
                curveTo(21.6148f, 20.6644f, 21.6148f, 19.8939f, 21.1396f, 19.4187f)
                lineTo(16.6701f, 14.9493f)
                curveTo(17.5629f, 13.7099f, 18.0889f, 12.1885f, 18.0889f, 10.5444f)
                curveTo(18.0889f, 6.3777f, 14.7111f, 3.0f, 10.5444f, 3.0f)
                close()
                // The inner circle has radius 15.6552 − 10.5444 ≈ 5.11 on the same center.
                // Even-odd leaves it empty, so the ring is about 2.43 units thick.
                moveTo(5.4337f, 10.5444f)
                curveTo(5.4337f, 7.7218f, 7.7218f, 5.4337f, 10.5444f, 5.4337f)
                curveTo(13.367f, 5.4337f, 15.6552f, 7.7218f, 15.6552f, 10.5444f)
                curveTo(15.6552f, 13.367f, 13.367f, 15.6551f, 10.5444f, 15.6551f)
                curveTo(7.7218f, 15.6551f, 5.4337f, 13.367f, 5.4337f, 10.5444f)
                close()
            }
        }.build()
        return _searchV2!!
    }

/**
 * This cache is read and written only by the SearchV2 getter; null until the first read.
 */
private var _searchV2: ImageVector? = null
