/*
 * Builds the passport icon on first access and reuses it afterwards through the file-private cache
 * field checked at the top of the getter. The vector combines two black paths. The first is an
 * even-odd path whose contours form a rounded card with three shapes cut out of it. The second is
 * a non-zero path for a narrow strip to the right of the card.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

val WBIcons.Passport: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so the builder is
        // skipped.
        if (_passport != null) return _passport!!
        _passport = ImageVector.Builder(
            name = "Passport",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Rounded card 2..17 by 2..22 with corner radius 2. Every later contour in this
                // path lies inside it, so EvenOdd turns each of them into a hole.
                moveTo(2f, 4f)
                curveTo(2f, 2.8954f, 2.8954f, 2f, 4f, 2f)
                horizontalLineTo(15f)
                curveTo(16.1046f, 2f, 17f, 2.8954f, 17f, 4f)
                verticalLineTo(20f)
                curveTo(17f, 21.1046f, 16.1046f, 22f, 15f, 22f)
                horizontalLineTo(4f)
                curveTo(2.8954f, 22f, 2f, 21.1046f, 2f, 20f)
                verticalLineTo(4f)
                close()
                // Oval hole spanning x 7.0556..11.9444 and y 4..9.8462.
                moveTo(9.5f, 4f)
                curveTo(11.3333f, 4f, 11.9444f, 5.5531f, 11.9444f, 7.0769f)
                curveTo(11.9444f, 8.6008f, 10.8612f, 9.8462f, 9.5f, 9.8462f)
                curveTo(8.1388f, 9.8462f, 7.0556f, 8.6292f, 7.0556f, 7.0769f)
                curveTo(7.0556f, 5.5246f, 7.6667f, 4f, 9.5f, 4f)
                close()
                // Hole with a flat bottom at y 16 and lower corners of radius about 1.23, rising
                // to a dome whose top is at y 11.6923.
                moveTo(13.7692f, 16f)
                curveTo(14.449f, 16f, 15f, 15.449f, 15f, 14.7692f)
                curveTo(14.9685f, 14.3015f, 14.7587f, 13.9389f, 14.455f, 13.5836f)
                curveTo(13.7624f, 12.773f, 12.1842f, 11.6923f, 9.5f, 11.6923f)
                curveTo(7.0505f, 11.6923f, 5.4182f, 12.7088f, 4.6441f, 13.5258f)
                curveTo(4.2762f, 13.9141f, 4.036f, 14.2338f, 4f, 14.7692f)
                curveTo(4f, 15.449f, 4.551f, 16f, 5.2308f, 16f)
                horizontalLineTo(13.7692f)
                close()
                // Pill-shaped hole 6..13 by 18..20 with rounded ends of radius 1.
                moveTo(6f, 19f)
                curveTo(6f, 18.4477f, 6.4477f, 18f, 7f, 18f)
                horizontalLineTo(12f)
                curveTo(12.5523f, 18f, 13f, 18.4477f, 13f, 19f)
                curveTo(13f, 19.5523f, 12.5523f, 20f, 12f, 20f)
                horizontalLineTo(7f)
                curveTo(6.4477f, 20f, 6f, 19.5523f, 6f, 19f)
                close()
            }
            // No pathFillType is passed, so the library default NonZero applies; the contour has
            // no hole, so the rule does not change the fill.
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // Strip from x 18.4649 to 22, about 1.5 units right of the card's edge. Its left
                // side bulges from (18.4649, 2) out to x 19 and back to (18.4649, 22), and its
                // right corners have radius 2.
                moveTo(18.4649f, 22f)
                horizontalLineTo(20f)
                curveTo(21.1046f, 22f, 22f, 21.1046f, 22f, 20f)
                verticalLineTo(4f)
                curveTo(22f, 2.8954f, 21.1046f, 2f, 20f, 2f)
                horizontalLineTo(18.4649f)
                curveTo(18.8052f, 2.5884f, 19f, 3.2714f, 19f, 4f)
                verticalLineTo(20f)
                curveTo(19f, 20.7286f, 18.8052f, 21.4117f, 18.4649f, 22f)
                close()
            }
        }.build()
        // Non-null here because the assignment above always stores a built vector.
        return _passport!!
    }

/**
 * Cache for the getter above; it stays null until the first read.
 */
private var _passport: ImageVector? = null
