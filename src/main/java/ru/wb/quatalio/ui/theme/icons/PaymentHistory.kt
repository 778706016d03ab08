/*
 * Builds a 24×24 dp filled vector as an extension property on WBIcons. It keeps the result in a
 * file-private variable, so the path data becomes an ImageVector only on the first read, and later
 * reads return the same instance. The single path has four subpaths, and under the NonZero fill
 * rule their drawing directions decide which areas are holes. A clockwise rounded outline is
 * hollowed by a counterclockwise inner contour, except for a tab on the right. A counterclockwise
 * rounded rectangle is cut out of that tab, and a clockwise dot is filled back inside it.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Null until the first read of PaymentHistory, then holds the built vector; nothing in this file
 * clears it.
 */
private var cachedPaymentHistory: ImageVector? = null

val WBIcons.PaymentHistory: ImageVector
    get() {
        // Once the cache is set the builder below never runs again, so edits to the path data only
        // take effect in a new process.
        cachedPaymentHistory?.let { return it }

        // The viewport equals the dp size, so one path unit is one dp at default size; a size
        // modifier scales the whole viewport uniformly.
        return ImageVector.Builder(
            name = "PaymentHistory",
            defaultWidth = 24.dp, // 1. Указываем ширину
            defaultHeight = 24.dp, // 2. Указываем высоту
            viewportWidth = 24f, // 3. Указываем ширину области отрисовки
            viewportHeight = 24f, // 4. Указываем высоту области отрисовки
        ).apply {
            // 5. Начинаем добавлять элементы (пути)
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Outer contour, clockwise on screen: it goes down the right side, left along the
                // bottom, up the left side and right along the top, giving the enclosed area
                // winding +1.
                moveTo(22f, 8.5009f) // 6. Первая точка
                curveTo(
                    22.6071f,
                    8.9567f,
                    23f,
                    9.6816f,
                    23f,
                    10.4986f,
                ) // 7. Кривая
                // Between y 8.5 and 15.5 the right edge moves out to x 23, forming the tab;
                // elsewhere the body ends at x 22.
                verticalLineTo(13.5014f) // 8. Вертикальная линия
                curveTo(
                    23f,
                    14.3199f,
                    22.6078f,
                    15.0453f,
                    22f,
                    15.5007f,
                )
                verticalLineTo(18f)
                // Corners are rounded with radius 2.5: from (22, 18) to (19.5012, 20.5) both spans
                // are about 2.5, with control offsets of about 1.38.
                curveTo(
                    22f,
                    19.3793f,
                    20.8775f,
                    20.5f,
                    19.5012f,
                    20.5f,
                )
                horizontalLineTo(3.4988f) // 9. Горизонтальная линия
                curveTo(
                    2.1191f,
                    20.5f,
                    1f,
                    19.379f,
                    1f,
                    18f,
                )
                verticalLineTo(6f)
                curveTo(
                    1f,
                    4.6207f,
                    2.1225f,
                    3.5f,
                    3.4988f,
                    3.5f,
                )
                horizontalLineTo(19.5012f)
                curveTo(
                    20.8809f,
                    3.5f,
                    22f,
                    4.621f,
                    22f,
                    6f,
                )
                verticalLineTo(8.5009f)
                close() // 10. Закрываем путь

                // Inner contour, counterclockwise, opposite to the outer one, so the area it
                // encloses nets winding 0 and becomes a hole inside a 2-unit frame; drawing it
                // clockwise would fill the icon solid.
                moveTo(20f, 8f)
                verticalLineTo(6f)
                curveTo(
                    20f,
                    5.7248f,
                    19.7756f,
                    5.5f,
                    19.5012f,
                    5.5f,
                )
                horizontalLineTo(3.4988f)
                curveTo(
                    3.2264f,
                    5.5f,
                    3f,
                    5.726f,
                    3f,
                    6f,
                )
                verticalLineTo(18f)
                curveTo(
                    3f,
                    18.2752f,
                    3.2244f,
                    18.5f,
                    3.4988f,
                    18.5f,
                )
                horizontalLineTo(19.5012f)
                curveTo(
                    19.7736f,
                    18.5f,
                    20f,
                    18.274f,
                    20f,
                    18f,
                )
                // The detour left to x 13 keeps the band x 13..20, y 8..16 outside the hole, so
                // that band stays filled and joins the tab.
                verticalLineTo(16f)
                horizontalLineTo(15.5047f)
                curveTo(
                    14.1223f,
                    16f,
                    13f,
                    14.8824f,
                    13f,
                    13.5014f,
                )
                verticalLineTo(10.4986f)
                curveTo(
                    13f,
                    9.1164f,
                    14.1183f,
                    8f,
                    15.5047f,
                    8f,
                )
                horizontalLineTo(20f)
                close()

                // Rounded rectangle x 15..21, y 10..14, also counterclockwise, so it cuts a hole
                // in the filled tab.
                moveTo(15f, 10.4986f)
                verticalLineTo(13.5014f)
                curveTo(
                    15f,
                    13.7759f,
                    15.225f,
                    14f,
                    15.5047f,
                    14f,
                )
                horizontalLineTo(20.4953f)
                curveTo(
                    20.7779f,
                    14f,
                    21f,
                    13.7783f,
                    21f,
                    13.5014f,
                )
                verticalLineTo(10.4986f)
                curveTo(
                    21f,
                    10.2241f,
                    20.775f,
                    10f,
                    20.4953f,
                    10f,
                )
                horizontalLineTo(15.5047f)
                curveTo(
                    15.2221f,
                    10f,
                    15f,
                    10.2217f,
                    15f,
                    10.4986f,
                )
                close()

                // Dot of radius 1 centred at (17, 12), drawn clockwise (bottom, left, top, right),
                // which brings it back to winding +1 inside the hole; 0.5523 is the usual cubic
                // Bézier offset for a unit quarter circle.
                moveTo(17f, 13f)
                curveTo(
                    16.4477f,
                    13f,
                    16f,
                    12.5523f,
                    16f,
                    12f,
                )
                curveTo(
                    16f,
                    11.4477f,
                    16.4477f,
                    11f,
                    17f,
                    11f,
                )
                curveTo(
                    17.5523f,
                    11f,
                    18f,
                    11.4477f,
                    18f,
                    12f,
                )
                curveTo(
                    18f,
                    12.5523f,
                    17.5523f,
                    13f,
                    17f,
                    13f,
                )
                close()
            }
        }.build().also { cachedPaymentHistory = it }
    }
