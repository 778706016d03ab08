/*
 * Defines a 24×24 vector icon as an extension property on WBIcons and builds it lazily. The getter
 * checks the file-private cache and returns it when set. Otherwise it runs ImageVector.Builder
 * with five black even-odd paths, stores the result and returns it, so later reads reuse the same
 * instance. The viewport equals the default size, so one path unit maps to one dp at default size.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

val WBIcons.Offers: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so the builder is
        // skipped.
        if (_offers != null) return _offers!!
        _offers = ImageVector.Builder(
            name = "Offers",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Two nested closed circles centred at (12, 7): the first moveTo traces radius 3, the
            // second radius 5. With EvenOdd the overlap cancels, which leaves a ring 2 units wide
            // rather than a filled disc.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(12f, 4f)
                curveTo(10.3431f, 4f, 9f, 5.3432f, 9f, 7f)
                curveTo(9f, 8.6568f, 10.3431f, 10f, 12f, 10f)
                curveTo(13.6569f, 10f, 15f, 8.6568f, 15f, 7f)
                curveTo(15f, 5.3432f, 13.6569f, 4f, 12f, 4f)
                close()
                moveTo(7f, 7f)
                curveTo(7f, 4.2386f, 9.2386f, 2f, 12f, 2f)
                curveTo(14.7614f, 2f, 17f, 4.2386f, 17f, 7f)
                curveTo(17f, 9.7614f, 14.7614f, 12f, 12f, 12f)
                curveTo(9.2386f, 12f, 7f, 9.7614f, 7f, 7f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // A slanted bar about 2 units thick running from around x 7.7 on the left to a
                // rounded cap near (18.5, 4.8) on the right; it crosses the ring drawn above.
                moveTo(18.4845f, 4.8256f)
                curveTo(18.5809f, 5.3694f, 18.2182f, 5.8884f, 17.6744f, 5.9848f)
                lineTo(8.0303f, 7.6946f)
                lineTo(7.6811f, 5.7253f)
                lineTo(17.3253f, 4.0155f)
                curveTo(17.8691f, 3.9191f, 18.3881f, 4.2818f, 18.4845f, 4.8256f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Inner rectangle 13..21 by 15..21, then an outer rounded rectangle 11..23 by
                // 13..23 with corner radius 2. EvenOdd subtracts the inner from the outer, so only
                // a 2-unit border is filled.
                moveTo(21f, 15f)
                horizontalLineTo(13f)
                lineTo(13f, 21f)
                horizontalLineTo(21f)
                verticalLineTo(15f)
                close()
                moveTo(13f, 13f)
                curveTo(11.8954f, 13f, 11f, 13.8954f, 11f, 15f)
                verticalLineTo(21f)
                curveTo(11f, 22.1046f, 11.8954f, 23f, 13f, 23f)
                horizontalLineTo(21f)
                curveTo(22.1046f, 23f, 23f, 22.1046f, 23f, 21f)
                verticalLineTo(15f)
                curveTo(23f, 13.8954f, 22.1046f, 13f, 21f, 13f)
                horizontalLineTo(13f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // A single band with no inner contour, so EvenOdd fills it the same way NonZero
                // would. It drops to a rounded foot at y 22, and its right edge stops near x 9.5,
                // just left of the border that starts at x 11.
                moveTo(9.6449f, 14f)
                horizontalLineTo(8f)
                curveTo(6.6739f, 14f, 5.4022f, 14.5268f, 4.4645f, 15.4645f)
                curveTo(3.5268f, 16.4021f, 3f, 17.6739f, 3f, 19f)
                verticalLineTo(21f)
                curveTo(3f, 21.5523f, 3.4477f, 22f, 4f, 22f)
                curveTo(4.5523f, 22f, 5f, 21.5523f, 5f, 21f)
                verticalLineTo(19f)
                curveTo(5f, 18.2044f, 5.3161f, 17.4413f, 5.8787f, 16.8787f)
                curveTo(6.4413f, 16.3161f, 7.2043f, 16f, 8f, 16f)
                horizontalLineTo(9.5f)
                verticalLineTo(15f)
                curveTo(9.5f, 14.6525f, 9.5506f, 14.3169f, 9.6449f, 14f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // A plain rectangle 16..18 by 14.5..18 inside the border above, reaching up into
                // the border's top edge, which spans y 13..15.
                moveTo(16f, 18f)
                verticalLineTo(14.5f)
                horizontalLineTo(18f)
                verticalLineTo(18f)
                horizontalLineTo(16f)
                close()
            }
        }.build()
        // Non-null here because the assignment above always stores a built vector.
        return _offers!!
    }

/**
 * File-private cache read and written only by the getter above; it stays null until the first
 * read.
 */
private var _offers: ImageVector? = null
