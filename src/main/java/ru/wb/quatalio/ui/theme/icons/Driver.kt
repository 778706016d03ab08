/*
 * Builds a 116 by 116 vector image as an extension property on WBIcons and keeps it in a
 * file-private cache, so the path data is turned into an ImageVector only once. The getter checks
 * the cache first. If it is empty, it runs ImageVector.Builder, adds filled paths and a few groups
 * in order, calls build, stores the result and returns it. Paths are painted in the order they are
 * added, so each later path covers earlier ones where they overlap, and reordering the blocks
 * changes the picture. None of the groups sets a transform, clip or name, so they only bundle
 * paths and do not move or crop them.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Holds the built image. It is null until the first read of WBIcons.Driver, then it is set and
 * returned on every later read. Being private to the file, only that getter writes it.
 */
private var driverCache: ImageVector? = null

/**
 * Declared as an extension on WBIcons so callers write WBIcons.Driver. The receiver is never used
 * inside the getter, so every WBIcons value yields the same cached image.
 */
val WBIcons.Driver: ImageVector
    get() {
        // Fast path: once the image has been built, the cached instance is returned, so callers
        // get the same object each time. The !! is needed because driverCache is a mutable
        // top-level property, and Kotlin will not smart-cast it to non-null after the check.
        if (driverCache != null) return driverCache!!
        // The default size of 116 dp matches the 116-unit viewport, so at default size one path
        // unit maps to one dp. Drawn at 58 dp, every coordinate is halved: x = 92.599 lands at
        // about 46.3 dp.
        driverCache = ImageVector.Builder(
            name = "Driver",
            defaultWidth = 116.dp,
            defaultHeight = 116.dp,
            viewportWidth = 116f,
            viewportHeight = 116f,
        ).apply {
            // First layer, with an opaque fill (alpha byte FF in 0xFFAF52DE). The outline runs
            // left along y = 43.519 to x = 73.78, down to y = 77.629, right to x = 104.614 and up
            // to y = 62.276. A slanted line and one cubic then return to the start, rounding the
            // top-right corner. With stroke = null, the stroke width, cap, join and miter values
            // have no visible effect, and this holds for every path here except the single stroked
            // one further down.
            path(
                fill = SolidColor(
                    Color(0xFFAF52DE),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(92.599f, 43.519f)
                horizontalLineTo(73.78f)
                verticalLineTo(77.629f)
                horizontalLineTo(104.614f)
                verticalLineTo(62.276f)
                lineTo(101.018f, 49.847f)
                curveTo(99.934f, 46.1f, 96.501f, 43.519f, 92.599f, 43.519f)
                close()
            }
            // Painted over the first shape: a panel inset 4.283 units from its left and top edges
            // (78.063 - 73.78 and 47.802 - 43.519). It ends at y = 62.118, and its cubic repeats
            // the outer corner's rounding at the smaller inset.
            path(
                fill = SolidColor(
                    Color(0xFF84DBFF),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(100.112f, 62.118f)
                lineTo(96.908f, 51.04f)
                curveTo(96.355f, 49.135f, 94.584f, 47.802f, 92.6f, 47.802f)
                horizontalLineTo(78.063f)
                verticalLineTo(62.118f)
                horizontalLineTo(100.112f)
                close()
            }
            // A triangle with corners (78.056, 47.797), (78.056, 62.113) and (100.116, 62.113),
            // painted on the panel. Each vertex lies within 0.007 of a panel corner, so it covers
            // the panel's lower-left half below the diagonal from (78.06, 47.80) to (100.11,
            // 62.12).
            path(
                fill = SolidColor(
                    Color(0xFFCDD6E0),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(100.116f, 62.113f)
                horizontalLineTo(78.056f)
                verticalLineTo(47.797f)
                lineTo(100.116f, 62.113f)
                close()
            }
            // Repeats the panel's first four commands, then closes with a straight line from
            // (78.063, 47.802) back to (100.112, 62.118) instead of running down the left edge.
            // That keeps only the area above the diagonal, so this 0xFFFFFFFF piece and the
            // 0xFFCDD6E0 triangle beneath it split the panel along the same line.
            path(
                fill = SolidColor(
                    Color(0xFFFFFFFF),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(100.112f, 62.118f)
                lineTo(96.908f, 51.04f)
                curveTo(96.355f, 49.135f, 94.584f, 47.802f, 92.6f, 47.802f)
                horizontalLineTo(78.063f)
                lineTo(100.112f, 62.118f)
                close()
            }
            // A rectangle from x = 14.914 to 73.78 and from y = 26.395 to 77.627. Its two top
            // corners are rounded by cubics with a 5.696-unit offset (20.61 - 14.914 and 73.78 -
            // 68.084), and its bottom corners stay square. Its right edge at x = 73.78 meets the
            // left edge of the first shape.
            path(
                fill = SolidColor(
                    Color(0xFFBF5AF2),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20.61f, 26.395f)
                horizontalLineTo(68.084f)
                curveTo(71.228f, 26.395f, 73.78f, 28.945f, 73.78f, 32.091f)
                verticalLineTo(77.627f)
                horizontalLineTo(14.914f)
                verticalLineTo(32.091f)
                curveTo(14.914f, 28.945f, 17.464f, 26.395f, 20.61f, 26.395f)
                close()
            }
            // A strip from x = 14.922 to 106.057 and from y = 77.624 to 84.061, whose top edge is
            // broken by two arches. One rises from x = 24.434 to a peak at (35.826, 70.941) and
            // comes down at 47.218. The other rises from 77.824 to a peak at (89.195, 70.941) and
            // comes down at 100.587. Smaller y is higher in the viewport, so both arches bulge
            // upward above the circles painted next.
            path(
                fill = SolidColor(
                    Color(0xFF560C98),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(106.057f, 77.624f)
                verticalLineTo(84.061f)
                horizontalLineTo(14.922f)
                verticalLineTo(77.624f)
                horizontalLineTo(24.434f)
                curveTo(26.656f, 73.637f, 30.928f, 70.941f, 35.826f, 70.941f)
                curveTo(40.706f, 70.941f, 44.978f, 73.637f, 47.218f, 77.624f)
                horizontalLineTo(77.824f)
                curveTo(80.046f, 73.637f, 84.297f, 70.941f, 89.195f, 70.941f)
                curveTo(94.094f, 70.941f, 98.347f, 73.637f, 100.587f, 77.624f)
                horizontalLineTo(106.057f)
                close()
            }
            // A circle made of four cubics, one per quarter, centred at (89.195, 84.021). Its
            // extreme points are x = 98.292 and 80.103 and y = 74.925 and 93.118, so the radius is
            // about 9.097. Each control offset, such as 89.045 - 84.021 = 5.024, is about 0.552 of
            // that radius, which is the usual factor for approximating a quarter circle with one
            // cubic.
            path(
                fill = SolidColor(
                    Color(0xFF000000),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(98.292f, 84.021f)
                curveTo(98.292f, 89.045f, 94.219f, 93.118f, 89.195f, 93.118f)
                curveTo(84.171f, 93.118f, 80.103f, 89.045f, 80.103f, 84.021f)
                curveTo(80.103f, 78.998f, 84.173f, 74.925f, 89.195f, 74.925f)
                curveTo(94.221f, 74.925f, 98.292f, 78.998f, 98.292f, 84.021f)
                close()
            }
            // A smaller circle of the same construction, with radius about 3.653 (92.852 -
            // 89.199), drawn after the larger one so it appears inside it. Its centre x is 0.004
            // off the larger circle's centre.
            path(
                fill = SolidColor(
                    Color(0xFFFFFFFF),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(92.852f, 84.021f)
                curveTo(92.852f, 86.039f, 91.215f, 87.674f, 89.199f, 87.674f)
                curveTo(87.18f, 87.674f, 85.542f, 86.039f, 85.542f, 84.021f)
                curveTo(85.542f, 82.003f, 87.179f, 80.368f, 89.199f, 80.368f)
                curveTo(91.215f, 80.366f, 92.852f, 82.003f, 92.852f, 84.021f)
                close()
            }
            // The same four-cubic circle, centred at (35.819, 84.021) with radius 9.096 (44.915 -
            // 35.819). Its y values match the right-hand circle's exactly, so the two pairs sit on
            // one horizontal line.
            path(
                fill = SolidColor(
                    Color(0xFF000000),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(44.915f, 84.021f)
                curveTo(44.915f, 89.045f, 40.84f, 93.118f, 35.819f, 93.118f)
                curveTo(30.795f, 93.118f, 26.722f, 89.045f, 26.722f, 84.021f)
                curveTo(26.722f, 78.998f, 30.795f, 74.925f, 35.819f, 74.925f)
                curveTo(40.84f, 74.925f, 44.915f, 78.998f, 44.915f, 84.021f)
                close()
            }
            // Inner circle for the left pair, with radius 3.653 (39.471 - 35.818), painted last so
            // it stays visible inside the larger one.
            path(
                fill = SolidColor(
                    Color(0xFFFFFFFF),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(39.471f, 84.021f)
                curveTo(39.471f, 86.039f, 37.837f, 87.674f, 35.818f, 87.674f)
                curveTo(33.8f, 87.674f, 32.164f, 86.039f, 32.164f, 84.021f)
                curveTo(32.164f, 82.003f, 33.8f, 80.368f, 35.818f, 80.368f)
                curveTo(37.836f, 80.368f, 39.471f, 82.003f, 39.471f, 84.021f)
                close()
            }
            // The only path with a stroke: a white fill edged by a 1-unit line in 0xFFEFEFF4. The
            // stroke is centred on the outline, so it reaches 0.5 units both inside and outside
            // it. The outline is a tilted shape whose straight sides are joined by short cubics
            // near each corner. Because this path is painted before the next one, the next path
            // sits on top of both its fill and its edge.
            path(
                fill = SolidColor(
                    Color(0xFFFFFFFF),
                ),
                stroke = SolidColor(
                    Color(0xFFEFEFF4),
                ),
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(60.387f, 50.704f)
                lineTo(40.963f, 37.577f)
                curveTo(40.048f, 36.958f, 38.805f, 37.199f, 38.186f, 38.114f)
                lineTo(29.291f, 51.276f)
                curveTo(28.673f, 52.191f, 28.913f, 53.435f, 29.829f, 54.053f)
                lineTo(49.253f, 67.18f)
                curveTo(49.807f, 67.554f, 50.511f, 67.627f, 51.13f, 67.374f)
                lineTo(59.965f, 63.758f)
                curveTo(60.712f, 63.452f, 61.202f, 62.727f, 61.207f, 61.92f)
                lineTo(61.267f, 52.374f)
                curveTo(61.272f, 51.705f, 60.941f, 51.078f, 60.387f, 50.704f)
                close()
            }
            // Painted onto the stroked shape: one closed outline followed by two more subpaths,
            // each started by its own moveTo. Under NonZero filling, whether those later loops
            // show as openings or as filled areas depends on their winding relative to the first
            // outline, so reversing their point order would change what is drawn.
            path(
                fill = SolidColor(
                    Color(0xFFAF52DE),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(50.785f, 50.918f)
                curveTo(51.54f, 51.467f, 51.987f, 52.215f, 52.128f, 53.162f)
                curveTo(52.26f, 54.102f, 52.012f, 55.139f, 51.384f, 56.271f)
                lineTo(52.929f, 57.396f)
                lineTo(51.925f, 58.776f)
                lineTo(50.422f, 57.681f)
                curveTo(49.889f, 58.335f, 49.298f, 58.896f, 48.647f, 59.365f)
                curveTo(47.996f, 59.834f, 47.386f, 60.15f, 46.818f, 60.313f)
                lineTo(45.687f, 58.329f)
                curveTo(46.199f, 58.167f, 46.713f, 57.915f, 47.229f, 57.573f)
                curveTo(47.745f, 57.231f, 48.207f, 56.829f, 48.614f, 56.366f)
                lineTo(46.31f, 54.689f)
                curveTo(45.679f, 55.228f, 45.102f, 55.653f, 44.581f, 55.963f)
                curveTo(44.06f, 56.273f, 43.505f, 56.446f, 42.916f, 56.481f)
                curveTo(42.318f, 56.511f, 41.711f, 56.301f, 41.095f, 55.852f)
                curveTo(40.332f, 55.297f, 39.88f, 54.546f, 39.738f, 53.599f)
                curveTo(39.595f, 52.636f, 39.845f, 51.587f, 40.489f, 50.451f)
                lineTo(38.957f, 49.337f)
                lineTo(39.961f, 47.957f)
                lineTo(41.465f, 49.052f)
                curveTo(42.381f, 47.988f, 43.34f, 47.258f, 44.345f, 46.864f)
                lineTo(45.54f, 48.789f)
                curveTo(44.642f, 49.191f, 43.891f, 49.72f, 43.286f, 50.377f)
                lineTo(45.631f, 52.084f)
                curveTo(46.247f, 51.548f, 46.812f, 51.129f, 47.327f, 50.828f)
                curveTo(47.839f, 50.511f, 48.394f, 50.338f, 48.992f, 50.309f)
                curveTo(49.58f, 50.273f, 50.178f, 50.477f, 50.785f, 50.918f)
                close()
                // Second subpath: a small closed loop around (42.6, 53.6), inside the bounds of
                // the first outline.
                moveTo(42.601f, 53.551f)
                curveTo(42.831f, 53.718f, 43.083f, 53.768f, 43.358f, 53.701f)
                curveTo(43.632f, 53.633f, 43.94f, 53.47f, 44.282f, 53.213f)
                lineTo(42.323f, 51.787f)
                curveTo(42.152f, 52.197f, 42.098f, 52.551f, 42.161f, 52.851f)
                curveTo(42.215f, 53.144f, 42.362f, 53.377f, 42.601f, 53.551f)
                close()
                // Third subpath: a similar small loop around (49.6, 54.9), also inside the first
                // outline's bounds.
                moveTo(49.563f, 54.946f)
                curveTo(49.731f, 54.561f, 49.792f, 54.226f, 49.747f, 53.94f)
                curveTo(49.702f, 53.654f, 49.564f, 53.427f, 49.334f, 53.26f)
                curveTo(49.104f, 53.092f, 48.852f, 53.043f, 48.578f, 53.11f)
                curveTo(48.31f, 53.169f, 48.004f, 53.319f, 47.659f, 53.56f)
                lineTo(49.563f, 54.946f)
                close()
            }
            // From here on, paths use EvenOdd filling, which gives the same result as NonZero for
            // these simple single loops. This one is a parallelogram running from (3.477, 45.609)
            // to (21.759, 50.992). Its short side, from (3.477, 45.609) to (2.862, 47.824), is
            // about 2.3 units long.
            path(
                fill = SolidColor(
                    Color(0xFFF0AA00),
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(3.477f, 45.609f)
                lineTo(2.862f, 47.824f)
                lineTo(21.145f, 53.207f)
                lineTo(21.759f, 50.992f)
                lineTo(3.477f, 45.609f)
                close()
            }
            group {
                // An oval built from four cubics through (2.863, 47.825) and (21.145, 53.208),
                // which lie within 0.001 of the bar's two lower corners. Being painted after the
                // bar, it covers the bar where they overlap.
                path(
                    fill = SolidColor(
                        Color(0xFFF0AA00),
                    ),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(10.799f, 54.862f)
                    curveTo(5.751f, 53.375f, 2.197f, 50.224f, 2.863f, 47.825f)
                    curveTo(3.528f, 45.424f, 8.071f, 45.006f, 13.119f, 46.492f)
                    curveTo(18.168f, 47.979f, 21.811f, 50.807f, 21.145f, 53.208f)
                    curveTo(20.48f, 55.607f, 15.848f, 56.348f, 10.799f, 54.862f)
                    close()
                }
            }
            group {
                // An oval of the same form shifted by (0.570, -2.059) from the previous one
                // (11.369 - 10.799 and 52.803 - 54.862). That is close to the (0.615, -2.215) step
                // between the bar's lower and upper corners, so this oval sits near the bar's
                // upper edge.
                path(
                    fill = SolidColor(
                        Color(0xFFFFDD00),
                    ),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(11.369f, 52.803f)
                    curveTo(6.321f, 51.317f, 2.767f, 48.168f, 3.431f, 45.77f)
                    curveTo(4.096f, 43.373f, 8.728f, 42.634f, 13.776f, 44.12f)
                    curveTo(18.825f, 45.607f, 22.379f, 48.756f, 21.714f, 51.153f)
                    curveTo(21.049f, 53.551f, 16.418f, 54.29f, 11.369f, 52.803f)
                    close()
                }
                // An inner oval built from five cubics rather than four. The extra bend near
                // (18.797, 51.582) makes its lower right side differ from the smooth curves of the
                // other ovals.
                path(
                    fill = SolidColor(
                        Color(0xFFDA8100),
                    ),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(12.027f, 51.095f)
                    curveTo(8.147f, 49.953f, 5.23f, 48.237f, 5.677f, 46.626f)
                    curveTo(6.151f, 44.916f, 9.764f, 44.12f, 13.644f, 45.262f)
                    curveTo(17.524f, 46.405f, 20.307f, 48.637f, 19.861f, 50.247f)
                    curveTo(19.751f, 50.642f, 19.632f, 51.072f, 18.797f, 51.582f)
                    curveTo(17.479f, 52.388f, 14.955f, 51.957f, 12.027f, 51.095f)
                    close()
                }
                // A four-cubic oval painted over the previous one and mostly overlapping it. Only
                // where the two outlines differ does the earlier 0xFFDA8100 fill stay visible,
                // which leaves a thin edge.
                path(
                    fill = SolidColor(
                        Color(0xFFF0AA00),
                    ),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(11.673f, 51.71f)
                    curveTo(7.886f, 50.596f, 5.179f, 48.386f, 5.625f, 46.776f)
                    curveTo(6.072f, 45.165f, 9.503f, 44.763f, 13.29f, 45.878f)
                    curveTo(17.076f, 46.993f, 19.783f, 49.202f, 19.337f, 50.813f)
                    curveTo(18.89f, 52.423f, 15.459f, 52.825f, 11.673f, 51.71f)
                    close()
                }
                // A second bar of the same kind, running from (26.771, 32.545) toward (45.911,
                // 19.176). Its short side, from (26.771, 32.545) to (28.664, 34.596), is about 2.8
                // units long. Although it belongs to this group, it uses absolute coordinates like
                // every other path, since the group has no transform.
                path(
                    fill = SolidColor(
                        Color(0xFFF0AA00),
                    ),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(26.771f, 32.545f)
                    lineTo(28.664f, 34.596f)
                    lineTo(45.911f, 19.176f)
                    lineTo(44.019f, 17.126f)
                    lineTo(26.771f, 32.545f)
                    close()
                }
            }
            group {
                // A four-cubic oval through (28.664, 34.597) and (45.912, 19.177), each within
                // 0.001 of a corner of the second bar, painted over that bar.
                path(
                    fill = SolidColor(
                        Color(0xFFF0AA00),
                    ),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(41.001f, 30.909f)
                    curveTo(36.239f, 35.167f, 30.715f, 36.818f, 28.664f, 34.597f)
                    curveTo(26.614f, 32.375f, 29.087f, 27.42f, 33.85f, 23.162f)
                    curveTo(38.613f, 18.904f, 43.861f, 16.955f, 45.912f, 19.177f)
                    curveTo(47.963f, 21.398f, 45.764f, 26.651f, 41.001f, 30.909f)
                    close()
                }
            }
            group {
                // The same oval shifted by (-1.758, -1.905), close to the (-1.893, -2.051) step
                // from (28.664, 34.596) to (26.771, 32.545) across the bar's short side.
                path(
                    fill = SolidColor(
                        Color(0xFFFFDD00),
                    ),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(39.243f, 29.004f)
                    curveTo(34.48f, 33.262f, 28.958f, 34.915f, 26.909f, 32.695f)
                    curveTo(24.861f, 30.476f, 27.061f, 25.225f, 31.824f, 20.967f)
                    curveTo(36.587f, 16.709f, 42.109f, 15.056f, 44.157f, 17.275f)
                    curveTo(46.206f, 19.495f, 44.006f, 24.746f, 39.243f, 29.004f)
                    close()
                }
                // A five-cubic inner oval matching the earlier one. Its extra bend near (42.734,
                // 20.56) breaks the symmetry of its upper right side.
                path(
                    fill = SolidColor(
                        Color(0xFFDA8100),
                    ),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(37.901f, 27.233f)
                    curveTo(34.24f, 30.506f, 30.604f, 32.417f, 29.228f, 30.926f)
                    curveTo(27.767f, 29.344f, 29.256f, 25.107f, 32.917f, 21.834f)
                    curveTo(36.577f, 18.562f, 40.66f, 17.118f, 42.036f, 18.608f)
                    curveTo(42.374f, 18.974f, 42.741f, 19.372f, 42.734f, 20.56f)
                    curveTo(42.722f, 22.435f, 40.663f, 24.764f, 37.901f, 27.233f)
                    close()
                }
                // Painted last: a four-cubic oval over the previous one, so the earlier fill shows
                // only as a thin rim where their outlines differ.
                path(
                    fill = SolidColor(
                        Color(0xFFF0AA00),
                    ),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(38.309f, 27.992f)
                    curveTo(34.737f, 31.186f, 30.726f, 32.566f, 29.35f, 31.075f)
                    curveTo(27.974f, 29.584f, 29.753f, 25.787f, 33.326f, 22.593f)
                    curveTo(36.898f, 19.4f, 40.909f, 18.02f, 42.285f, 19.51f)
                    curveTo(43.661f, 21.001f, 41.881f, 24.799f, 38.309f, 27.992f)
                    close()
                }
            }
        }.build()
        // Returns the stored instance rather than the builder's result, so the first call and
        // every later call hand back the same object. The !! follows the same smart-cast limit as
        // the fast-path check.
        return driverCache!!
    }
