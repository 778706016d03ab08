/*
 * Builds a 24×24 outline icon of a gabled building with a slatted door the first time
 * WBIcons.GateStroke is read, and caches it in the file-private _gateStroke. Everything is one
 * path of five contours filled even-odd, so each region shows or not by how many contours enclose
 * it.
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
 * Контурный вариант ворот: здание со скатной крышей и полосами ворот в проёме.
 */
val WBIcons.GateStroke: ImageVector
    get() {
        if (_gateStroke != null) return _gateStroke!!
        _gateStroke = ImageVector.Builder(
            name = "GateStroke",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is a fixed colour rather than the black of the other icons; with even-odd
            // fill, contour direction does not matter.
            path(
                fill = SolidColor(Color(0xFFC4C4D4)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Внешний контур здания.
                moveTo(4f, 21.9998f)
                curveTo(2.8954f, 21.9998f, 2f, 21.1044f, 2f, 19.9998f)
                verticalLineTo(6.4879f)
                curveTo(2f, 5.6047f, 2.5793f, 4.826f, 3.4253f, 4.5722f)
                // The roof rises 2.4 over 8 units (gradient 0.3) to a rounded apex near (12, 2.1);
                // the inner roof line below keeps the same gradient.
                lineTo(11.4253f, 2.1722f)
                curveTo(11.8002f, 2.0598f, 12.1998f, 2.0598f, 12.5747f, 2.1722f)
                lineTo(20.5747f, 4.5722f)
                curveTo(21.4207f, 4.826f, 22f, 5.6047f, 22f, 6.4879f)
                verticalLineTo(19.9998f)
                curveTo(22f, 21.1044f, 21.1046f, 21.9998f, 20f, 21.9998f)
                horizontalLineTo(4f)
                close()

                // Внутренний контур: стены и проём 6..18 × 8..20.
                moveTo(20f, 6.4879f)
                // This contour skirts the door block 6..18 × 8..20, so the 2-unit band inside the
                // walls and the space under the roof become holes. The door block stays filled
                // because only the outer contour encloses it.
                verticalLineTo(19.9998f)
                horizontalLineTo(18f)
                verticalLineTo(8.9998f)
                curveTo(18f, 8.4475f, 17.5523f, 7.9998f, 17f, 7.9998f)
                horizontalLineTo(7f)
                curveTo(6.4477f, 7.9998f, 6f, 8.4475f, 6f, 8.9998f)
                verticalLineTo(19.9998f)
                horizontalLineTo(4f)
                verticalLineTo(6.4879f)
                lineTo(12f, 4.0879f)
                lineTo(20f, 6.4879f)
                close()

                // Полоса ворот 8..16 × 14..16.
                moveTo(8f, 15.9998f)
                // Each slot lies inside the filled door block, so even-odd fill cuts it out,
                // leaving bars at y 8..10, 12..14 and 16..18.
                verticalLineTo(13.9998f)
                horizontalLineTo(16f)
                verticalLineTo(15.9998f)
                horizontalLineTo(8f)
                close()

                // Полоса ворот 8..16 × 18..20.
                moveTo(8f, 17.9998f)
                verticalLineTo(19.9998f)
                horizontalLineTo(16f)
                verticalLineTo(17.9998f)
                horizontalLineTo(8f)
                close()

                // Полоса ворот 8..16 × 10..12.
                moveTo(8f, 11.9998f)
                verticalLineTo(9.9998f)
                horizontalLineTo(16f)
                verticalLineTo(11.9998f)
                horizontalLineTo(8f)
                close()
            }
        }.build()

        return _gateStroke!!
    }

/**
 * Cache, null until the first read of WBIcons.GateStroke.
 */
private var _gateStroke: ImageVector? = null
