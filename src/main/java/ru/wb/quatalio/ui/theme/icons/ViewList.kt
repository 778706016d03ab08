/*
 * Lazily builds a 24×24 vector icon of two rounded bars stacked one above the other, each spanning
 * x 2..22, and keeps it in a file-private cache so every later read of the getter returns the same
 * ImageVector. Both paths share the black fill, EvenOdd fill type and radius-3 corners; they
 * differ only by a vertical offset of 11.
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

val WBIcons.ViewList: ImageVector
    get() {
        // Returns the cached icon once a first read has built it, so the path data is not rebuilt
        // on each access.
        viewListCache?.let { return it }

        return ImageVector.Builder(
            name = "ViewList",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Верхний блок (y=2..11 => высота=9)
                moveTo(5f, 2f)
                // Rounds the top-left corner from (5,2) to (2,5), a radius of 3; the control
                // points sit 1.6569 from the ends, and 1.6569/3 ≈ 0.552 is the usual cubic factor
                // for a quarter circle.
                curveTo(3.3431f, 2f, 2f, 3.3431f, 2f, 5f)
                verticalLineTo(8f)
                curveTo(2f, 9.6568f, 3.3431f, 11f, 5f, 11f)
                // The straight top edge runs from x 5 to 19, so with the two radius-3 corners the
                // bar is 20 wide.
                horizontalLineTo(19f)
                curveTo(20.6569f, 11f, 22f, 9.6568f, 22f, 8f)
                verticalLineTo(5f)
                curveTo(22f, 3.3431f, 20.6569f, 2f, 19f, 2f)
                horizontalLineTo(5f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Нижний блок (y=13..22 => высота=9)
                moveTo(5f, 13f)
                // The same outline moved down by 11, which leaves a 2-unit gap between the upper
                // bar's bottom edge (y=11) and this one's top edge (y=13).
                curveTo(3.3431f, 13f, 2f, 14.3431f, 2f, 16f)
                verticalLineTo(19f)
                curveTo(2f, 20.6569f, 3.3431f, 22f, 5f, 22f)
                horizontalLineTo(19f)
                curveTo(20.6569f, 22f, 22f, 20.6569f, 22f, 19f)
                verticalLineTo(16f)
                curveTo(22f, 14.3431f, 20.6569f, 13f, 19f, 13f)
                horizontalLineTo(5f)
                close()
            }

        }.build().also {
            viewListCache = it
        }
    }

/**
 * Stays null until the getter first runs, then holds the built icon for the rest of the process.
 */
private var viewListCache: ImageVector? = null
