/*
 * Supplies a cross-shaped 24 by 24 dp vector image as an extension property on WBIcons. The getter
 * checks a file-private cache and builds the ImageVector, one black filled path, only when the
 * cache is empty. It then stores and returns that instance, so every read after the first reuses
 * the same object.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Null until Close is first read; afterwards it holds the built image that the getter returns.
 */
private var _close: ImageVector? = null

@Suppress("UnusedReceiverParameter")
public val WBIcons.Close: ImageVector
    get() {
        if (_close != null) {
            return _close!!
        }
        _close = Builder(
            name = "close",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = EvenOdd,
            ) {
                // One closed contour traces the cross around the centre (12, 12). Inner corners
                // such as (10.5758, 12) sit about 1.42 units from the centre, and each arm ends in
                // a curved cap near a corner such as (5, 19).
                moveTo(10.5758f, 12.0001f)
                lineTo(5.288f, 17.288f)
                curveTo(4.9157f, 17.665f, 4.9084f, 18.3424f, 5.2908f, 18.715f)
                curveTo(5.6708f, 19.0853f, 6.324f, 19.0814f, 6.7073f, 18.717f)
                lineTo(12.0001f, 13.4243f)
                lineTo(17.2884f, 18.7127f)
                curveTo(17.6762f, 19.0972f, 18.3345f, 19.1062f, 18.7166f, 18.7077f)
                curveTo(19.0862f, 18.3223f, 19.091f, 17.6688f, 18.7122f, 17.288f)
                lineTo(13.4243f, 12.0001f)
                lineTo(18.7139f, 6.7106f)
                curveTo(19.0886f, 6.3279f, 19.0924f, 5.6668f, 18.7118f, 5.2876f)
                curveTo(18.3294f, 4.9065f, 17.6746f, 4.9093f, 17.2896f, 5.2863f)
                lineTo(12.0001f, 10.5758f)
                lineTo(6.7117f, 5.2874f)
                curveTo(6.3331f, 4.912f, 5.6661f, 4.9112f, 5.2883f, 5.2876f)
                curveTo(4.9098f, 5.6647f, 4.9118f, 6.3329f, 5.2874f, 6.7117f)
                lineTo(10.5758f, 12.0001f)
                close()
            }
        }.build()
        return _close!!
    }
