/*
 * Builds a 24 by 24 camera glyph once and caches it, so every later read of WBIcons.Camera returns
 * the same ImageVector. A single path holds two contours, the camera body and a lens circle. Its
 * EvenOdd fill turns the circle into a hole, whatever the winding direction, so the background
 * shows through the lens.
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

/**
 * Stays null until the first read. It is private to this file, so it is separate from the caches
 * in other icon files.
 */
private var _image: ImageVector? = null

val WBIcons.Camera: ImageVector
  get() {
    _image?.let {
      return it
    }
    _image =
      Builder(
          name = "Camera",
          defaultWidth = 24.0.dp,
          defaultHeight = 24.0.dp,
          viewportWidth = 24.0f,
          viewportHeight = 24.0f,
          autoMirror = false,
        )
        .apply {
          path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd,
          ) {
            // Body outline: a rectangle from x 3 to 21 and y 7 to 19, with a raised top section
            // between x about 7.8 and 16.2 that reaches up to y 4.
            moveTo(7.7721f, 4.6838f)
            curveTo(7.9082f, 4.2754f, 8.2903f, 4.0f, 8.7208f, 4.0f)
            horizontalLineTo(15.2792f)
            curveTo(15.7097f, 4.0f, 16.0918f, 4.2754f, 16.2279f, 4.6838f)
            lineTo(17.0f, 7.0f)
            horizontalLineTo(20.0f)
            // Corner of radius 1. The control points sit 0.5523 of the radius from the corner, the
            // usual cubic Bézier approximation of a quarter circle.
            curveTo(20.5523f, 7.0f, 21.0f, 7.4477f, 21.0f, 8.0f)
            verticalLineTo(18.0f)
            curveTo(21.0f, 18.5523f, 20.5523f, 19.0f, 20.0f, 19.0f)
            horizontalLineTo(4.0f)
            curveTo(3.4477f, 19.0f, 3.0f, 18.5523f, 3.0f, 18.0f)
            verticalLineTo(8.0f)
            curveTo(3.0f, 7.4477f, 3.4477f, 7.0f, 4.0f, 7.0f)
            horizontalLineTo(7.0f)
            lineTo(7.7721f, 4.6838f)
            close()
            // Lens: a circle centred at (12, 13) with radius 3, drawn as four quarter arcs whose
            // control offsets are 1.6569 = 3 × 0.5523.
            moveTo(12.0f, 16.0f)
            curveTo(13.6569f, 16.0f, 15.0f, 14.6569f, 15.0f, 13.0f)
            curveTo(15.0f, 11.3431f, 13.6569f, 10.0f, 12.0f, 10.0f)
            curveTo(10.3431f, 10.0f, 9.0f, 11.3431f, 9.0f, 13.0f)
            curveTo(9.0f, 14.6569f, 10.3431f, 16.0f, 12.0f, 16.0f)
            close()
          }
        }
        .build()

    // The !! is needed because a mutable top-level property cannot be smart cast; _image was
    // assigned just above.
    return _image!!
  }
