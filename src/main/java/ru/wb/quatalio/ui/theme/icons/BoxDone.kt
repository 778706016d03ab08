/*
 * Builds a box-with-check-mark vector icon once, then hands the same ImageVector to every later
 * read of WBIcons.BoxDone. The getter checks a file-private cache and runs the Builder only while
 * that cache is null. The Builder adds four filled paths in order: two lid flaps, the box body,
 * and a check mark that sits in a gap cut out of the body's lower right. The viewport and the
 * default size are both 49 by 48, so one path unit maps to one dp.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Holds the built icon and stays null until the first read of BoxDone. It is private to this file,
 * so it does not clash with the caches of the same name in other icon files.
 */
private var _image: ImageVector? = null

val WBIcons.BoxDone: ImageVector
  get() {
    _image?.let {
      return it
    }
    // The result is stored before it is returned, so every later read takes the early return above
    // and does not rebuild the paths.
    _image =
      Builder(
          name = "Box-done",
          defaultWidth = 49.0.dp,
          defaultHeight = 48.0.dp,
          viewportWidth = 49.0f,
          viewportHeight = 48.0f,
          autoMirror = false,
        )
        .apply {
          // Left lid flap: a rounded four-sided shape running from about x 4.9 to 17.9 and from y
          // 4 to 14.3.
          path(
            fill = SolidColor(Color(0xFF1DAF66)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
          ) {
            moveTo(10.65f, 4.0f)
            curveTo(10.096f, 4.0f, 9.5872f, 4.2991f, 9.3265f, 4.7779f)
            lineTo(4.9265f, 12.1249f)
            curveTo(4.3936f, 13.1036f, 5.1176f, 14.2857f, 6.25f, 14.2857f)
            horizontalLineTo(15.8467f)
            curveTo(16.6364f, 14.2857f, 17.2908f, 13.6859f, 17.3433f, 12.9141f)
            lineTo(17.8933f, 5.5671f)
            curveTo(17.9511f, 4.719f, 17.2644f, 4.0f, 16.3967f, 4.0f)
            horizontalLineTo(10.65f)
            close()
          }
          // The right flap mirrors the left one about x = 22.5. For example, 10.65 on the left
          // becomes 45 − 10.65 = 34.35 here.
          path(
            fill = SolidColor(Color(0xFF1DAF66)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
          ) {
            moveTo(34.35f, 4.0f)
            curveTo(34.904f, 4.0f, 35.4128f, 4.2991f, 35.6735f, 4.7779f)
            lineTo(40.0735f, 12.1249f)
            curveTo(40.6064f, 13.1036f, 39.8824f, 14.2857f, 38.75f, 14.2857f)
            horizontalLineTo(29.1533f)
            curveTo(28.3636f, 14.2857f, 27.7092f, 13.6859f, 27.6567f, 12.9141f)
            lineTo(27.1067f, 5.5671f)
            curveTo(27.0489f, 4.719f, 27.7356f, 4.0f, 28.6033f, 4.0f)
            horizontalLineTo(34.35f)
            close()
          }
          // Box body spanning x 4.5 to 40.5 and y about 17.2 to 40. Between x 17.25 and 27.75 its
          // top edge dips down to y 22.73, leaving a notch under the two flaps.
          path(
            fill = SolidColor(Color(0xFF1DAF66)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
          ) {
            moveTo(4.5f, 18.6939f)
            curveTo(4.5f, 17.8824f, 5.1716f, 17.2245f, 6.0f, 17.2245f)
            horizontalLineTo(15.75f)
            curveTo(16.5784f, 17.2245f, 17.25f, 17.8824f, 17.25f, 18.6939f)
            verticalLineTo(21.2653f)
            curveTo(17.25f, 22.0768f, 17.9216f, 22.7347f, 18.75f, 22.7347f)
            horizontalLineTo(26.25f)
            curveTo(27.0784f, 22.7347f, 27.75f, 22.0768f, 27.75f, 21.2653f)
            verticalLineTo(18.6939f)
            curveTo(27.75f, 17.8824f, 28.4216f, 17.2245f, 29.25f, 17.2245f)
            horizontalLineTo(39.0f)
            curveTo(39.8284f, 17.2245f, 40.5f, 17.8824f, 40.5f, 18.6939f)
            verticalLineTo(23.031f)
            curveTo(40.5f, 23.96f, 39.6285f, 23.9169f, 38.682f, 23.8606f)
            curveTo(38.4151f, 23.8448f, 38.146f, 23.8367f, 37.875f, 23.8367f)
            // This arc bows around a centre near (37.875, 36.69) with a radius of about 13.1,
            // which carves out the lower-right space where the next path's check mark sits and
            // leaves a gap around it.
            curveTo(30.6263f, 23.8367f, 24.75f, 29.5931f, 24.75f, 36.6939f)
            curveTo(24.75f, 37.1773f, 24.7772f, 37.6545f, 24.8303f, 38.1241f)
            curveTo(24.9386f, 39.083f, 24.2229f, 40.0f, 23.2381f, 40.0f)
            horizontalLineTo(6.0f)
            curveTo(5.1716f, 40.0f, 4.5f, 39.3421f, 4.5f, 38.5306f)
            verticalLineTo(18.6939f)
            close()
          }
          path(
            fill = SolidColor(Color(0xFF1DAF66)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
          ) {
            // Check mark drawn as one thick closed outline. The short arm runs from the left end
            // near (30.67, 34.6) down to the inner corner at (36.30, 35.99), and the long arm
            // rises to the right end near (45, 31.6). The curves round off both ends and the
            // bottom point.
            moveTo(30.67f, 36.0862f)
            curveTo(29.8796f, 35.2957f, 29.8796f, 34.0141f, 30.67f, 33.2237f)
            curveTo(31.4605f, 32.4332f, 32.7421f, 32.4332f, 33.5325f, 33.2237f)
            lineTo(36.3008f, 35.9919f)
            lineTo(42.1198f, 30.1728f)
            curveTo(42.9117f, 29.3809f, 44.1957f, 29.3811f, 44.9874f, 30.1732f)
            curveTo(45.7791f, 30.9654f, 45.7786f, 32.2494f, 44.9863f, 33.0409f)
            lineTo(37.715f, 40.3043f)
            curveTo(36.9338f, 41.0846f, 35.6681f, 41.0843f, 34.8873f, 40.3035f)
            lineTo(30.67f, 36.0862f)
            close()
          }
        }
        .build()

    // The !! is needed because a mutable top-level property cannot be smart cast; _image was
    // assigned just above.
    return _image!!
  }
