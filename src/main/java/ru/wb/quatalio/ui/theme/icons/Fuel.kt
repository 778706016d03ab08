/*
 * Builds a 24×24 black fuel-pump icon from three filled paths the first time WBIcons.Fuel is read,
 * and keeps it in the file-private _fuel so later reads return the same ImageVector. The panel and
 * the drop are separate paths that sit inside the body's cut-out. The body and the drop use
 * even-odd filling to punch their holes.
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
 * Топливо: заправочная колонка с каплей на корпусе.
 */
val WBIcons.Fuel: ImageVector
    get() {
        // A cached icon is returned at once; the `!!` is needed because Kotlin cannot smart-cast a
        // mutable top-level var after a null check.
        if (_fuel != null) return _fuel!!
        _fuel = ImageVector.Builder(
            name = "Fuel",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // 1. Табло колонки — скруглённый прямоугольник 8..13 × 6..8.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // Pill of height 2 with half-round ends of radius 1; control offsets of 0.5523
                // (8.4477 = 9 − 0.5523) are the usual cubic approximation of a quarter circle.
                moveTo(9f, 6f)
                curveTo(8.4477f, 6f, 8f, 6.4477f, 8f, 7f)
                curveTo(8f, 7.5523f, 8.4477f, 8f, 9f, 8f)
                horizontalLineTo(12f)
                curveTo(12.5523f, 8f, 13f, 7.5523f, 13f, 7f)
                curveTo(13f, 6.4477f, 12.5523f, 6f, 12f, 6f)
                horizontalLineTo(9f)
                close()
            }

            // 2. Капля с вырезом внутри (evenOdd).
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer drop: its tip is an arc of radius 1 around (10.5, 11), starting at 45°
                // (10.5 ± 0.7071, 11 − 0.7071), and it widens to about x 7.7..13.3 before its
                // bottom at y 18.
                moveTo(11.2071f, 10.2929f)
                curveTo(10.8165f, 9.9024f, 10.1834f, 9.9024f, 9.7929f, 10.2929f)
                curveTo(8.8856f, 11.2002f, 8.0084f, 12.897f, 7.7725f, 14.4083f)
                curveTo(7.6548f, 15.1624f, 7.6683f, 16.048f, 8.1051f, 16.7838f)
                curveTo(8.5905f, 17.6017f, 9.4508f, 18f, 10.5f, 18f)
                curveTo(11.5491f, 18f, 12.4095f, 17.6017f, 12.8949f, 16.7838f)
                curveTo(13.3316f, 16.048f, 13.3451f, 15.1624f, 13.2275f, 14.4083f)
                curveTo(12.9916f, 12.897f, 12.1144f, 11.2002f, 11.2071f, 10.2929f)
                close()

                // Smaller drop from (10.5, 12.68) down to y 16 inside the first; even-odd fill
                // makes it a hole, leaving a ring 2 units thick at the bottom.
                moveTo(9.7486f, 14.7167f)
                curveTo(9.8541f, 14.0405f, 10.1506f, 13.2945f, 10.5f, 12.6801f)
                curveTo(10.8493f, 13.2945f, 11.1459f, 14.0405f, 11.2514f, 14.7167f)
                curveTo(11.3385f, 15.2751f, 11.2669f, 15.6083f, 11.175f, 15.763f)
                curveTo(11.1318f, 15.8358f, 11.02f, 16f, 10.5f, 16f)
                curveTo(9.9799f, 16f, 9.8681f, 15.8358f, 9.8249f, 15.763f)
                curveTo(9.7331f, 15.6083f, 9.6615f, 15.2751f, 9.7486f, 14.7167f)
                close()
            }

            // 3. Корпус колонки на основании, с контуром и стойкой справа (evenOdd).
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer silhouette: a base bar 2..22 × 20..22 with round ends, a body 4..17 up to
                // y 2 with radius-2 top corners, and a post 17..20 from y 8.
                moveTo(21f, 22f)
                curveTo(21.5523f, 22f, 22f, 21.5523f, 22f, 21f)
                curveTo(22f, 20.4477f, 21.5523f, 20f, 21f, 20f)
                horizontalLineTo(20f)
                verticalLineTo(10f)
                curveTo(20f, 8.8954f, 19.1046f, 8f, 18f, 8f)
                horizontalLineTo(17f)
                verticalLineTo(4f)
                curveTo(17f, 2.8954f, 16.1046f, 2f, 15f, 2f)
                horizontalLineTo(6f)
                curveTo(4.8954f, 2f, 4f, 2.8954f, 4f, 4f)
                verticalLineTo(20f)
                horizontalLineTo(3f)
                curveTo(2.4477f, 20f, 2f, 20.4477f, 2f, 21f)
                curveTo(2f, 21.5523f, 2.4477f, 22f, 3f, 22f)
                horizontalLineTo(21f)
                close()

                // Body cut-out 6..15 × 4..20 leaves 2-unit walls; the panel and drop lie wholly
                // inside it, so they never overlap this path.
                moveTo(15f, 4f)
                horizontalLineTo(6f)
                verticalLineTo(20f)
                horizontalLineTo(15f)
                verticalLineTo(4f)
                close()

                // Post cut-out 17..18 × 10..20 borders the body wall at x 17, leaving a 2-wide
                // upright at 18..20 joined to the body along y 8..10.
                moveTo(18f, 10f)
                verticalLineTo(20f)
                horizontalLineTo(17f)
                verticalLineTo(10f)
                horizontalLineTo(18f)
                close()
            }

        }.build()

        return _fuel!!
    }

/**
 * Cache for the built icon, null until the first read of WBIcons.Fuel.
 */
private var _fuel: ImageVector? = null
