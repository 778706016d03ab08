/*
 * Builds a 24 by 24 vector image of a star outline and caches it. The WBIcons extension getter
 * builds it once, keeps it in the file-private field at the end of the file, and returns that
 * instance on later reads. A single path call holds both the outer and the inner star. Even-odd
 * filling leaves only the band between them painted.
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

public val WBIcons.FavoriteRoutes: ImageVector
    get() {
        if (_favoriteRoutes != null) {
            return _favoriteRoutes!!
        }
        _favoriteRoutes = Builder(name = "FavoriteRoutes", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd fill makes the second subpath, which lies wholly inside the first, a hole.
            // For example, the point (12, 3) lies between the outer tip at y 1 and the inner tip
            // at y 4.2593, so it is painted. The point (12, 10) is inside both stars, so it is
            // left empty.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The outer star has five tips and five inner vertices and is mirror-symmetric
                // about x = 12, as in 15.7543 + 8.2457 = 24. Each tip is rounded by two cubic
                // curves instead of meeting at a point.
                moveTo(12.0f, 1.0f)
                curveTo(12.3806f, 1.0f, 12.7282f, 1.2161f, 12.8967f, 1.5574f)
                lineTo(15.7543f, 7.3465f)
                lineTo(22.1446f, 8.2805f)
                curveTo(22.5212f, 8.3356f, 22.8339f, 8.5996f, 22.9512f, 8.9616f)
                curveTo(23.0686f, 9.3236f, 22.9703f, 9.7208f, 22.6977f, 9.9864f)
                lineTo(18.0745f, 14.4894f)
                lineTo(19.1656f, 20.851f)
                curveTo(19.23f, 21.2261f, 19.0757f, 21.6053f, 18.7677f, 21.8291f)
                curveTo(18.4598f, 22.0528f, 18.0515f, 22.0823f, 17.7145f, 21.9051f)
                lineTo(12.0f, 18.8998f)
                lineTo(6.2854f, 21.9051f)
                curveTo(5.9485f, 22.0823f, 5.5402f, 22.0528f, 5.2323f, 21.8291f)
                curveTo(4.9243f, 21.6053f, 4.77f, 21.2261f, 4.8344f, 20.851f)
                lineTo(5.9255f, 14.4894f)
                lineTo(1.3023f, 9.9864f)
                curveTo(1.0296f, 9.7208f, 0.9314f, 9.3236f, 1.0488f, 8.9616f)
                curveTo(1.1661f, 8.5996f, 1.4788f, 8.3356f, 1.8554f, 8.2805f)
                lineTo(8.2457f, 7.3465f)
                lineTo(11.1033f, 1.5574f)
                curveTo(11.2718f, 1.2161f, 11.6194f, 1.0f, 12.0f, 1.0f)
                close()
                // The inner star has sharp tips at (12, 4.2593), (19.8516, 9.9666), (16.8518,
                // 19.1917), (7.1482, 19.1917) and (4.1484, 9.9666), and its inner vertices are
                // rounded instead. It is traced in the opposite direction to the outer star.
                moveTo(12.0f, 4.2593f)
                lineTo(9.8067f, 8.7026f)
                curveTo(9.6612f, 8.9975f, 9.38f, 9.2019f, 9.0546f, 9.2495f)
                lineTo(4.1484f, 9.9666f)
                lineTo(7.6977f, 13.4236f)
                curveTo(7.9336f, 13.6534f, 8.0413f, 13.9845f, 7.9856f, 14.309f)
                lineTo(7.1482f, 19.1917f)
                lineTo(11.5345f, 16.8849f)
                curveTo(11.8259f, 16.7317f, 12.1741f, 16.7317f, 12.4655f, 16.8849f)
                lineTo(16.8518f, 19.1917f)
                lineTo(16.0144f, 14.309f)
                curveTo(15.9587f, 13.9845f, 16.0664f, 13.6534f, 16.3023f, 13.4236f)
                lineTo(19.8516f, 9.9666f)
                lineTo(14.9454f, 9.2495f)
                curveTo(14.62f, 9.2019f, 14.3388f, 8.9975f, 14.1933f, 8.7026f)
                lineTo(12.0f, 4.2593f)
                close()
            }
        }
        .build()
        return _favoriteRoutes!!
    }

private var _favoriteRoutes: ImageVector? = null
