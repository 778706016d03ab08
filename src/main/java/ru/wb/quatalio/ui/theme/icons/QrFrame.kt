/*
 * Builds and caches a 258×258 dp frame of four rounded corner brackets, which its KDoc describes
 * as the border around a QR code. On first access the getter fills one even-odd path and keeps the
 * ImageVector in a file-private variable. Later reads return that instance. The area between the
 * brackets is left undrawn.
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
 * Holds the built frame. Its name differs from the icon's, but only this getter reads or writes
 * it.
 */
private var _subtract: ImageVector? = null

/**
 * Рамка вокруг QR-кода
 */
val WBIcons.QrFrame: ImageVector
    get() {
        // A cached instance skips the builder after the first call.
        if (_subtract != null) {
            return _subtract!!
        }
        _subtract = ImageVector.Builder(
            name = "QrFrame", defaultWidth = 258.0.dp, defaultHeight = 258.0.dp,
            viewportWidth = 258.0f, viewportHeight = 258.0f
        ).apply {
            // Each subpath is an L-shaped strip 3 units thick, lying between 0.5 and 3.5 from an
            // outer edge or between 254.5 and 257.5. At each corner the inner radius is 14.5 (18 −
            // 3.5) and the outer radius is 17.5 (18 − 0.5). For example, the inner curve runs from
            // (3.5, 240) to (18, 254.5).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Bottom-left bracket. Its vertical arm starts at y 199, and its horizontal arm
                // reaches out to x 62.5.
                moveTo(3.5f, 199.0f)
                verticalLineTo(240.0f)
                curveTo(3.5f, 248.008f, 9.992f, 254.5f, 18.0f, 254.5f)
                horizontalLineTo(62.5f)
                verticalLineTo(257.5f)
                horizontalLineTo(18.0f)
                curveTo(8.335f, 257.5f, 0.5f, 249.665f, 0.5f, 240.0f)
                verticalLineTo(199.0f)
                horizontalLineTo(3.5f)
                close()
                // Top-left bracket, reaching x 62.5 along the top and y 61 down the side.
                moveTo(62.5f, 3.5f)
                horizontalLineTo(18.0f)
                curveTo(9.992f, 3.5f, 3.5f, 9.992f, 3.5f, 18.0f)
                verticalLineTo(61.0f)
                horizontalLineTo(0.5f)
                verticalLineTo(18.0f)
                curveTo(0.5f, 8.335f, 8.335f, 0.5f, 18.0f, 0.5f)
                horizontalLineTo(62.5f)
                verticalLineTo(3.5f)
                close()
                // Top-right bracket, starting at x 200.5 along the top and running down to y 61.
                moveTo(254.5f, 61.0f)
                verticalLineTo(18.0f)
                curveTo(254.5f, 9.992f, 248.008f, 3.5f, 240.0f, 3.5f)
                horizontalLineTo(200.5f)
                verticalLineTo(0.5f)
                horizontalLineTo(240.0f)
                curveTo(249.665f, 0.5f, 257.5f, 8.335f, 257.5f, 18.0f)
                verticalLineTo(61.0f)
                horizontalLineTo(254.5f)
                close()
                // Bottom-right bracket, starting at x 200.5 along the bottom and rising to y 199.
                moveTo(200.5f, 254.5f)
                horizontalLineTo(240.0f)
                curveTo(248.008f, 254.5f, 254.5f, 248.008f, 254.5f, 240.0f)
                verticalLineTo(199.0f)
                horizontalLineTo(257.5f)
                verticalLineTo(240.0f)
                curveTo(257.5f, 249.665f, 249.665f, 257.5f, 240.0f, 257.5f)
                horizontalLineTo(200.5f)
                verticalLineTo(254.5f)
                close()
            }
        }.build()
        return _subtract!!
    }
