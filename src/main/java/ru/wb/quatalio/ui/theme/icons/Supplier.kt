/*
 * Builds the Supplier icon as a Compose ImageVector on a 116 by 116 viewport and caches it after
 * the first read. The WBIcons.Supplier getter checks a file-private field. On the first read it
 * runs the ImageVector Builder, adds twenty-three filled paths in order, builds the result and
 * stores it, so every later read returns that same instance. Paths are painted in the order they
 * are declared, so a later path covers an earlier one wherever they overlap. The two-tone halves,
 * rings and insets all rely on that order, so reordering paths changes the picture.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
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
 * Holds the cached icon and stays null until the getter's first call. Being file-private, only
 * that getter assigns it, and nothing here sets it back to null.
 */
private var _supplier: ImageVector? = null

/**
 * This extension property lets callers write WBIcons.Supplier. It keeps no state of its own and
 * relies entirely on _supplier for caching.
 */
public val WBIcons.Supplier: ImageVector
    get() {
        // Once the field is set, the getter returns it directly and does not build any path data
        // again.
        if (_supplier != null) return _supplier!!
        // The default size of 116 dp matches the 116 unit viewport, so at default size one path
        // unit draws as one dp. Drawn at 58 dp instead, every coordinate is halved, so x 91.23
        // lands at about 45.6 dp.
        _supplier = Builder(
            name = "Supplier",
            defaultWidth = 116.0.dp,
            defaultHeight = 116.0.dp,
            viewportWidth = 116.0f,
            viewportHeight = 116.0f,
        ).apply {
            // Draws a translucent white ellipse at the given fill alpha of about 14 percent. Its
            // centre is (18.45, 69.705), its half-width is 20.601 - 18.45 = 2.151 and its
            // half-height is 71.8 - 69.705 = 2.095. It is one contour that never crosses itself,
            // so EvenOdd fills it exactly as NonZero would. The stroke is null in every path here,
            // so the stroke alpha, width, cap, join and miter settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 0.140067f,
                stroke = null,
                strokeAlpha = 0.140067f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Four cubic curves, one per quarter, run from the right edge through the bottom,
                // left and top back to the start. Because the pen is already back at the start,
                // close() adds no visible segment.
                moveTo(20.601f, 69.705f)
                curveTo(20.601f, 70.861f, 19.637f, 71.8f, 18.45f, 71.8f)
                curveTo(17.26f, 71.8f, 16.298f, 70.861f, 16.298f, 69.705f)
                curveTo(16.298f, 68.548f, 17.26f, 67.612f, 18.45f, 67.612f)
                curveTo(19.637f, 67.612f, 20.601f, 68.548f, 20.601f, 69.705f)
                close()
            }
            // Repeats the previous ellipse moved right by 53.002 - 20.601 = 32.401 units, which
            // puts its centre at (50.851, 69.705).
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 0.140067f,
                stroke = null,
                strokeAlpha = 0.140067f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                moveTo(53.002f, 69.705f)
                curveTo(53.002f, 70.861f, 52.039f, 71.8f, 50.851f, 71.8f)
                curveTo(49.661f, 71.8f, 48.699f, 70.861f, 48.699f, 69.705f)
                curveTo(48.699f, 68.548f, 49.661f, 67.612f, 50.851f, 67.612f)
                curveTo(52.039f, 67.612f, 53.002f, 68.548f, 53.002f, 69.705f)
                close()
            }
            // Draws a dark purple dome that spans x 74.527 to 107.933 and y 79.639 to 103.66. The
            // apex sits at the midpoint x 91.23, since (74.527 + 107.933) / 2 = 91.23.
            path(
                fill = SolidColor(Color(0xFF47107A)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // The two top curves meet at the apex. The sides run straight down to y 101.273,
                // and the bottom corners are rounded over 103.66 - 101.273, about 2.39 units.
                moveTo(91.23f, 79.639f)
                curveTo(82.019f, 79.639f, 74.527f, 87.291f, 74.527f, 96.501f)
                verticalLineTo(101.273f)
                curveTo(74.527f, 102.61f, 75.577f, 103.66f, 76.913f, 103.66f)
                horizontalLineTo(105.547f)
                curveTo(106.883f, 103.66f, 107.933f, 102.61f, 107.933f, 101.273f)
                verticalLineTo(96.501f)
                curveTo(107.933f, 87.291f, 100.44f, 79.639f, 91.23f, 79.639f)
                close()
            }
            // Paints the right half of the dome, from the centre line x 91.23 to the right edge,
            // in a lighter purple. It is drawn later, so it covers that half and splits the dome
            // into two tones. Its outer edges reuse the dome's exact coordinates, so the halves
            // meet with no gap.
            path(
                fill = SolidColor(Color(0xFF7E00E6)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(107.933f, 96.501f)
                verticalLineTo(101.273f)
                curveTo(107.933f, 102.61f, 106.883f, 103.66f, 105.547f, 103.66f)
                horizontalLineTo(91.23f)
                verticalLineTo(79.639f)
                curveTo(100.44f, 79.639f, 107.933f, 87.291f, 107.933f, 96.501f)
                close()
            }
            // Draws a circle centred at (91.23, 72.481) with radius 103.161 - 91.23 = 11.931. Its
            // lower edge at y 84.411 reaches below the dome's apex at 79.639, and because the
            // circle is painted later it sits in front of the dome.
            path(
                fill = SolidColor(Color(0xFF7119C3)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(91.23f, 60.55f)
                curveTo(84.644f, 60.55f, 79.299f, 65.895f, 79.299f, 72.481f)
                curveTo(79.299f, 79.066f, 84.644f, 84.411f, 91.23f, 84.411f)
                curveTo(97.816f, 84.411f, 103.161f, 79.066f, 103.161f, 72.481f)
                curveTo(103.161f, 65.895f, 97.816f, 60.55f, 91.23f, 60.55f)
                close()
            }
            // Paints the right half of that circle in a lighter purple, closed by the vertical
            // line x 91.23. This repeats the same two-tone split used on the dome.
            path(
                fill = SolidColor(Color(0xFFA231FF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(103.161f, 72.481f)
                curveTo(103.161f, 79.066f, 97.816f, 84.411f, 91.23f, 84.411f)
                verticalLineTo(60.55f)
                curveTo(97.816f, 60.55f, 103.161f, 65.895f, 103.161f, 72.481f)
                close()
            }
            // Draws an orange shape in the upper right: a curved band that starts near (57.54,
            // 15.937), sweeps right, and widens at the two short line steps into a pointed head.
            // The head's lowest region lies around (91.494, 42.706).
            path(
                fill = SolidColor(Color(0xFFFEA832)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(97.865f, 24.478f)
                curveTo(97.252f, 23.824f, 96.272f, 23.59f, 95.41f, 23.871f)
                lineTo(93.004f, 24.652f)
                curveTo(90.748f, 19.715f, 86.773f, 15.822f, 82.08f, 13.733f)
                curveTo(77.402f, 11.691f, 72.033f, 11.228f, 66.768f, 12.938f)
                lineTo(57.54f, 15.937f)
                curveTo(56.269f, 16.35f, 55.595f, 17.673f, 56.008f, 18.944f)
                curveTo(56.421f, 20.214f, 57.743f, 20.888f, 59.014f, 20.476f)
                curveTo(67.003f, 17.88f, 75.761f, 21.775f, 79.343f, 29.091f)
                lineTo(77.255f, 29.77f)
                curveTo(76.393f, 30.05f, 75.738f, 30.815f, 75.626f, 31.704f)
                curveTo(75.528f, 32.639f, 75.914f, 33.517f, 76.68f, 34.021f)
                lineTo(89.444f, 42.418f)
                curveTo(90.029f, 42.83f, 90.813f, 42.927f, 91.494f, 42.706f)
                curveTo(92.175f, 42.484f, 92.752f, 41.945f, 92.984f, 41.268f)
                lineTo(98.375f, 26.972f)
                curveTo(98.698f, 26.114f, 98.494f, 25.177f, 97.865f, 24.478f)
                close()
            }
            // Draws the lower-left orange shape, which is almost exactly the previous one turned
            // half a turn. Most points map as (x, y) to (122.071 - x, 113.533 - y); for example
            // (57.54, 15.937) becomes (64.531, 97.596). A few control points differ by a few
            // hundredths.
            path(
                fill = SolidColor(Color(0xFFFEA832)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(63.057f, 93.058f)
                curveTo(55.069f, 95.653f, 46.31f, 91.758f, 42.728f, 84.442f)
                lineTo(44.816f, 83.764f)
                curveTo(45.678f, 83.483f, 46.333f, 82.719f, 46.445f, 81.829f)
                curveTo(46.543f, 80.894f, 46.157f, 80.016f, 45.391f, 79.512f)
                lineTo(32.627f, 71.115f)
                curveTo(32.042f, 70.703f, 31.272f, 70.652f, 30.592f, 70.873f)
                curveTo(29.911f, 71.094f, 29.319f, 71.588f, 29.087f, 72.265f)
                lineTo(23.696f, 86.561f)
                curveTo(23.373f, 87.419f, 23.577f, 88.356f, 24.206f, 89.055f)
                curveTo(24.819f, 89.709f, 25.799f, 89.943f, 26.661f, 89.662f)
                lineTo(29.067f, 88.881f)
                curveTo(31.323f, 93.818f, 35.298f, 97.712f, 39.991f, 99.799f)
                curveTo(44.669f, 101.842f, 50.038f, 102.306f, 55.303f, 100.595f)
                lineTo(64.531f, 97.596f)
                curveTo(65.802f, 97.184f, 66.476f, 95.86f, 66.063f, 94.59f)
                curveTo(65.65f, 93.319f, 64.328f, 92.645f, 63.057f, 93.058f)
                close()
            }
            // Draws a small orange cap spanning x 89.401 to 91.911 and y 49.579 to 51.362, with a
            // rounded top and a flat base. It comes before the grey dome that follows. That dome's
            // apex is at y 50.956, so only about 50.956 - 49.579 = 1.38 units of the cap show
            // above it.
            path(
                fill = SolidColor(Color(0xFFFF783C)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(90.656f, 49.579f)
                curveTo(89.963f, 49.579f, 89.401f, 50.178f, 89.401f, 50.916f)
                verticalLineTo(51.362f)
                horizontalLineTo(91.911f)
                verticalLineTo(50.917f)
                curveTo(91.912f, 50.562f, 91.779f, 50.222f, 91.544f, 49.971f)
                curveTo(91.309f, 49.72f, 90.989f, 49.579f, 90.656f, 49.579f)
                close()
            }
            // Draws a grey dome from x 79.34 to 101.973 with a flat base at y 64.548 and its apex
            // at (90.656, 50.956). Its halves mirror each other about x 90.656, since 79.34 +
            // 101.973 = 181.313, which is twice 90.6565.
            path(
                fill = SolidColor(Color(0xFF8B8B8B)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(79.34f, 64.548f)
                // The first control point equals the start point, so the curve's direction as it
                // leaves the base is set by the second control point alone. The right side mirrors
                // this at (101.973, 64.548).
                curveTo(79.34f, 64.548f, 78.826f, 58.917f, 80.575f, 55.749f)
                curveTo(82.324f, 52.581f, 85.842f, 50.956f, 90.656f, 50.956f)
                curveTo(95.47f, 50.956f, 98.988f, 52.581f, 100.737f, 55.749f)
                curveTo(102.487f, 58.917f, 101.973f, 64.548f, 101.973f, 64.548f)
                horizontalLineTo(79.34f)
                close()
            }
            // Paints an orange band over the lower part of the grey dome. Its top edge rises from
            // the dome's base corners at y 64.548 to y 61.062 at the centre. Its lower edge dips
            // to y 71.275 at both ends and rises to 68.494 in the middle. Because it is painted
            // after the circle, whose top is at 60.55, it also covers the upper part of that
            // circle.
            path(
                fill = SolidColor(Color(0xFFFF783C)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(100.599f, 71.275f)
                curveTo(97.897f, 70.532f, 93.573f, 68.494f, 90.656f, 68.494f)
                curveTo(87.739f, 68.494f, 83.416f, 70.532f, 80.714f, 71.275f)
                curveTo(78.012f, 72.019f, 77.899f, 67.558f, 79.339f, 64.548f)
                curveTo(80.683f, 63.483f, 82.187f, 62.67f, 83.786f, 62.143f)
                curveTo(86.004f, 61.379f, 88.326f, 61.014f, 90.656f, 61.062f)
                curveTo(92.987f, 61.014f, 95.309f, 61.379f, 97.526f, 62.143f)
                curveTo(99.126f, 62.67f, 100.63f, 63.483f, 101.973f, 64.548f)
                curveTo(103.414f, 67.558f, 103.301f, 72.019f, 100.599f, 71.275f)
                close()
            }
            // Draws a light grey pointed shape. Its base follows the band's top edge control point
            // for control point, through 62.143 at the ends and 61.062 at the centre, traced in
            // reverse. Its tip meets the dome's apex at (90.656, 50.957), so no background shows
            // between the pieces.
            path(
                fill = SolidColor(Color(0xFFC9C8C6)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(97.527f, 62.143f)
                curveTo(95.309f, 61.379f, 92.987f, 61.014f, 90.656f, 61.062f)
                curveTo(88.326f, 61.014f, 86.004f, 61.379f, 83.786f, 62.143f)
                curveTo(83.786f, 58.313f, 85.388f, 53.519f, 90.656f, 50.957f)
                curveTo(95.924f, 53.519f, 97.527f, 58.313f, 97.527f, 62.143f)
                close()
            }
            // Draws a violet block whose left edge, x 43.322, is shared with the right edge of the
            // rounded rectangle painted later. Its bottom is at y 52.487. Its top right corner
            // slopes from (59.413, 36.076) into a curve that ends at (54.44, 32.337), and below
            // the slope its right side runs straight at x 61.537 from y 43.418.
            path(
                fill = SolidColor(Color(0xFFAF52DE)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // The path is traced from the top left: right across the top, which is here also
                // the left edge, down, across the bottom, up the right side, and then through the
                // sloped corner back to the start.
                moveTo(54.44f, 32.337f)
                horizontalLineTo(43.322f)
                verticalLineTo(52.487f)
                horizontalLineTo(61.537f)
                verticalLineTo(43.418f)
                lineTo(59.413f, 36.076f)
                curveTo(58.772f, 33.861f, 56.744f, 32.337f, 54.44f, 32.337f)
                close()
            }
            // Draws a light blue inset inside the violet block. It sits 45.852 - 43.322 = 2.53
            // units in from the left and 34.867 - 32.337 = 2.53 down from the top, follows the
            // same sloped corner, and ends at y 43.324.
            path(
                fill = SolidColor(Color(0xFF84DBFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(58.878f, 43.324f)
                lineTo(56.984f, 36.78f)
                curveTo(56.658f, 35.655f, 55.611f, 34.867f, 54.439f, 34.867f)
                horizontalLineTo(45.852f)
                verticalLineTo(43.324f)
                horizontalLineTo(58.878f)
                close()
            }
            // Draws a grey triangle over the lower left of the inset. It has a right angle at
            // (45.848, 43.321) and a diagonal from (45.848, 34.864) to (58.88, 43.321), so it
            // covers the part of the inset below that diagonal.
            path(
                fill = SolidColor(Color(0xFFCDD6E0)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(58.88f, 43.321f)
                horizontalLineTo(45.848f)
                verticalLineTo(34.864f)
                lineTo(58.88f, 43.321f)
                close()
            }
            // Draws a white region that follows the blue inset's first four commands. It closes
            // along the diagonal back to (58.878, 43.324) instead of running down the left edge,
            // so it fills the part of the inset above the diagonal that the triangle does not
            // cover.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(58.878f, 43.324f)
                lineTo(56.984f, 36.78f)
                curveTo(56.658f, 35.655f, 55.611f, 34.867f, 54.439f, 34.867f)
                horizontalLineTo(45.852f)
                lineTo(58.878f, 43.324f)
                close()
            }
            // Draws a rectangle spanning x 8.547 to 43.322 and y 22.221 to 52.486. Only its top
            // corners are curved, each by about 3.36 units (11.911 - 8.547 and 43.322 - 39.957);
            // its bottom corners are square.
            path(
                fill = SolidColor(Color(0xFFBF5AF2)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(11.911f, 22.221f)
                horizontalLineTo(39.957f)
                curveTo(41.814f, 22.221f, 43.322f, 23.727f, 43.322f, 25.586f)
                verticalLineTo(52.486f)
                horizontalLineTo(8.547f)
                verticalLineTo(25.586f)
                curveTo(8.547f, 23.727f, 10.053f, 22.221f, 11.911f, 22.221f)
                close()
            }
            // Paints a darker purple triangle over the rectangle's lower right. It runs from the
            // end of the top right corner curve diagonally to the bottom left corner (8.547,
            // 52.486), then along the bottom and up the right side. This splits the face into two
            // tones along that diagonal.
            path(
                fill = SolidColor(Color(0xFF7E00E6)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(43.322f, 25.586f)
                curveTo(43.322f, 23.727f, 41.814f, 22.221f, 39.957f, 22.221f)
                lineTo(8.547f, 52.486f)
                horizontalLineTo(43.322f)
                verticalLineTo(25.586f)
                close()
            }
            // Draws a dark strip under both blocks, spanning x 8.551 to 62.39 and y 52.485 to
            // 56.287, so it is 3.802 units tall. Two arches rise above its top edge to y 48.536.
            // One spans x 14.17 to 27.63 around x 20.9, and the other spans x 45.711 to 59.158
            // around x 52.429. These centres match the two circles drawn next.
            path(
                fill = SolidColor(Color(0xFF560C98)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // The outline starts at the right end of the top edge, goes down, along the bottom
                // and back up on the left. It then runs rightward along the top, going over each
                // arch on the way.
                moveTo(62.39f, 52.485f)
                verticalLineTo(56.287f)
                horizontalLineTo(8.551f)
                verticalLineTo(52.485f)
                horizontalLineTo(14.17f)
                curveTo(15.483f, 50.129f, 18.007f, 48.536f, 20.9f, 48.536f)
                curveTo(23.783f, 48.536f, 26.307f, 50.129f, 27.63f, 52.485f)
                horizontalLineTo(45.711f)
                curveTo(47.023f, 50.129f, 49.535f, 48.536f, 52.429f, 48.536f)
                curveTo(55.322f, 48.536f, 57.835f, 50.129f, 59.158f, 52.485f)
                horizontalLineTo(62.39f)
                close()
            }
            // Draws a black circle centred at (52.428, 56.264) with radius 57.802 - 52.428 =
            // 5.374. Its top at y 50.89 stays below the arch top at 48.536, so a strip of arch
            // about 2.35 units thick shows above it.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(57.802f, 56.264f)
                curveTo(57.802f, 59.232f, 55.396f, 61.638f, 52.428f, 61.638f)
                curveTo(49.46f, 61.638f, 47.057f, 59.232f, 47.057f, 56.264f)
                curveTo(47.057f, 53.296f, 49.461f, 50.89f, 52.428f, 50.89f)
                curveTo(55.397f, 50.89f, 57.802f, 53.296f, 57.802f, 56.264f)
                close()
            }
            // Draws a white circle concentric with the black one, with radius 54.589 - 52.43 =
            // 2.159. Painted after the black circle, it leaves a black ring about 5.374 - 2.159 =
            // 3.2 units wide.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(54.589f, 56.264f)
                curveTo(54.589f, 57.456f, 53.622f, 58.422f, 52.43f, 58.422f)
                curveTo(51.238f, 58.422f, 50.27f, 57.456f, 50.27f, 56.264f)
                curveTo(50.27f, 55.071f, 51.237f, 54.106f, 52.43f, 54.106f)
                curveTo(53.622f, 54.105f, 54.589f, 55.071f, 54.589f, 56.264f)
                close()
            }
            // Draws a black circle centred at (20.896, 56.264) with the same radius as the right
            // one, 26.27 - 20.896 = 5.374. The two centres lie on the same y and are 52.428 -
            // 20.896 = 31.532 units apart.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(26.27f, 56.264f)
                curveTo(26.27f, 59.232f, 23.863f, 61.638f, 20.896f, 61.638f)
                curveTo(17.928f, 61.638f, 15.522f, 59.232f, 15.522f, 56.264f)
                curveTo(15.522f, 53.296f, 17.928f, 50.89f, 20.896f, 50.89f)
                curveTo(23.863f, 50.89f, 26.27f, 53.296f, 26.27f, 56.264f)
                close()
            }
            // Draws a white inner circle with radius 23.054 - 20.896 = 2.158, which forms the left
            // ring the same way as on the right.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(23.054f, 56.264f)
                curveTo(23.054f, 57.456f, 22.088f, 58.422f, 20.896f, 58.422f)
                curveTo(19.703f, 58.422f, 18.736f, 57.456f, 18.736f, 56.264f)
                curveTo(18.736f, 55.071f, 19.703f, 54.106f, 20.896f, 54.106f)
                curveTo(22.088f, 54.106f, 23.054f, 55.071f, 23.054f, 56.264f)
                close()
            }
        }.build()
        // The non-null assertion cannot fail here, because the build step earlier in this same
        // call has just assigned the field.
        return _supplier!!
    }
