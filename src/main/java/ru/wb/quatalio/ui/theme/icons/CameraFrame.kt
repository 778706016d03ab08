/*
 * Builds a 360 by 91 frame of four L-shaped corner brackets once and caches it for every later
 * read of WBIcons.CameraFrame. The four brackets are separate closed contours of one path, so the
 * interior stays empty. Together they mark out a rectangle from x 22.5 to 337.5 across the full
 * height.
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
 * Stays null until the first read. It is private to this file, so it does not clash with other
 * icon caches.
 */
private var _cameraframe: ImageVector? = null

val WBIcons.CameraFrame: ImageVector
  get() {
    _cameraframe?.let {
      return it
    }
    // Built only on the first read; storing it here makes every later read take the early return
    // above.
    _cameraframe =
      Builder(
          name = "CameraFrame",
          defaultWidth = 360.0.dp,
          defaultHeight = 91.0.dp,
          viewportWidth = 360.0f,
          viewportHeight = 91.0f,
          autoMirror = false,
        )
        .apply {
          // The four contours never overlap, so EvenOdd fills each one the same way NonZero would.
          path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd,
          ) {
            // Top-left bracket, 3 units thick. Its outer corner has radius 10.5, from (22.5, 10.5)
            // to (33, 0), and its inner corner has radius 7.5. Each arm runs 15 units past its
            // curve, out to x 48 and down to y 25.5.
            moveTo(22.5f, 10.5f)
            curveTo(22.5f, 4.701f, 27.201f, 0.0f, 33.0f, 0.0f)
            horizontalLineTo(48.0f)
            verticalLineTo(3.0f)
            horizontalLineTo(33.0f)
            curveTo(28.858f, 3.0f, 25.5f, 6.358f, 25.5f, 10.5f)
            verticalLineTo(25.5f)
            horizontalLineTo(22.5f)
            verticalLineTo(10.5f)
            close()
            // The top-right bracket mirrors the top-left one about x = 180, so x 48 becomes 360 −
            // 48 = 312.
            moveTo(312.0f, 0.0f)
            horizontalLineTo(327.0f)
            curveTo(332.799f, 0.0f, 337.5f, 4.701f, 337.5f, 10.5f)
            verticalLineTo(25.5f)
            horizontalLineTo(334.5f)
            verticalLineTo(10.5f)
            curveTo(334.5f, 6.358f, 331.142f, 3.0f, 327.0f, 3.0f)
            horizontalLineTo(312.0f)
            verticalLineTo(0.0f)
            close()
            // The bottom brackets mirror the top ones about y = 45.5. For example, the arm end at
            // y 25.5 becomes 91 − 25.5 = 65.5.
            moveTo(25.5f, 65.5f)
            verticalLineTo(80.5f)
            curveTo(25.5f, 84.642f, 28.858f, 88.0f, 33.0f, 88.0f)
            horizontalLineTo(48.0f)
            verticalLineTo(91.0f)
            horizontalLineTo(33.0f)
            curveTo(27.201f, 91.0f, 22.5f, 86.299f, 22.5f, 80.5f)
            verticalLineTo(65.5f)
            horizontalLineTo(25.5f)
            close()
            moveTo(337.5f, 65.5f)
            verticalLineTo(80.5f)
            curveTo(337.5f, 86.299f, 332.799f, 91.0f, 327.0f, 91.0f)
            horizontalLineTo(312.0f)
            verticalLineTo(88.0f)
            horizontalLineTo(327.0f)
            curveTo(331.142f, 88.0f, 334.5f, 84.642f, 334.5f, 80.5f)
            verticalLineTo(65.5f)
            horizontalLineTo(337.5f)
            close()
          }
        }
        .build()

    // The !! is needed because a mutable top-level property cannot be smart cast; _cameraframe was
    // assigned just above.
    return _cameraframe!!
  }
