/*
 * Builds a 24 by 24 vector image once and returns the same instance on every later read. The
 * WBIcons extension getter checks the file-private _image. Only while _image is null does
 * ImageVector.Builder run: it adds 51 filled paths to one group in order and freezes them with
 * build() before the result is stored. Paths are painted in the order they are added, so the first
 * one, a rounded square in 0xFF00afca, lies under all the rest, which are filled in 0xFFfec50c.
 * The later shapes form a disc ringed by 32 pointed rays, two large outlines below it, a few small
 * pieces, and a mirrored column near the left edge.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

/**
 * The getter never reads its receiver. The cache is the single file-level _image, so every WBIcons
 * receiver shares one ImageVector. The first read builds and stores the vector, and every later
 * read returns it from the early branch, so the path commands below run only while _image is null.
 * The field is private to the file, so only this getter assigns it, and nothing here sets it back
 * to null.
 */
public val WBIcons.FlagKazakhstan: ImageVector
    get() {
        // Kotlin will not smart-cast a mutable top-level var after a null check, because the field
        // could change between the check and the use, so both returns read it again with !!. Here
        // the !! follows a non-null check on the same field. At the final return it follows the
        // assignment made just before it.
        if (_image != null) {
            return _image!!
        }
        // Default size and viewport are both 24, so one path unit is 1 dp when the icon is shown
        // at its default size. At 48 dp every coordinate scales by 2, and the background's 1-unit
        // margin becomes 2 dp. The name is stored on the resulting ImageVector. apply runs the
        // group and path calls against this builder and then hands the builder itself to build(),
        // so every path added inside ends up in the result.
        _image = ImageVector.Builder(name = "FlagKazakhstan", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // Every argument of this group is left at its default, so it applies no rotation,
            // scale, translation or clip, and coordinates inside it are plain viewport
            // coordinates. Its children are painted in the order they are added, so each later
            // path covers earlier ones where they overlap.
            group {
                // Background, the only path filled in 0xFF00afca. The leading FF byte of Compose's
                // ARGB color value is alpha, so the fill is fully opaque. With stroke null, the
                // width, cap, join and miter arguments draw nothing. The same holds for every path
                // below except the small stroked circle near (12.35, 16.85). NonZero fill decides
                // coverage only where a contour crosses itself or overlaps another contour of the
                // same path.
                path(fill = SolidColor(Color(0xFF00afca)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // The outline starts on the top edge at x 8 and runs right, down, left and up
                    // on screen, where y grows downward. Each side has a straight stretch from 8
                    // to 16. Each corner curve bridges the 7 units from that stretch to the
                    // square's boundary at 1 or 23, which leaves a 1-unit margin inside the
                    // 24-unit viewport.
                    moveTo(8.0f, 1.0f)
                    horizontalLineTo(16.0f)
                    // Corner curve from (16, 1) to (23, 8). Its first control point equals the
                    // start and its second sits on the square's corner (23, 1). Worked at t = 0.5:
                    // x = 0.125 × 16 + 0.375 × 16 + 0.375 × 23 + 0.125 × 23 = 19.5 and y = 0.125 ×
                    // 1 + 0.375 × 1 + 0.375 × 1 + 0.125 × 8 = 1.875. The midpoint (19.5, 1.875)
                    // therefore stays within 0.875 of the top edge, so the corner is not a
                    // circular arc. The other three corners repeat this pattern turned a quarter
                    // at a time.
                    curveTo(16.0f, 1.0f, 23.0f, 1.0f, 23.0f, 8.0f)
                    verticalLineTo(16.0f)
                    curveTo(23.0f, 16.0f, 23.0f, 23.0f, 16.0f, 23.0f)
                    horizontalLineTo(8.0f)
                    curveTo(8.0f, 23.0f, 1.0f, 23.0f, 1.0f, 16.0f)
                    verticalLineTo(8.0f)
                    curveTo(1.0f, 8.0f, 1.0f, 1.0f, 8.0f, 1.0f)
                    // The last curve already ends at (8, 1), the start point, so close() adds only
                    // a zero-length edge. A fill treats the contour as closed either way.
                    close()
                }
                // Disc made of four cubic quarter-curves around the center (13.6867, 10.2404),
                // with radius 16.6467 − 13.6867 = 2.96 (and 13.2005 − 10.2404 ≈ 2.96 vertically).
                // The center sits right of and above the viewport's middle at (12, 12), so the
                // rays and the two large outlines below are laid out around x ≈ 13.68 rather than
                // the icon's center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(13.6867f, 13.2005f)
                    // Each quarter places its control points 1.6348 from its end points along the
                    // tangents (15.3215 − 13.6867). That is 1.6348 / 2.96 ≈ 0.5523 of the radius,
                    // the usual constant for approximating a quarter circle with one cubic.
                    // Starting at the bottom point, the four curves pass through the right, top
                    // and left points and return to the bottom.
                    curveTo(15.3215f, 13.2005f, 16.6467f, 11.8752f, 16.6467f, 10.2404f)
                    curveTo(16.6467f, 8.6055f, 15.3215f, 7.2803f, 13.6867f, 7.2803f)
                    curveTo(12.0518f, 7.2803f, 10.7266f, 8.6055f, 10.7266f, 10.2404f)
                    curveTo(10.7266f, 11.8752f, 12.0518f, 13.2005f, 13.6867f, 13.2005f)
                    close()
                }
                // First of 32 ray shapes around the disc. They come in eight groups of four
                // consecutive paths; within a group, the second, third and fourth are the first
                // one turned 90°, 180° and 270° clockwise about the disc center. Measured
                // clockwise from straight up, the groups start at 0°, 22.5°, 45°, 67.5°, 11.25°,
                // 33.75°, 56.25° and 78.75°. Once all are drawn, the rays stand every 11.25° (360
                // / 32). This one points straight up.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // Each ray runs from a base about 3.364 from the disc center to a tip about
                    // 4.622 from it. Worked here: 10.2404 − 6.8766 = 3.3638 and 10.2404 − 5.6182 =
                    // 4.6222. A gap of 3.364 − 2.96 ≈ 0.404 therefore separates the disc edge from
                    // each ray base, and each ray is about 1.258 long.
                    moveTo(13.6863f, 6.8766f)
                    // The base is rounded. This curve leaves the base point sideways, bends
                    // through its control points and reaches (13.9283, 6.6324), which is 0.242 to
                    // the right of the ray's axis at x 13.6863.
                    curveTo(13.8623f, 6.8744f, 13.9283f, 6.7644f, 13.9283f, 6.6324f)
                    // The second control point equals the end point, the tip, and the next curve's
                    // first control point equals that same tip. The two sides therefore meet in a
                    // sharp point rather than a rounded end. The shape is 0.484 wide at its widest
                    // (13.4443 to 13.9283) and 1.258 long (6.8766 − 5.6182).
                    curveTo(13.9283f, 6.4564f, 13.6863f, 5.6182f, 13.6863f, 5.6182f)
                    curveTo(13.6863f, 5.6182f, 13.4443f, 6.4564f, 13.4443f, 6.6324f)
                    curveTo(13.4443f, 6.7644f, 13.5103f, 6.8766f, 13.6863f, 6.8766f)
                    close()
                }
                // The same ray turned 90° clockwise to point right. Base x 17.0502 and tip x
                // 18.3086 are 3.3635 and 4.6219 right of the center x 13.6867, the same distances
                // as the upward ray within rounding.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(17.0502f, 10.24f)
                    curveTo(17.0524f, 10.416f, 17.1624f, 10.482f, 17.2944f, 10.482f)
                    curveTo(17.4704f, 10.482f, 18.3086f, 10.24f, 18.3086f, 10.24f)
                    curveTo(18.3086f, 10.24f, 17.4704f, 9.998f, 17.2944f, 9.998f)
                    curveTo(17.1624f, 9.998f, 17.0502f, 10.064f, 17.0502f, 10.24f)
                    close()
                }
                // Points straight down. Base y 13.6039 and tip y 14.8623 lie 3.3635 and 4.6219
                // below the center y 10.2404. Its outline visits base, left side, tip and right
                // side, which is the upward ray's order turned 180°.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(13.6867f, 13.6039f)
                    curveTo(13.5107f, 13.6061f, 13.4447f, 13.7161f, 13.4447f, 13.8481f)
                    curveTo(13.4447f, 14.0241f, 13.6867f, 14.8623f, 13.6867f, 14.8623f)
                    curveTo(13.6867f, 14.8623f, 13.9287f, 14.0241f, 13.9287f, 13.8481f)
                    curveTo(13.9287f, 13.7161f, 13.8627f, 13.6039f, 13.6867f, 13.6039f)
                    close()
                }
                // Points left. Base x 10.3229 and tip x 9.0645 lie 3.3638 and 4.6222 left of the
                // center. After this path, each of the four axis directions holds one ray.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(10.3229f, 10.2404f)
                    curveTo(10.3207f, 10.0644f, 10.2107f, 9.9984f, 10.0787f, 9.9984f)
                    curveTo(9.9026f, 9.9984f, 9.0645f, 10.2404f, 9.0645f, 10.2404f)
                    curveTo(9.0645f, 10.2404f, 9.9026f, 10.4824f, 10.0787f, 10.4824f)
                    curveTo(10.2107f, 10.4824f, 10.3229f, 10.4164f, 10.3229f, 10.2404f)
                    close()
                }
                // Second group, starting 22.5° clockwise from up. Worked: the tip (15.455, 5.9696)
                // sits dx 1.7683 right of and dy 4.2708 above the center. Its distance is
                // √(1.7683² + 4.2708²) ≈ 4.622, the same reach as the axis-aligned rays, and
                // atan(1.7683 / 4.2708) ≈ 22.5°.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(14.9735f, 7.1322f)
                    curveTo(15.1369f, 7.1975f, 15.24f, 7.1211f, 15.2905f, 6.9992f)
                    // As on the upward ray, the control point before the tip equals the tip and
                    // the one after it starts there, so the tip is sharp. Because this ray's axis
                    // is slanted, the side points (15.2905, 6.9992) and (14.8433, 6.814) differ in
                    // both x and y.
                    curveTo(15.3578f, 6.8366f, 15.455f, 5.9696f, 15.455f, 5.9696f)
                    curveTo(15.455f, 5.9696f, 14.9107f, 6.6514f, 14.8433f, 6.814f)
                    curveTo(14.7928f, 6.9359f, 14.8109f, 7.0648f, 14.9735f, 7.1322f)
                    close()
                }
                // The 22.5° ray turned 90° clockwise, to 112.5°. Its tip (17.9562, 12.0087) lies
                // dx 4.2695, dy 1.7683 from the center. That is the previous ray's (1.7683,
                // −4.2708) mapped by (dx, dy) to (−dy, dx), which is how a clockwise quarter turn
                // acts on a y-down screen.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(16.7936f, 11.5272f)
                    curveTo(16.7283f, 11.6906f, 16.8047f, 11.7937f, 16.9266f, 11.8442f)
                    curveTo(17.0892f, 11.9115f, 17.9562f, 12.0087f, 17.9562f, 12.0087f)
                    curveTo(17.9562f, 12.0087f, 17.2744f, 11.4644f, 17.1118f, 11.397f)
                    curveTo(16.9899f, 11.3465f, 16.861f, 11.3646f, 16.7936f, 11.5272f)
                    close()
                }
                // The 22.5° ray at 202.5°. Its tip (11.917, 14.5109) is dx −1.7697, dy 4.2705 from
                // the center, the first ray's offsets with both signs flipped.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(12.3986f, 13.3483f)
                    curveTo(12.2352f, 13.283f, 12.1321f, 13.3593f, 12.0816f, 13.4813f)
                    curveTo(12.0142f, 13.6439f, 11.917f, 14.5109f, 11.917f, 14.5109f)
                    curveTo(11.917f, 14.5109f, 12.4614f, 13.8291f, 12.5287f, 13.6665f)
                    curveTo(12.5793f, 13.5446f, 12.5612f, 13.4156f, 12.3986f, 13.3483f)
                    close()
                }
                // The 22.5° ray at 292.5°. Its tip (9.4158, 8.4717) is dx −4.2709, dy −1.7687 from
                // the center. This path completes the second group.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(10.5785f, 8.9533f)
                    curveTo(10.6438f, 8.7899f, 10.5674f, 8.6868f, 10.4455f, 8.6363f)
                    curveTo(10.2829f, 8.5689f, 9.4158f, 8.4717f, 9.4158f, 8.4717f)
                    curveTo(9.4158f, 8.4717f, 10.0976f, 9.0161f, 10.2602f, 9.0834f)
                    curveTo(10.3822f, 9.1339f, 10.5111f, 9.1159f, 10.5785f, 8.9533f)
                    close()
                }
                // Third group, at 45°. Base (16.0655, 7.8617) and tip (16.9553, 6.9719) lie on the
                // diagonal through the center, with equal-sized offsets of 2.3788 and 3.2686.
                // Multiplying by √2 gives the same radii as the first group, 3.364 and 4.622.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(16.0655f, 7.8617f)
                    curveTo(16.1915f, 7.9846f, 16.3159f, 7.9535f, 16.4093f, 7.8602f)
                    curveTo(16.5337f, 7.7357f, 16.9553f, 6.9719f, 16.9553f, 6.9719f)
                    curveTo(16.9553f, 6.9719f, 16.1915f, 7.3935f, 16.067f, 7.5179f)
                    curveTo(15.9737f, 7.6113f, 15.941f, 7.7373f, 16.0655f, 7.8617f)
                    close()
                }
                // The 45° ray at 135°. Its tip (16.9549, 13.508) is dx 3.2682, dy 3.2676 from the
                // center, down and to the right.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(16.065f, 12.6182f)
                    curveTo(15.9421f, 12.7442f, 15.9733f, 12.8687f, 16.0666f, 12.962f)
                    curveTo(16.191f, 13.0865f, 16.9549f, 13.508f, 16.9549f, 13.508f)
                    curveTo(16.9549f, 13.508f, 16.5333f, 12.7442f, 16.4088f, 12.6198f)
                    curveTo(16.3155f, 12.5264f, 16.1895f, 12.4938f, 16.065f, 12.6182f)
                    close()
                }
                // The 45° ray at 225°. Its tip (10.4177, 13.5086) is dx −3.269, dy 3.2682 from the
                // center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(11.3076f, 12.6187f)
                    curveTo(11.1816f, 12.4958f, 11.0571f, 12.527f, 10.9638f, 12.6203f)
                    curveTo(10.8393f, 12.7448f, 10.4177f, 13.5086f, 10.4177f, 13.5086f)
                    curveTo(10.4177f, 13.5086f, 11.1816f, 13.087f, 11.306f, 12.9625f)
                    curveTo(11.3994f, 12.8692f, 11.432f, 12.7432f, 11.3076f, 12.6187f)
                    close()
                }
                // The 45° ray at 315°. Its tip (10.4182, 6.9715) is dx −3.2685, dy −3.2689 from
                // the center. This path ends the third group.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(11.308f, 7.8613f)
                    curveTo(11.4309f, 7.7353f, 11.3998f, 7.6108f, 11.3065f, 7.5175f)
                    curveTo(11.182f, 7.393f, 10.4182f, 6.9715f, 10.4182f, 6.9715f)
                    curveTo(10.4182f, 6.9715f, 10.8398f, 7.7353f, 10.9642f, 7.8597f)
                    curveTo(11.0576f, 7.9531f, 11.1836f, 7.9857f, 11.308f, 7.8613f)
                    close()
                }
                // Fourth group, at 67.5°. Its tip (17.9559, 8.4716) is dx 4.2692, dy −1.7688 from
                // the center. These are the 22.5° offsets with their sizes swapped, i.e. mirrored
                // across the 45° diagonal.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(16.7933f, 8.9532f)
                    curveTo(16.8627f, 9.115f, 16.9895f, 9.1338f, 17.1115f, 9.0833f)
                    curveTo(17.2741f, 9.016f, 17.9559f, 8.4716f, 17.9559f, 8.4716f)
                    curveTo(17.9559f, 8.4716f, 17.0889f, 8.5688f, 16.9263f, 8.6362f)
                    curveTo(16.8043f, 8.6867f, 16.7259f, 8.7906f, 16.7933f, 8.9532f)
                    close()
                }
                // The 67.5° ray at 157.5°. Its tip (15.4551, 14.5106) is dx 1.7684, dy 4.2702 from
                // the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(14.9736f, 13.348f)
                    curveTo(14.8118f, 13.4174f, 14.7929f, 13.5442f, 14.8434f, 13.6662f)
                    curveTo(14.9108f, 13.8288f, 15.4551f, 14.5106f, 15.4551f, 14.5106f)
                    curveTo(15.4551f, 14.5106f, 15.3579f, 13.6436f, 15.2906f, 13.481f)
                    curveTo(15.2401f, 13.359f, 15.1362f, 13.2806f, 14.9736f, 13.348f)
                    close()
                }
                // The 67.5° ray at 247.5°. Its tip (9.4152, 12.0088) is dx −4.2715, dy 1.7684 from
                // the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(10.5778f, 11.5273f)
                    curveTo(10.5084f, 11.3655f, 10.3815f, 11.3466f, 10.2596f, 11.3971f)
                    curveTo(10.097f, 11.4645f, 9.4152f, 12.0088f, 9.4152f, 12.0088f)
                    curveTo(9.4152f, 12.0088f, 10.2822f, 11.9117f, 10.4448f, 11.8443f)
                    curveTo(10.5668f, 11.7938f, 10.6452f, 11.6899f, 10.5778f, 11.5273f)
                    close()
                }
                // The 67.5° ray at 337.5°. Its tip (11.9169, 5.9699) is dx −1.7698, dy −4.2705
                // from the center. After this group the rays stand every 22.5°, and the four
                // remaining groups fill the gaps halfway between them.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(12.3985f, 7.1325f)
                    curveTo(12.5603f, 7.0631f, 12.5791f, 6.9362f, 12.5286f, 6.8143f)
                    curveTo(12.4613f, 6.6517f, 11.9169f, 5.9699f, 11.9169f, 5.9699f)
                    curveTo(11.9169f, 5.9699f, 12.0141f, 6.8369f, 12.0815f, 6.9995f)
                    curveTo(12.132f, 7.1214f, 12.2359f, 7.1999f, 12.3985f, 7.1325f)
                    close()
                }
                // Fifth group, at 11.25°, halfway between the 0° and 22.5° rays. Worked: the tip
                // (14.5879, 5.7064) is dx 0.9012, dy −4.534 from the center. That gives √(0.9012²
                // + 4.534²) ≈ 4.623 and atan(0.9012 / 4.534) ≈ 11.25°.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(14.3424f, 6.9406f)
                    curveTo(14.5155f, 6.9728f, 14.6017f, 6.8778f, 14.6274f, 6.7483f)
                    curveTo(14.6618f, 6.5757f, 14.5879f, 5.7064f, 14.5879f, 5.7064f)
                    curveTo(14.5879f, 5.7064f, 14.1871f, 6.4813f, 14.1527f, 6.6539f)
                    curveTo(14.127f, 6.7834f, 14.1698f, 6.9063f, 14.3424f, 6.9406f)
                    close()
                }
                // The 11.25° ray at 101.25°. Its tip (18.2194, 11.1416) is dx 4.5327, dy 0.9012
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(16.9852f, 10.8961f)
                    curveTo(16.953f, 11.0692f, 17.048f, 11.1554f, 17.1775f, 11.1811f)
                    curveTo(17.3501f, 11.2155f, 18.2194f, 11.1416f, 18.2194f, 11.1416f)
                    curveTo(18.2194f, 11.1416f, 17.4445f, 10.7408f, 17.2719f, 10.7064f)
                    curveTo(17.1424f, 10.6807f, 17.0195f, 10.7235f, 16.9852f, 10.8961f)
                    close()
                }
                // The 11.25° ray at 191.25°. Its tip (12.7841, 14.7731) is dx −0.9026, dy 4.5327
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(13.0296f, 13.5389f)
                    curveTo(12.8566f, 13.5067f, 12.7704f, 13.6017f, 12.7446f, 13.7312f)
                    curveTo(12.7103f, 13.9038f, 12.7841f, 14.7731f, 12.7841f, 14.7731f)
                    curveTo(12.7841f, 14.7731f, 13.185f, 13.9982f, 13.2193f, 13.8256f)
                    curveTo(13.2451f, 13.6961f, 13.2023f, 13.5732f, 13.0296f, 13.5389f)
                    close()
                }
                // The 11.25° ray at 281.25°. Its tip (9.1527, 9.3378) is dx −4.534, dy −0.9026
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(10.3869f, 9.5834f)
                    curveTo(10.4191f, 9.4103f, 10.3241f, 9.3241f, 10.1946f, 9.2984f)
                    curveTo(10.022f, 9.264f, 9.1527f, 9.3378f, 9.1527f, 9.3378f)
                    curveTo(9.1527f, 9.3378f, 9.9276f, 9.7387f, 10.1002f, 9.7731f)
                    curveTo(10.2296f, 9.7988f, 10.3526f, 9.756f, 10.3869f, 9.5834f)
                    close()
                }
                // Sixth group, at 33.75°. Its tip (16.254, 6.3971) is dx 2.5673, dy −3.8433 from
                // the center, giving √(2.5673² + 3.8433²) ≈ 4.622.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(15.5548f, 7.4435f)
                    curveTo(15.7024f, 7.5394f, 15.8184f, 7.4846f, 15.8917f, 7.3749f)
                    curveTo(15.9895f, 7.2285f, 16.254f, 6.3971f, 16.254f, 6.3971f)
                    curveTo(16.254f, 6.3971f, 15.5871f, 6.9596f, 15.4893f, 7.106f)
                    curveTo(15.4159f, 7.2157f, 15.4085f, 7.3457f, 15.5548f, 7.4435f)
                    close()
                }
                // The 33.75° ray at 123.75°. Its tip (17.5296, 12.8086) is dx 3.8429, dy 2.5682
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(16.4833f, 12.1095f)
                    curveTo(16.3873f, 12.2571f, 16.4421f, 12.3731f, 16.5519f, 12.4464f)
                    curveTo(16.6982f, 12.5442f, 17.5296f, 12.8086f, 17.5296f, 12.8086f)
                    curveTo(17.5296f, 12.8086f, 16.9671f, 12.1417f, 16.8208f, 12.044f)
                    curveTo(16.711f, 11.9706f, 16.5811f, 11.9632f, 16.4833f, 12.1095f)
                    close()
                }
                // The 33.75° ray at 213.75°. Its tip (11.1181, 14.0833) is dx −2.5686, dy 3.8429
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(11.8172f, 13.037f)
                    curveTo(11.6697f, 12.9411f, 11.5537f, 12.9958f, 11.4804f, 13.1056f)
                    curveTo(11.3826f, 13.2519f, 11.1181f, 14.0833f, 11.1181f, 14.0833f)
                    curveTo(11.1181f, 14.0833f, 11.785f, 13.5208f, 11.8828f, 13.3745f)
                    curveTo(11.9561f, 13.2647f, 11.9636f, 13.1348f, 11.8172f, 13.037f)
                    close()
                }
                // The 33.75° ray at 303.75°. Its tip (9.8434, 7.6728) is dx −3.8433, dy −2.5676
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(10.8898f, 8.3719f)
                    curveTo(10.9857f, 8.2244f, 10.9309f, 8.1084f, 10.8212f, 8.0351f)
                    curveTo(10.6748f, 7.9373f, 9.8434f, 7.6728f, 9.8434f, 7.6728f)
                    curveTo(9.8434f, 7.6728f, 10.4059f, 8.3397f, 10.5523f, 8.4375f)
                    curveTo(10.662f, 8.5108f, 10.792f, 8.5183f, 10.8898f, 8.3719f)
                    close()
                }
                // Seventh group, at 56.25°. Its tip (17.53, 7.6719) is dx 3.8433, dy −2.5685 from
                // the center, the 33.75° offsets mirrored across the 45° diagonal.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(16.4836f, 8.371f)
                    curveTo(16.5832f, 8.5162f, 16.7114f, 8.5099f, 16.8211f, 8.4366f)
                    curveTo(16.9675f, 8.3388f, 17.53f, 7.6719f, 17.53f, 7.6719f)
                    curveTo(17.53f, 7.6719f, 16.6986f, 7.9364f, 16.5522f, 8.0342f)
                    curveTo(16.4425f, 8.1075f, 16.3859f, 8.2247f, 16.4836f, 8.371f)
                    close()
                }
                // The 56.25° ray at 146.25°. Its tip (16.2548, 14.0837) is dx 2.5681, dy 3.8433
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(15.5557f, 13.0373f)
                    curveTo(15.4106f, 13.137f, 15.4168f, 13.2651f, 15.4902f, 13.3748f)
                    curveTo(15.5879f, 13.5212f, 16.2548f, 14.0837f, 16.2548f, 14.0837f)
                    curveTo(16.2548f, 14.0837f, 15.9904f, 13.2523f, 15.8926f, 13.1059f)
                    curveTo(15.8193f, 12.9962f, 15.702f, 12.9396f, 15.5557f, 13.0373f)
                    close()
                }
                // The 56.25° ray at 236.25°. Its tip (9.8431, 12.8085) is dx −3.8436, dy 2.5681
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(10.8894f, 12.1094f)
                    curveTo(10.7898f, 11.9643f, 10.6617f, 11.9705f, 10.5519f, 12.0439f)
                    curveTo(10.4056f, 12.1417f, 9.8431f, 12.8085f, 9.8431f, 12.8085f)
                    curveTo(9.8431f, 12.8085f, 10.6745f, 12.5441f, 10.8208f, 12.4463f)
                    curveTo(10.9306f, 12.373f, 10.9872f, 12.2558f, 10.8894f, 12.1094f)
                    close()
                }
                // The 56.25° ray at 326.25°. Its tip (11.1182, 6.3968) is dx −2.5685, dy −3.8436
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(11.8173f, 7.4431f)
                    curveTo(11.9625f, 7.3435f, 11.9562f, 7.2154f, 11.8829f, 7.1056f)
                    curveTo(11.7851f, 6.9593f, 11.1182f, 6.3968f, 11.1182f, 6.3968f)
                    curveTo(11.1182f, 6.3968f, 11.3827f, 7.2282f, 11.4805f, 7.3745f)
                    curveTo(11.5538f, 7.4843f, 11.671f, 7.5409f, 11.8173f, 7.4431f)
                    close()
                }
                // Last group, at 78.75°. Its tip (18.2201, 9.3379) is dx 4.5334, dy −0.9025 from
                // the center, the 11.25° offsets mirrored across the 45° diagonal.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(16.9858f, 9.5834f)
                    curveTo(17.0223f, 9.7556f, 17.1431f, 9.7989f, 17.2726f, 9.7732f)
                    curveTo(17.4452f, 9.7388f, 18.2201f, 9.3379f, 18.2201f, 9.3379f)
                    curveTo(18.2201f, 9.3379f, 17.3508f, 9.2641f, 17.1781f, 9.2985f)
                    curveTo(17.0487f, 9.3242f, 16.9515f, 9.4108f, 16.9858f, 9.5834f)
                    close()
                }
                // The 78.75° ray at 168.75°. Its tip (14.5888, 14.7728) is dx 0.9021, dy 4.5324
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(14.3433f, 13.5386f)
                    curveTo(14.1711f, 13.5751f, 14.1279f, 13.6958f, 14.1536f, 13.8253f)
                    curveTo(14.1879f, 13.9979f, 14.5888f, 14.7728f, 14.5888f, 14.7728f)
                    curveTo(14.5888f, 14.7728f, 14.6626f, 13.9035f, 14.6283f, 13.7309f)
                    curveTo(14.6026f, 13.6014f, 14.5159f, 13.5042f, 14.3433f, 13.5386f)
                    close()
                }
                // The 78.75° ray at 258.75°. Its tip (9.153, 11.1416) is dx −4.5337, dy 0.9012
                // from the center.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(10.3872f, 10.8961f)
                    curveTo(10.3507f, 10.7239f, 10.2299f, 10.6806f, 10.1005f, 10.7063f)
                    curveTo(9.9279f, 10.7407f, 9.153f, 11.1416f, 9.153f, 11.1416f)
                    curveTo(9.153f, 11.1416f, 10.0223f, 11.2154f, 10.1949f, 11.181f)
                    curveTo(10.3244f, 11.1553f, 10.4215f, 11.0687f, 10.3872f, 10.8961f)
                    close()
                }
                // The 78.75° ray at 348.75°. Its tip (12.7852, 5.7067) is dx −0.9015, dy −4.5337
                // from the center. With this path, all 32 positions 11.25° apart each hold one
                // ray.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(13.0307f, 6.9409f)
                    curveTo(13.2029f, 6.9044f, 13.2462f, 6.7837f, 13.2204f, 6.6542f)
                    curveTo(13.1861f, 6.4816f, 12.7852f, 5.7067f, 12.7852f, 5.7067f)
                    curveTo(12.7852f, 5.7067f, 12.7114f, 6.576f, 12.7457f, 6.7486f)
                    curveTo(12.7715f, 6.8781f, 12.8581f, 6.9752f, 13.0307f, 6.9409f)
                    close()
                }
                // Small irregular shape below the disc, spanning about x 11.78 to 14.25 and y
                // 16.65 to 17.34. Its outline is a closed run of curves with two short straight
                // pieces and one straight horizontal edge.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(13.1588f, 16.6523f)
                    curveTo(13.0796f, 16.6567f, 13.0026f, 16.667f, 12.9271f, 16.6912f)
                    curveTo(12.8237f, 16.7051f, 12.7247f, 16.7411f, 12.622f, 16.7579f)
                    // Two straight segments, about 0.042 and 0.069 long, from (12.622, 16.7579)
                    // through (12.5809, 16.7645) to (12.512, 16.7711).
                    lineTo(12.5809f, 16.7645f)
                    lineTo(12.512f, 16.7711f)
                    // The next curves are each well under 0.1 long. They wind around points
                    // between x 12.2 and 12.52 and y 16.77 and 16.98, next to the two tiny circles
                    // drawn later near (12.35, 16.85).
                    curveTo(12.5164f, 16.7902f, 12.5193f, 16.8093f, 12.5193f, 16.8283f)
                    curveTo(12.5193f, 16.8481f, 12.5171f, 16.8672f, 12.512f, 16.8833f)
                    curveTo(12.5076f, 16.8987f, 12.4937f, 16.9178f, 12.4827f, 16.9295f)
                    curveTo(12.468f, 16.9457f, 12.4526f, 16.9596f, 12.4343f, 16.9684f)
                    curveTo(12.4167f, 16.9772f, 12.3969f, 16.9809f, 12.3771f, 16.9823f)
                    curveTo(12.3573f, 16.9831f, 12.3367f, 16.9823f, 12.3177f, 16.975f)
                    curveTo(12.2979f, 16.9684f, 12.2795f, 16.9559f, 12.2627f, 16.9413f)
                    curveTo(12.2421f, 16.9464f, 12.2209f, 16.9501f, 12.2011f, 16.9523f)
                    curveTo(12.1805f, 16.9545f, 12.1615f, 16.9545f, 12.1431f, 16.9523f)
                    curveTo(12.1226f, 16.9464f, 12.1013f, 16.9398f, 12.0815f, 16.9317f)
                    curveTo(12.0617f, 16.9237f, 12.0427f, 16.9134f, 12.0243f, 16.9017f)
                    curveTo(11.9495f, 16.9457f, 11.8659f, 16.9875f, 11.8205f, 17.0645f)
                    curveTo(11.7948f, 17.0997f, 11.7897f, 17.14f, 11.7838f, 17.1818f)
                    curveTo(11.7801f, 17.2331f, 11.7933f, 17.2874f, 11.8153f, 17.3351f)
                    curveTo(11.8234f, 17.349f, 11.83f, 17.2845f, 11.8549f, 17.2757f)
                    curveTo(11.8967f, 17.2412f, 11.9488f, 17.2163f, 12.0016f, 17.2023f)
                    curveTo(12.0463f, 17.1796f, 12.0405f, 17.2038f, 12.0221f, 17.239f)
                    curveTo(12.0177f, 17.2573f, 11.9928f, 17.327f, 12.0265f, 17.2918f)
                    curveTo(12.1754f, 17.2258f, 12.3404f, 17.2126f, 12.501f, 17.2001f)
                    curveTo(12.7342f, 17.1759f, 12.9681f, 17.1708f, 13.2021f, 17.1679f)
                    curveTo(13.4221f, 17.1708f, 13.6421f, 17.1737f, 13.8621f, 17.1818f)
                    curveTo(13.9669f, 17.1847f, 14.0725f, 17.2082f, 14.1759f, 17.1906f)
                    curveTo(14.2009f, 17.184f, 14.2397f, 17.1825f, 14.2544f, 17.1679f)
                    curveTo(14.2075f, 17.1407f, 14.1525f, 17.14f, 14.1004f, 17.1334f)
                    // Straight edge at y 17.1334 from x 14.1004 back to x 13.6809, 0.4195 long.
                    // After it the outline turns up toward the start at (13.1588, 16.6523).
                    horizontalLineTo(13.6809f)
                    curveTo(13.5643f, 17.1217f, 13.4426f, 17.1202f, 13.3326f, 17.0762f)
                    curveTo(13.3033f, 17.0645f, 13.2761f, 17.0366f, 13.2483f, 17.0667f)
                    curveTo(13.2065f, 17.0813f, 13.1617f, 17.0916f, 13.1177f, 17.0945f)
                    curveTo(13.0407f, 17.1004f, 12.9637f, 17.0843f, 12.8926f, 17.0557f)
                    curveTo(12.9439f, 16.9845f, 13.0055f, 16.9222f, 13.062f, 16.8562f)
                    curveTo(13.0165f, 16.8489f, 12.9725f, 16.8393f, 12.9271f, 16.8283f)
                    curveTo(13.007f, 16.7733f, 13.0811f, 16.711f, 13.1588f, 16.6523f)
                    close()
                }
                // One path with two contours, begun by its two moveTo calls and filled in the same
                // pass. Under NonZero, any area covered by both contours stays filled. Neither
                // contour calls close(). A fill treats each contour as closed, and in both
                // contours the last curve already ends at the contour's start point.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // First contour: a band from about x 12.7 to 17.4 between y 16.68 and 17.94.
                    // Its lower edge zigzags: end points alternate between shallower ones such as
                    // (15.7511, 17.4407) and deeper ones such as (15.3539, 17.7585), forming a row
                    // of downward points. The final curve returns exactly to (16.5853, 17.4123).
                    moveTo(16.5853f, 17.4123f)
                    curveTo(16.426f, 17.508f, 16.3043f, 17.3383f, 16.1711f, 17.2874f)
                    curveTo(16.0759f, 17.3391f, 16.067f, 17.512f, 15.9781f, 17.5939f)
                    curveTo(15.8718f, 17.7149f, 15.7414f, 17.5601f, 15.7511f, 17.4407f)
                    curveTo(15.6239f, 17.5479f, 15.5596f, 17.791f, 15.3539f, 17.7585f)
                    curveTo(15.2564f, 17.679f, 15.184f, 17.5121f, 15.1095f, 17.7021f)
                    curveTo(15.0488f, 17.795f, 14.8871f, 17.9271f, 14.8034f, 17.7869f)
                    curveTo(14.7775f, 17.663f, 14.7154f, 17.5174f, 14.648f, 17.7141f)
                    curveTo(14.6017f, 17.8532f, 14.4533f, 17.9556f, 14.3096f, 17.8947f)
                    curveTo(14.231f, 17.8304f, 14.3727f, 17.5927f, 14.2726f, 17.6096f)
                    curveTo(14.123f, 17.7085f, 14.036f, 17.9541f, 13.8273f, 17.9344f)
                    curveTo(13.7462f, 17.8434f, 13.8765f, 17.6892f, 13.7875f, 17.5882f)
                    curveTo(13.6826f, 17.723f, 13.5662f, 17.9202f, 13.3846f, 17.9344f)
                    curveTo(13.2969f, 17.8633f, 13.3881f, 17.6594f, 13.332f, 17.6292f)
                    curveTo(13.1458f, 17.7409f, 12.9492f, 17.94f, 12.715f, 17.8777f)
                    curveTo(12.8062f, 17.5285f, 13.1877f, 17.406f, 13.5085f, 17.3787f)
                    curveTo(14.0605f, 17.3109f, 14.6412f, 17.4356f, 15.1723f, 17.2364f)
                    curveTo(15.2581f, 17.1842f, 15.466f, 17.1101f, 15.3919f, 16.989f)
                    curveTo(15.3264f, 16.8934f, 15.5625f, 16.9308f, 15.5852f, 16.8191f)
                    curveTo(15.5711f, 16.6776f, 15.6936f, 16.6971f, 15.8132f, 16.6847f)
                    curveTo(16.3495f, 16.6616f, 16.8792f, 16.7745f, 17.4139f, 16.7937f)
                    curveTo(17.4543f, 17.0543f, 17.1653f, 17.2372f, 16.9326f, 17.1567f)
                    curveTo(16.8215f, 17.1747f, 16.6548f, 16.9012f, 16.6875f, 17.1002f)
                    curveTo(16.6651f, 17.2046f, 16.6808f, 17.3426f, 16.5853f, 17.4123f)
                    // Second contour: a large outline that starts low at (12.0225, 16.8789) and
                    // climbs to the right. On its right side it fans into projections whose
                    // rightmost end point is (20.5408, 12.4523) and whose highest is (19.6328,
                    // 10.6817).
                    moveTo(12.0225f, 16.8789f)
                    curveTo(12.1467f, 16.9925f, 12.2338f, 16.8575f, 12.3498f, 16.8081f)
                    curveTo(12.739f, 16.6743f, 13.0786f, 16.4403f, 13.4134f, 16.2066f)
                    curveTo(13.6163f, 16.0387f, 13.7921f, 15.821f, 14.0645f, 15.7666f)
                    curveTo(14.5959f, 15.6059f, 15.1608f, 15.6254f, 15.6943f, 15.4771f)
                    // From the start, the outline climbs through (13.4134, 16.2066), (15.6943,
                    // 15.4771) and (17.3684, 14.4028) to (18.4664, 13.2701), then reaches
                    // (19.0256, 13.1674).
                    curveTo(16.1005f, 14.9209f, 16.7905f, 14.7225f, 17.3684f, 14.4028f)
                    curveTo(17.4982f, 14.3625f, 17.5484f, 14.2557f, 17.5898f, 14.1378f)
                    curveTo(17.8104f, 13.7895f, 18.111f, 13.4809f, 18.4664f, 13.2701f)
                    curveTo(18.6346f, 13.1783f, 18.8352f, 13.1253f, 19.0256f, 13.1674f)
                    // From here the end points alternate between farther out and nearer in, e.g.
                    // (18.7248, 13.7519), (19.0937, 13.6724) and (18.7532, 14.1719). This forms a
                    // serrated edge that works down to (16.2675, 16.3). A second serrated edge
                    // then climbs back out to (19.9664, 13.7352) before the projections begin.
                    curveTo(19.0119f, 13.3941f, 18.8819f, 13.5951f, 18.7248f, 13.7519f)
                    curveTo(18.8533f, 13.7491f, 18.9638f, 13.6679f, 19.0937f, 13.6724f)
                    curveTo(19.1382f, 13.9052f, 18.8869f, 14.027f, 18.7532f, 14.1719f)
                    curveTo(18.8276f, 14.1892f, 19.1129f, 14.2108f, 18.9575f, 14.2853f)
                    curveTo(18.7593f, 14.4228f, 18.5331f, 14.5173f, 18.3502f, 14.6769f)
                    curveTo(18.5189f, 14.7072f, 18.5382f, 14.7431f, 18.3666f, 14.8041f)
                    curveTo(18.2737f, 14.8671f, 18.0951f, 14.8891f, 18.0778f, 15.0118f)
                    curveTo(18.2053f, 15.0901f, 18.0191f, 15.1679f, 17.9473f, 15.1934f)
                    curveTo(17.81f, 15.2253f, 17.6657f, 15.285f, 17.8481f, 15.3893f)
                    curveTo(17.7791f, 15.4936f, 17.6311f, 15.5158f, 17.5103f, 15.5055f)
                    curveTo(17.547f, 15.6236f, 17.6f, 15.7558f, 17.4467f, 15.8079f)
                    curveTo(17.103f, 16.0678f, 16.6996f, 16.2568f, 16.2675f, 16.3f)
                    curveTo(16.8073f, 16.3415f, 17.3632f, 16.2413f, 17.8245f, 15.9477f)
                    curveTo(17.8854f, 15.8757f, 18.2047f, 15.7984f, 18.0261f, 15.7378f)
                    curveTo(17.942f, 15.7028f, 17.7617f, 15.664f, 17.7495f, 15.5999f)
                    curveTo(17.9993f, 15.4457f, 18.3141f, 15.5006f, 18.5829f, 15.409f)
                    curveTo(18.5899f, 15.322f, 18.3785f, 15.3462f, 18.2997f, 15.3264f)
                    curveTo(18.1117f, 15.311f, 18.1228f, 15.263f, 18.304f, 15.2452f)
                    curveTo(18.5333f, 15.1845f, 18.7929f, 15.1726f, 18.9858f, 15.0231f)
                    curveTo(18.8288f, 14.9503f, 18.6313f, 15.0144f, 18.4637f, 14.955f)
                    curveTo(18.7478f, 14.8307f, 19.0828f, 14.8182f, 19.3377f, 14.6315f)
                    curveTo(19.4538f, 14.5023f, 19.189f, 14.5427f, 19.1118f, 14.5459f)
                    curveTo(18.9545f, 14.5732f, 18.8818f, 14.4979f, 19.0605f, 14.4326f)
                    curveTo(19.3657f, 14.2076f, 19.752f, 14.0614f, 19.9664f, 13.7352f)
                    curveTo(20.0171f, 13.6622f, 20.0859f, 13.4422f, 19.924f, 13.5214f)
                    curveTo(19.711f, 13.5922f, 19.5236f, 13.8316f, 19.2809f, 13.7575f)
                    // The farthest projection. From (19.2809, 13.7575) the outline reaches
                    // (20.5408, 12.4523), the contour's rightmost end point, then turns back at
                    // (20.2651, 12.4045) toward the next, shorter projection.
                    curveTo(19.7591f, 13.387f, 20.214f, 12.9651f, 20.5408f, 12.4523f)
                    curveTo(20.5577f, 12.3044f, 20.3255f, 12.2884f, 20.2651f, 12.4045f)
                    curveTo(19.9579f, 12.7005f, 19.6799f, 13.0499f, 19.2866f, 13.2354f)
                    curveTo(19.6633f, 12.8719f, 19.9747f, 12.4414f, 20.2464f, 11.9952f)
                    curveTo(20.3046f, 11.8625f, 20.4612f, 11.703f, 20.3762f, 11.5556f)
                    curveTo(20.2393f, 11.4423f, 20.068f, 11.546f, 19.9968f, 11.6817f)
                    curveTo(19.758f, 11.9934f, 19.5767f, 12.3573f, 19.2696f, 12.6112f)
                    curveTo(19.5384f, 12.0981f, 19.8168f, 11.5519f, 19.8235f, 10.9602f)
                    curveTo(19.8227f, 10.8383f, 19.7982f, 10.6589f, 19.6328f, 10.6817f)
                    curveTo(19.5016f, 10.7052f, 19.5328f, 10.9015f, 19.4787f, 11.0007f)
                    curveTo(19.3597f, 11.405f, 19.3038f, 11.8429f, 19.0596f, 12.1969f)
                    curveTo(19.1146f, 11.8684f, 19.2107f, 11.5259f, 19.1369f, 11.1942f)
                    curveTo(19.1024f, 11.0459f, 18.863f, 11.1096f, 18.8938f, 11.2564f)
                    // Inner edge returning toward the start. It runs from (18.8938, 11.2564)
                    // through (16.364, 14.7055), (14.4699, 15.3436) and (13.9293, 15.4204). Each
                    // of these end points lies more than 5.1 from the disc center, beyond the
                    // 4.622 reach of the ray tips.
                    curveTo(18.6078f, 12.7053f, 17.6356f, 13.9725f, 16.364f, 14.7055f)
                    curveTo(15.7818f, 15.0349f, 15.1315f, 15.2473f, 14.4699f, 15.3436f)
                    curveTo(14.292f, 15.3826f, 14.0995f, 15.3597f, 13.9293f, 15.4204f)
                    curveTo(13.5172f, 15.7365f, 13.2676f, 16.2653f, 12.7457f, 16.431f)
                    curveTo(12.5118f, 16.5472f, 12.2068f, 16.5708f, 12.0395f, 16.7881f)
                    // The final curve ends at (12.0225, 16.8789), the point where this contour
                    // began. No close() follows, and the fill closes the contour regardless.
                    curveTo(12.0251f, 16.8159f, 12.022f, 16.8481f, 12.0225f, 16.8789f)
                }
                // Left-hand counterpart of the large right contour, roughly mirrored about the
                // vertical line x ≈ 13.68 through the disc center. Its leftmost end point (6.8194,
                // 12.4578) pairs with the right contour's (20.5408, 12.4523), and (6.8194 +
                // 20.5408) / 2 = 13.6801. The points are near-mirrored, not exact copies, so
                // editing one side does not change the other.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // Starts just below the disc at (13.5841, 15.4088) and dips to (13.3628,
                    // 15.8344). It then runs left and up through (11.3628, 15.2864) and (9.89,
                    // 14.3038) to (8.4823, 12.8153).
                    moveTo(13.5841f, 15.4088f)
                    curveTo(13.5071f, 15.5486f, 13.4618f, 15.7093f, 13.3628f, 15.8344f)
                    curveTo(13.0649f, 15.5634f, 12.6331f, 15.5723f, 12.2552f, 15.5543f)
                    curveTo(11.9433f, 15.5376f, 11.6041f, 15.5089f, 11.3628f, 15.2864f)
                    curveTo(11.1089f, 15.0785f, 10.9017f, 14.8085f, 10.6181f, 14.6398f)
                    curveTo(10.3591f, 14.5694f, 10.0981f, 14.4813f, 9.89f, 14.3038f)
                    curveTo(9.4451f, 13.9412f, 9.1904f, 13.4032f, 8.7557f, 13.0293f)
                    curveTo(8.6728f, 12.9477f, 8.5751f, 12.8845f, 8.4823f, 12.8153f)
                    // From here the end points alternate short steps outward and inward, e.g.
                    // (8.326, 12.9301), (8.1071, 12.9426) and (8.3914, 13.5417). This is the left
                    // counterpart of the serrated edges on the right.
                    curveTo(8.394f, 12.8368f, 8.434f, 13.0272f, 8.326f, 12.9301f)
                    curveTo(8.2673f, 12.8883f, 8.1203f, 12.8843f, 8.1071f, 12.9426f)
                    curveTo(8.24f, 13.1178f, 8.373f, 13.3177f, 8.3914f, 13.5417f)
                    curveTo(8.3008f, 13.551f, 8.1397f, 13.5226f, 8.0947f, 13.5563f)
                    curveTo(8.2151f, 13.7367f, 8.3694f, 13.8967f, 8.5447f, 14.0241f)
                    curveTo(8.4606f, 14.0376f, 8.2949f, 14.0303f, 8.2627f, 14.0641f)
                    curveTo(8.4367f, 14.2059f, 8.6233f, 14.3509f, 8.8511f, 14.3873f)
                    curveTo(8.8978f, 14.4488f, 8.7829f, 14.5675f, 8.8795f, 14.62f)
                    curveTo(8.9355f, 14.6429f, 9.1203f, 14.6811f, 8.993f, 14.7448f)
                    curveTo(8.9057f, 14.8037f, 8.9381f, 14.9409f, 9.0498f, 14.9378f)
                    curveTo(9.1204f, 14.9738f, 9.2789f, 14.9827f, 9.2914f, 15.0451f)
                    curveTo(9.2288f, 15.1088f, 9.034f, 15.1844f, 9.1997f, 15.244f)
                    curveTo(9.3546f, 15.3299f, 9.5312f, 15.3857f, 9.7081f, 15.3918f)
                    curveTo(9.6193f, 15.4665f, 9.51f, 15.5088f, 9.4186f, 15.5791f)
                    curveTo(9.8267f, 15.8184f, 10.2791f, 15.9757f, 10.7262f, 16.1273f)
                    curveTo(10.9042f, 16.1868f, 11.0842f, 16.2422f, 11.2687f, 16.2771f)
                    curveTo(10.7326f, 16.2462f, 10.2144f, 16.0875f, 9.7261f, 15.8702f)
                    curveTo(9.4731f, 15.7592f, 9.2183f, 15.652f, 8.9589f, 15.5564f)
                    curveTo(9.0727f, 15.4972f, 9.2042f, 15.4828f, 9.3221f, 15.4315f)
                    curveTo(9.0773f, 15.3825f, 8.8099f, 15.3664f, 8.5947f, 15.2319f)
                    curveTo(8.6277f, 15.173f, 8.7527f, 15.1702f, 8.8218f, 15.1402f)
                    curveTo(8.9519f, 15.1091f, 9.0325f, 15.0713f, 8.8492f, 15.06f)
                    curveTo(8.6643f, 15.0098f, 8.4522f, 15.0323f, 8.2893f, 14.9208f)
                    curveTo(8.2998f, 14.8539f, 8.4703f, 14.8772f, 8.5398f, 14.8483f)
                    curveTo(8.6272f, 14.8333f, 8.7245f, 14.8207f, 8.7944f, 14.7619f)
                    curveTo(8.5085f, 14.6433f, 8.1346f, 14.7273f, 7.9107f, 14.4749f)
                    curveTo(7.859f, 14.3787f, 8.071f, 14.4562f, 8.1314f, 14.4402f)
                    curveTo(8.2848f, 14.4402f, 8.4497f, 14.4889f, 8.5957f, 14.427f)
                    curveTo(8.1792f, 14.2442f, 7.733f, 14.073f, 7.4153f, 13.7347f)
                    curveTo(7.38f, 13.6803f, 7.2744f, 13.5317f, 7.3596f, 13.5134f)
                    curveTo(7.6069f, 13.5461f, 7.7859f, 13.8159f, 8.0503f, 13.7739f)
                    curveTo(8.0855f, 13.7266f, 7.8967f, 13.649f, 7.8496f, 13.5813f)
                    curveTo(7.464f, 13.2504f, 7.0897f, 12.8912f, 6.8194f, 12.4578f)
                    curveTo(6.8008f, 12.3131f, 7.0284f, 12.2914f, 7.0883f, 12.4032f)
                    curveTo(7.3832f, 12.6872f, 7.6496f, 13.0187f, 8.0169f, 13.2126f)
                    curveTo(8.1472f, 13.2758f, 7.942f, 13.1378f, 7.9147f, 13.0877f)
                    curveTo(7.5753f, 12.6936f, 7.2522f, 12.2774f, 7.015f, 11.8132f)
                    curveTo(6.9726f, 11.7296f, 6.9022f, 11.5781f, 7.0293f, 11.5336f)
                    curveTo(7.1562f, 11.47f, 7.2823f, 11.5566f, 7.3467f, 11.6657f)
                    curveTo(7.5962f, 11.9805f, 7.7798f, 12.3545f, 8.0906f, 12.6167f)
                    // Left projections. The end points (7.5362, 10.9705) and (8.2155, 11.2206)
                    // pair with (19.8235, 10.9602) and (19.1369, 11.1942) on the right contour.
                    // Their x midpoints are 13.68 and 13.676.
                    curveTo(7.8258f, 12.1028f, 7.5431f, 11.5618f, 7.5362f, 10.9705f)
                    curveTo(7.5424f, 10.8558f, 7.5498f, 10.6825f, 7.7053f, 10.6872f)
                    curveTo(7.8358f, 10.6674f, 7.8152f, 10.8345f, 7.858f, 10.9142f)
                    curveTo(7.9866f, 11.3486f, 8.0427f, 11.8188f, 8.3006f, 12.2024f)
                    curveTo(8.2437f, 11.8801f, 8.1598f, 11.5482f, 8.2155f, 11.2206f)
                    curveTo(8.2284f, 11.113f, 8.3495f, 11.0805f, 8.4285f, 11.1455f)
                    curveTo(8.4924f, 11.3019f, 8.5057f, 11.4951f, 8.564f, 11.6623f)
                    // Inner edge back toward the start. The end points (8.564, 11.6623), (10.6087,
                    // 14.4616) and (13.3217, 15.3931) each lie more than 5.1 from the disc center,
                    // as on the right side.
                    curveTo(8.8953f, 12.7957f, 9.6392f, 13.7926f, 10.6087f, 14.4616f)
                    curveTo(11.4071f, 15.0092f, 12.3546f, 15.3361f, 13.3217f, 15.3931f)
                    // Ends at (13.5842, 15.4087), within 0.0001 of the start (13.5841, 15.4088).
                    // The fill closes the remaining gap implicitly.
                    curveTo(13.4091f, 15.4007f, 13.4967f, 15.4033f, 13.5842f, 15.4087f)
                }
                // Tiny circle made of four quarter-curves around (12.3568, 16.8597). Its radius is
                // about 16.9118 − 16.8597 = 0.052, roughly 0.1 dp across at the default size.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(12.3568f, 16.9118f)
                    curveTo(12.3855f, 16.9118f, 12.4088f, 16.8885f, 12.4088f, 16.8597f)
                    curveTo(12.4088f, 16.8309f, 12.3855f, 16.8076f, 12.3568f, 16.8076f)
                    curveTo(12.328f, 16.8076f, 12.3047f, 16.8309f, 12.3047f, 16.8597f)
                    curveTo(12.3047f, 16.8885f, 12.328f, 16.9118f, 12.3568f, 16.9118f)
                    close()
                }
                // The only path in the file with a stroke. Its outline is a circle of radius about
                // 0.0212 around (12.3523, 16.8513). The stroke, in the background's 0xFF00afca, is
                // centered on that outline and extends half its width, 0.114382 / 2 ≈ 0.0572, to
                // each side. Because 0.0572 exceeds the radius, the stroke covers the whole
                // circle, out to about 0.078 from the center. Compose paints a path's stroke after
                // its fill, and this path after the previous circle, whose center is about 0.0095
                // away.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = SolidColor(Color(0xFF00afca)),
                        strokeLineWidth = 0.114382f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(12.3523f, 16.8725f)
                    curveTo(12.364f, 16.8725f, 12.3735f, 16.863f, 12.3735f, 16.8513f)
                    curveTo(12.3735f, 16.8396f, 12.364f, 16.8301f, 12.3523f, 16.8301f)
                    curveTo(12.3406f, 16.8301f, 12.3311f, 16.8396f, 12.3311f, 16.8513f)
                    curveTo(12.3311f, 16.863f, 12.3406f, 16.8725f, 12.3523f, 16.8725f)
                    close()
                }
                // First of twelve pieces forming a column near the left edge, spanning about x
                // 2.32 to 4.96 and y 2.21 to 21.79. The column is symmetric two ways. Pieces left
                // of x ≈ 3.64 largely mirror pieces on the right (x ↦ 7.2803 − x), and the lower
                // half mirrors the upper across y = 12 (y ↦ 24 − y). This piece is the top-left
                // cap.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.3572f, 2.5691f)
                    curveTo(3.2417f, 2.6591f, 3.7122f, 3.373f, 3.7122f, 3.6244f)
                    // The stretch from (3.7122, 3.6244) to (3.0968, 4.2083) reappears in the
                    // top-right cap under x ↦ 7.2803 − x. There 3.7122 becomes 3.568 and 3.0968
                    // becomes 4.1835, matching that piece's points exactly.
                    curveTo(3.7122f, 4.0371f, 3.4369f, 4.1494f, 3.0968f, 4.2083f)
                    curveTo(2.8687f, 4.2478f, 2.4971f, 4.1918f, 2.4971f, 4.1918f)
                    curveTo(2.5671f, 4.0978f, 2.6126f, 4.07f, 2.7305f, 4.0625f)
                    curveTo(2.5992f, 3.9944f, 2.4656f, 3.8465f, 2.4656f, 3.6163f)
                    curveTo(2.4656f, 3.4563f, 2.6987f, 3.2823f, 2.8919f, 3.0083f)
                    curveTo(2.9346f, 2.9664f, 2.9641f, 2.9535f, 3.028f, 2.9403f)
                    curveTo(3.0219f, 3.0083f, 2.9811f, 3.0806f, 2.8814f, 3.1486f)
                    curveTo(3.1708f, 3.0735f, 3.3488f, 3.2752f, 3.3488f, 3.4862f)
                    curveTo(3.3488f, 3.6457f, 3.2371f, 3.76f, 3.1278f, 3.76f)
                    curveTo(3.0925f, 3.76f, 3.0407f, 3.7455f, 3.0114f, 3.7236f)
                    curveTo(2.9908f, 3.7675f, 3.0014f, 3.8262f, 3.0227f, 3.8701f)
                    curveTo(2.9426f, 3.849f, 2.8918f, 3.8014f, 2.928f, 3.7025f)
                    curveTo(2.8665f, 3.6968f, 2.8176f, 3.676f, 2.7843f, 3.6365f)
                    curveTo(2.818f, 3.5933f, 2.8692f, 3.5684f, 2.928f, 3.5705f)
                    curveTo(2.8832f, 3.4781f, 2.9331f, 3.4263f, 3.0058f, 3.3844f)
                    curveTo(3.0058f, 3.3844f, 2.9596f, 3.5704f, 3.0776f, 3.5704f)
                    curveTo(3.1307f, 3.5704f, 3.1791f, 3.5532f, 3.1791f, 3.4749f)
                    curveTo(3.1791f, 3.4068f, 3.1195f, 3.3124f, 2.9819f, 3.3184f)
                    curveTo(2.8442f, 3.3244f, 2.7326f, 3.4133f, 2.7326f, 3.6331f)
                    curveTo(2.7326f, 3.8359f, 2.8961f, 3.9367f, 3.1116f, 3.9432f)
                    curveTo(3.3059f, 3.9492f, 3.4526f, 3.844f, 3.4526f, 3.6435f)
                    curveTo(3.4526f, 3.3767f, 3.1174f, 2.8185f, 3.1374f, 2.7607f)
                    // close() draws a straight edge from the last point (3.1374, 2.7607) back to
                    // the start (3.3572, 2.5691). The offsets are dx 0.2198 and dy −0.1916, so the
                    // edge is about 0.29 long.
                    close()
                }
                // Left half of the upper repeated unit, spanning about y 4.13 to 8.10. Its outer
                // edge bulges left to x 2.3203 near the bottom, and a long slanted edge rises to
                // (3.4128, 5.0143). A curl of short curves sits around (3.05, 4.75). The inner
                // edge then returns down to a straight edge beside the mirror line.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.6848f, 7.4268f)
                    curveTo(3.6848f, 7.8727f, 3.2844f, 8.1019f, 2.9698f, 8.1019f)
                    curveTo(2.546f, 8.1019f, 2.3203f, 7.8485f, 2.3203f, 7.5167f)
                    curveTo(2.3203f, 7.3287f, 2.3548f, 7.2107f, 2.4415f, 7.0307f)
                    // Nearly straight. From (2.4415, 7.0307), the end point lies dx 0.9713, dy
                    // −2.0164 away, a slope of −2.076. The second control point (3.1406, 5.5767)
                    // lies at slope −2.080 from the start, and the first control point sits on the
                    // start. The curve therefore renders as an almost straight slanted edge.
                    curveTo(2.4415f, 7.0307f, 3.1406f, 5.5767f, 3.4128f, 5.0143f)
                    curveTo(3.4468f, 4.9442f, 3.4577f, 4.8644f, 3.4577f, 4.7473f)
                    curveTo(3.4577f, 4.5665f, 3.2824f, 4.4188f, 3.0985f, 4.4143f)
                    curveTo(2.9309f, 4.4101f, 2.7483f, 4.5705f, 2.7483f, 4.7533f)
                    curveTo(2.7483f, 4.9754f, 2.8635f, 5.0744f, 2.9818f, 5.0744f)
                    curveTo(3.1274f, 5.0744f, 3.1853f, 5.0145f, 3.1853f, 4.9123f)
                    curveTo(3.1853f, 4.8411f, 3.151f, 4.8103f, 3.1015f, 4.8103f)
                    curveTo(2.9767f, 4.8103f, 3.0117f, 4.9784f, 3.0117f, 4.9784f)
                    curveTo(2.9497f, 4.9648f, 2.8988f, 4.9014f, 2.9279f, 4.8223f)
                    curveTo(2.8826f, 4.8122f, 2.8401f, 4.7884f, 2.8067f, 4.7503f)
                    curveTo(2.8402f, 4.7179f, 2.8786f, 4.6928f, 2.9279f, 4.6843f)
                    curveTo(2.8987f, 4.5878f, 2.9378f, 4.5406f, 3.0222f, 4.5208f)
                    curveTo(3.0052f, 4.5579f, 3.0046f, 4.5921f, 3.0103f, 4.6243f)
                    curveTo(3.1432f, 4.5865f, 3.347f, 4.6467f, 3.347f, 4.8763f)
                    curveTo(3.347f, 5.1044f, 3.1887f, 5.2964f, 2.892f, 5.2484f)
                    curveTo(2.9626f, 5.2821f, 2.9985f, 5.3512f, 3.0057f, 5.4284f)
                    curveTo(2.9519f, 5.4074f, 2.892f, 5.4044f, 2.892f, 5.4044f)
                    curveTo(2.9267f, 5.4656f, 2.9749f, 5.5183f, 2.9728f, 5.6385f)
                    curveTo(2.9178f, 5.6134f, 2.8667f, 5.5671f, 2.7962f, 5.5964f)
                    curveTo(2.9069f, 5.8142f, 2.7709f, 6.1137f, 2.4251f, 6.1845f)
                    curveTo(2.5516f, 6.0362f, 2.6136f, 5.876f, 2.6136f, 5.7165f)
                    curveTo(2.6136f, 5.1996f, 2.4699f, 5.1127f, 2.4699f, 4.7533f)
                    curveTo(2.4699f, 4.6029f, 2.5473f, 4.4406f, 2.7004f, 4.3302f)
                    verticalLineTo(4.3362f)
                    curveTo(2.5992f, 4.3091f, 2.5343f, 4.2593f, 2.497f, 4.1915f)
                    curveTo(2.7284f, 4.1259f, 3.0646f, 4.1271f, 3.2452f, 4.1982f)
                    curveTo(3.4527f, 4.2222f, 3.5976f, 4.3814f, 3.6403f, 4.4622f)
                    curveTo(3.683f, 4.543f, 3.7659f, 4.8352f, 3.6403f, 5.0983f)
                    curveTo(3.5028f, 5.3862f, 2.8546f, 6.7606f, 2.6525f, 7.1927f)
                    curveTo(2.6097f, 7.2843f, 2.5837f, 7.3815f, 2.5837f, 7.4867f)
                    curveTo(2.5837f, 7.7514f, 2.8261f, 7.8438f, 2.9638f, 7.8438f)
                    curveTo(3.1285f, 7.8438f, 3.2961f, 7.7184f, 3.2961f, 7.5617f)
                    curveTo(3.2961f, 7.4625f, 3.2422f, 7.4027f, 3.1644f, 7.4027f)
                    curveTo(2.9783f, 7.4027f, 2.9896f, 7.561f, 3.0267f, 7.6607f)
                    curveTo(2.9109f, 7.6087f, 2.8435f, 7.5157f, 2.8621f, 7.4177f)
                    curveTo(2.7965f, 7.4087f, 2.7341f, 7.3776f, 2.6765f, 7.3127f)
                    curveTo(2.7218f, 7.2555f, 2.7771f, 7.2122f, 2.8621f, 7.2107f)
                    curveTo(2.8249f, 7.0586f, 2.9268f, 6.9943f, 3.0267f, 6.9587f)
                    curveTo(2.9951f, 7.0703f, 2.9743f, 7.1987f, 3.1644f, 7.1987f)
                    curveTo(3.3029f, 7.1987f, 3.4121f, 7.2227f, 3.4757f, 7.3127f)
                    curveTo(3.4794f, 7.1927f, 3.4906f, 6.7186f, 3.4906f, 6.7186f)
                    curveTo(3.4986f, 6.5405f, 3.2522f, 6.5455f, 3.0955f, 6.5986f)
                    curveTo(3.1547f, 6.3934f, 3.2759f, 6.2824f, 3.5565f, 6.3105f)
                    curveTo(3.4884f, 6.282f, 3.4158f, 6.2179f, 3.4158f, 6.0945f)
                    curveTo(3.4158f, 5.9275f, 3.5514f, 5.7424f, 3.6403f, 5.6877f)
                    // Straight inner edge from (3.6403, 5.6877) down to the start (3.6848,
                    // 7.4268). The right-hand partner starting at (3.5955, 7.4268) has its own
                    // edge from (3.6399, 5.6877) to (3.5954, 7.4268). The two halves therefore
                    // overlap in a thin wedge, about 0.09 wide at its bottom (3.5955 to 3.6848),
                    // instead of meeting along one line.
                    lineTo(3.6848f, 7.4268f)
                    lineTo(3.6848f, 7.4268f)
                    close()
                }
                // The piece above reflected across y ≈ 8.0957 (y ↦ 16.1914 − y). Its start 7.4268
                // becomes 8.7646 here, and its bulge at 8.1019 becomes 8.0895. The two bulges
                // therefore overlap by about 0.012.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.6848f, 8.7646f)
                    curveTo(3.6848f, 8.3187f, 3.2844f, 8.0895f, 2.9698f, 8.0895f)
                    curveTo(2.546f, 8.0895f, 2.3203f, 8.3429f, 2.3203f, 8.6747f)
                    curveTo(2.3203f, 8.8627f, 2.3548f, 8.9807f, 2.4415f, 9.1607f)
                    curveTo(2.4415f, 9.1607f, 3.1406f, 10.6147f, 3.4128f, 11.1771f)
                    curveTo(3.4468f, 11.2472f, 3.4577f, 11.327f, 3.4577f, 11.4441f)
                    curveTo(3.4577f, 11.6249f, 3.2824f, 11.7726f, 3.0985f, 11.7771f)
                    curveTo(2.9309f, 11.7813f, 2.7483f, 11.6209f, 2.7483f, 11.4381f)
                    curveTo(2.7483f, 11.216f, 2.8635f, 11.117f, 2.9818f, 11.117f)
                    curveTo(3.1274f, 11.117f, 3.1853f, 11.1769f, 3.1853f, 11.2791f)
                    curveTo(3.1853f, 11.3503f, 3.151f, 11.3811f, 3.1015f, 11.3811f)
                    curveTo(2.9767f, 11.3811f, 3.0117f, 11.2131f, 3.0117f, 11.2131f)
                    curveTo(2.9497f, 11.2266f, 2.8988f, 11.29f, 2.9279f, 11.3691f)
                    curveTo(2.8826f, 11.3792f, 2.8401f, 11.403f, 2.8067f, 11.4411f)
                    curveTo(2.8402f, 11.4735f, 2.8786f, 11.4986f, 2.9279f, 11.5071f)
                    curveTo(2.8987f, 11.6036f, 2.9378f, 11.6508f, 3.0222f, 11.6706f)
                    curveTo(3.0052f, 11.6335f, 3.0046f, 11.5993f, 3.0103f, 11.5671f)
                    curveTo(3.1432f, 11.6049f, 3.347f, 11.5448f, 3.347f, 11.3151f)
                    curveTo(3.347f, 11.087f, 3.1887f, 10.895f, 2.892f, 10.943f)
                    curveTo(2.9626f, 10.9093f, 2.9985f, 10.8402f, 3.0057f, 10.763f)
                    curveTo(2.9519f, 10.784f, 2.892f, 10.787f, 2.892f, 10.787f)
                    curveTo(2.9267f, 10.7258f, 2.9749f, 10.6731f, 2.9728f, 10.553f)
                    curveTo(2.9178f, 10.578f, 2.8667f, 10.6243f, 2.7962f, 10.595f)
                    curveTo(2.9069f, 10.3772f, 2.7709f, 10.0777f, 2.4251f, 10.0069f)
                    curveTo(2.5516f, 10.1552f, 2.6136f, 10.3154f, 2.6136f, 10.4749f)
                    curveTo(2.6136f, 10.9919f, 2.4699f, 11.0787f, 2.4699f, 11.4381f)
                    curveTo(2.4699f, 11.5885f, 2.5473f, 11.7508f, 2.7004f, 11.8612f)
                    verticalLineTo(11.8552f)
                    curveTo(2.5992f, 11.8823f, 2.5343f, 11.9322f, 2.497f, 11.9999f)
                    curveTo(2.7284f, 12.0655f, 3.0646f, 12.0643f, 3.2452f, 11.9933f)
                    curveTo(3.4527f, 11.9692f, 3.5976f, 11.81f, 3.6403f, 11.7292f)
                    curveTo(3.683f, 11.6484f, 3.7659f, 11.3562f, 3.6403f, 11.0931f)
                    curveTo(3.5028f, 10.8052f, 2.8546f, 9.4308f, 2.6525f, 8.9987f)
                    curveTo(2.6097f, 8.9071f, 2.5837f, 8.8099f, 2.5837f, 8.7047f)
                    curveTo(2.5837f, 8.44f, 2.8261f, 8.3476f, 2.9638f, 8.3476f)
                    curveTo(3.1285f, 8.3476f, 3.2961f, 8.4731f, 3.2961f, 8.6297f)
                    curveTo(3.2961f, 8.7289f, 3.2422f, 8.7887f, 3.1644f, 8.7887f)
                    curveTo(2.9783f, 8.7887f, 2.9896f, 8.6304f, 3.0267f, 8.5307f)
                    curveTo(2.9109f, 8.5827f, 2.8435f, 8.6757f, 2.8621f, 8.7737f)
                    curveTo(2.7965f, 8.7827f, 2.7341f, 8.8138f, 2.6765f, 8.8787f)
                    curveTo(2.7218f, 8.9359f, 2.7771f, 8.9792f, 2.8621f, 8.9807f)
                    curveTo(2.8249f, 9.1328f, 2.9268f, 9.1971f, 3.0267f, 9.2328f)
                    curveTo(2.9951f, 9.1212f, 2.9743f, 8.9927f, 3.1644f, 8.9927f)
                    curveTo(3.3029f, 8.9927f, 3.4121f, 8.9687f, 3.4757f, 8.8787f)
                    curveTo(3.4794f, 8.9987f, 3.4906f, 9.4728f, 3.4906f, 9.4728f)
                    curveTo(3.4986f, 9.651f, 3.2522f, 9.6459f, 3.0955f, 9.5928f)
                    curveTo(3.1547f, 9.798f, 3.2759f, 9.909f, 3.5565f, 9.8809f)
                    curveTo(3.4884f, 9.9094f, 3.4158f, 9.9735f, 3.4158f, 10.0969f)
                    curveTo(3.4158f, 10.264f, 3.5514f, 10.449f, 3.6403f, 10.5037f)
                    // The mirrored straight inner edge, from (3.6403, 10.5037) back to the start
                    // (3.6848, 8.7646).
                    lineTo(3.6848f, 8.7646f)
                    lineTo(3.6848f, 8.7646f)
                    close()
                }
                // Top-right cap: the top-left cap mirrored by x ↦ 7.2803 − x, so 3.2417 becomes
                // 4.0386 on the first curves. It adds extra curves that climb to (4.8506, 2.21),
                // the highest point of the column, and the left cap has no counterpart to them.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.6399f, 2.6043f)
                    curveTo(3.6399f, 2.6043f, 3.8513f, 2.4266f, 3.9231f, 2.5157f)
                    curveTo(4.0386f, 2.6591f, 3.568f, 3.373f, 3.568f, 3.6244f)
                    curveTo(3.568f, 4.0371f, 3.8434f, 4.1494f, 4.1835f, 4.2083f)
                    curveTo(4.4116f, 4.2478f, 4.7831f, 4.1918f, 4.7831f, 4.1918f)
                    curveTo(4.7132f, 4.0978f, 4.6677f, 4.07f, 4.5498f, 4.0625f)
                    curveTo(4.681f, 3.9944f, 4.8147f, 3.8465f, 4.8147f, 3.6163f)
                    curveTo(4.8147f, 3.2613f, 4.6685f, 3.1149f, 4.6685f, 2.7147f)
                    curveTo(4.6685f, 2.4926f, 4.8506f, 2.21f, 4.8506f, 2.21f)
                    curveTo(4.5288f, 2.2422f, 4.3693f, 2.5402f, 4.46f, 2.7783f)
                    curveTo(4.4088f, 2.7857f, 4.3623f, 2.7742f, 4.3223f, 2.7363f)
                    curveTo(4.2988f, 2.8023f, 4.336f, 2.8789f, 4.3858f, 2.9449f)
                    curveTo(4.3457f, 2.9664f, 4.3162f, 2.9535f, 4.2523f, 2.9403f)
                    curveTo(4.2584f, 3.0083f, 4.2991f, 3.0806f, 4.3988f, 3.1486f)
                    curveTo(4.1095f, 3.0735f, 3.9315f, 3.2752f, 3.9315f, 3.4862f)
                    curveTo(3.9315f, 3.6457f, 4.0432f, 3.76f, 4.1525f, 3.76f)
                    curveTo(4.1877f, 3.76f, 4.2396f, 3.7455f, 4.2688f, 3.7236f)
                    curveTo(4.2895f, 3.7675f, 4.2788f, 3.8262f, 4.2576f, 3.8701f)
                    curveTo(4.3376f, 3.849f, 4.3885f, 3.8014f, 4.3523f, 3.7025f)
                    curveTo(4.4138f, 3.6968f, 4.4627f, 3.676f, 4.496f, 3.6365f)
                    curveTo(4.4623f, 3.5933f, 4.4111f, 3.5684f, 4.3523f, 3.5705f)
                    curveTo(4.3971f, 3.4781f, 4.3472f, 3.4263f, 4.2745f, 3.3844f)
                    curveTo(4.2745f, 3.3844f, 4.3207f, 3.5704f, 4.2026f, 3.5704f)
                    curveTo(4.1495f, 3.5704f, 4.1012f, 3.5532f, 4.1012f, 3.4749f)
                    curveTo(4.1012f, 3.4068f, 4.1607f, 3.3124f, 4.2984f, 3.3184f)
                    curveTo(4.4361f, 3.3244f, 4.5477f, 3.4133f, 4.5477f, 3.6331f)
                    curveTo(4.5477f, 3.8359f, 4.3842f, 3.9367f, 4.1687f, 3.9432f)
                    curveTo(3.9743f, 3.9492f, 3.8277f, 3.844f, 3.8277f, 3.6435f)
                    curveTo(3.8277f, 3.3767f, 4.2128f, 2.7685f, 4.2128f, 2.5307f)
                    curveTo(4.2128f, 2.3523f, 4.0524f, 2.2527f, 3.8954f, 2.2527f)
                    curveTo(3.6919f, 2.2527f, 3.6084f, 2.3527f, 3.4589f, 2.4766f)
                    // close() draws a straight edge about 0.22 long, from (3.4589, 2.4766) back to
                    // the start (3.6399, 2.6043).
                    close()
                }
                // Right half of the upper unit: the piece starting at (3.6848, 7.4268) mirrored by
                // x ↦ 7.2803 − x. For example, its leftmost x 2.3203 becomes 4.96, and 3.6848
                // becomes 3.5955. Because it is painted later, it covers the overlap wedge; with
                // both halves in the same opaque fill, the pair shows as one shape.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.5955f, 7.4268f)
                    curveTo(3.5955f, 7.8727f, 3.9958f, 8.1019f, 4.3104f, 8.1019f)
                    curveTo(4.7343f, 8.1019f, 4.96f, 7.8485f, 4.96f, 7.5167f)
                    curveTo(4.96f, 7.3287f, 4.9255f, 7.2107f, 4.8388f, 7.0307f)
                    curveTo(4.8388f, 7.0307f, 4.1396f, 5.5767f, 3.8674f, 5.0143f)
                    curveTo(3.8335f, 4.9442f, 3.8225f, 4.8644f, 3.8225f, 4.7473f)
                    curveTo(3.8225f, 4.5665f, 3.9979f, 4.4188f, 4.1817f, 4.4143f)
                    curveTo(4.3493f, 4.4101f, 4.5319f, 4.5705f, 4.5319f, 4.7533f)
                    curveTo(4.5319f, 4.9754f, 4.4167f, 5.0744f, 4.2985f, 5.0744f)
                    curveTo(4.1529f, 5.0744f, 4.0949f, 5.0145f, 4.0949f, 4.9123f)
                    curveTo(4.0949f, 4.8411f, 4.1293f, 4.8103f, 4.1787f, 4.8103f)
                    curveTo(4.3036f, 4.8103f, 4.2685f, 4.9784f, 4.2685f, 4.9784f)
                    curveTo(4.3305f, 4.9648f, 4.3815f, 4.9014f, 4.3523f, 4.8223f)
                    curveTo(4.3977f, 4.8122f, 4.4402f, 4.7884f, 4.4736f, 4.7503f)
                    curveTo(4.4401f, 4.7179f, 4.4017f, 4.6928f, 4.3523f, 4.6843f)
                    curveTo(4.3816f, 4.5878f, 4.3425f, 4.5406f, 4.258f, 4.5208f)
                    curveTo(4.2751f, 4.5579f, 4.2757f, 4.5921f, 4.27f, 4.6243f)
                    curveTo(4.1371f, 4.5865f, 3.9333f, 4.6467f, 3.9333f, 4.8763f)
                    curveTo(3.9333f, 5.1044f, 4.0915f, 5.2964f, 4.3883f, 5.2484f)
                    curveTo(4.3177f, 5.2821f, 4.2818f, 5.3512f, 4.2745f, 5.4284f)
                    curveTo(4.3284f, 5.4074f, 4.3883f, 5.4044f, 4.3883f, 5.4044f)
                    curveTo(4.3536f, 5.4656f, 4.3054f, 5.5183f, 4.3075f, 5.6385f)
                    curveTo(4.3625f, 5.6134f, 4.4136f, 5.5671f, 4.4841f, 5.5964f)
                    curveTo(4.3734f, 5.8142f, 4.5093f, 6.1137f, 4.8552f, 6.1845f)
                    curveTo(4.7286f, 6.0362f, 4.6666f, 5.876f, 4.6666f, 5.7165f)
                    curveTo(4.6666f, 5.1996f, 4.8103f, 5.1127f, 4.8103f, 4.7533f)
                    curveTo(4.8103f, 4.6029f, 4.733f, 4.4406f, 4.5799f, 4.3302f)
                    verticalLineTo(4.3362f)
                    curveTo(4.6811f, 4.3091f, 4.746f, 4.2593f, 4.7832f, 4.1915f)
                    curveTo(4.5519f, 4.1259f, 4.2157f, 4.1271f, 4.0351f, 4.1982f)
                    curveTo(3.8275f, 4.2222f, 3.6827f, 4.3814f, 3.64f, 4.4622f)
                    curveTo(3.5973f, 4.543f, 3.5144f, 4.8352f, 3.64f, 5.0983f)
                    curveTo(3.7775f, 5.3862f, 4.4256f, 6.7606f, 4.6277f, 7.1927f)
                    curveTo(4.6706f, 7.2843f, 4.6966f, 7.3815f, 4.6966f, 7.4867f)
                    curveTo(4.6966f, 7.7514f, 4.4541f, 7.8438f, 4.3164f, 7.8438f)
                    curveTo(4.1518f, 7.8438f, 3.9842f, 7.7184f, 3.9842f, 7.5617f)
                    curveTo(3.9842f, 7.4625f, 4.0381f, 7.4027f, 4.1159f, 7.4027f)
                    curveTo(4.302f, 7.4027f, 4.2907f, 7.561f, 4.2536f, 7.6607f)
                    curveTo(4.3694f, 7.6087f, 4.4367f, 7.5157f, 4.4182f, 7.4177f)
                    curveTo(4.4838f, 7.4087f, 4.5462f, 7.3776f, 4.6038f, 7.3127f)
                    curveTo(4.5585f, 7.2555f, 4.5032f, 7.2122f, 4.4182f, 7.2107f)
                    curveTo(4.4553f, 7.0586f, 4.3535f, 6.9943f, 4.2536f, 6.9587f)
                    curveTo(4.2852f, 7.0703f, 4.306f, 7.1987f, 4.1159f, 7.1987f)
                    curveTo(3.9773f, 7.1987f, 3.8682f, 7.2227f, 3.8046f, 7.3127f)
                    curveTo(3.8009f, 7.1927f, 3.7896f, 6.7186f, 3.7896f, 6.7186f)
                    curveTo(3.7817f, 6.5405f, 4.0281f, 6.5455f, 4.1847f, 6.5986f)
                    curveTo(4.1256f, 6.3934f, 4.0044f, 6.2824f, 3.7238f, 6.3105f)
                    curveTo(3.7919f, 6.282f, 3.8645f, 6.2179f, 3.8645f, 6.0945f)
                    curveTo(3.8644f, 5.9275f, 3.7289f, 5.7424f, 3.6399f, 5.6877f)
                    // Straight inner edge from (3.6399, 5.6877) to (3.5954, 7.4268), then a 0.0001
                    // step to the start (3.5955, 7.4268). The following close() adds a zero-length
                    // edge.
                    lineTo(3.5954f, 7.4268f)
                    lineTo(3.5955f, 7.4268f)
                    close()
                }
                // The right half reflected across y ≈ 8.0957, matching what the left pieces do.
                // The four pieces starting at x 3.6848 or 3.5955 and y 7.4268 or 8.7646 form one
                // block symmetric both ways, spanning about x 2.32 to 4.96 and y 4.13 to 12.07.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.5955f, 8.7646f)
                    curveTo(3.5955f, 8.3187f, 3.9958f, 8.0895f, 4.3104f, 8.0895f)
                    curveTo(4.7343f, 8.0895f, 4.96f, 8.3429f, 4.96f, 8.6747f)
                    curveTo(4.96f, 8.8627f, 4.9255f, 8.9807f, 4.8388f, 9.1607f)
                    curveTo(4.8388f, 9.1607f, 4.1396f, 10.6147f, 3.8674f, 11.1771f)
                    curveTo(3.8335f, 11.2472f, 3.8225f, 11.327f, 3.8225f, 11.4441f)
                    curveTo(3.8225f, 11.6249f, 3.9979f, 11.7726f, 4.1817f, 11.7771f)
                    curveTo(4.3493f, 11.7813f, 4.5319f, 11.6209f, 4.5319f, 11.4381f)
                    curveTo(4.5319f, 11.216f, 4.4167f, 11.117f, 4.2985f, 11.117f)
                    curveTo(4.1529f, 11.117f, 4.0949f, 11.1769f, 4.0949f, 11.2791f)
                    curveTo(4.0949f, 11.3503f, 4.1293f, 11.3811f, 4.1787f, 11.3811f)
                    curveTo(4.3036f, 11.3811f, 4.2685f, 11.2131f, 4.2685f, 11.2131f)
                    curveTo(4.3305f, 11.2266f, 4.3815f, 11.29f, 4.3523f, 11.3691f)
                    curveTo(4.3977f, 11.3792f, 4.4402f, 11.403f, 4.4736f, 11.4411f)
                    curveTo(4.4401f, 11.4735f, 4.4017f, 11.4986f, 4.3523f, 11.5071f)
                    curveTo(4.3816f, 11.6036f, 4.3425f, 11.6508f, 4.258f, 11.6706f)
                    curveTo(4.2751f, 11.6335f, 4.2757f, 11.5993f, 4.27f, 11.5671f)
                    curveTo(4.1371f, 11.6049f, 3.9333f, 11.5448f, 3.9333f, 11.3151f)
                    curveTo(3.9333f, 11.087f, 4.0915f, 10.895f, 4.3883f, 10.943f)
                    curveTo(4.3177f, 10.9093f, 4.2818f, 10.8402f, 4.2745f, 10.763f)
                    curveTo(4.3284f, 10.784f, 4.3883f, 10.787f, 4.3883f, 10.787f)
                    curveTo(4.3536f, 10.7258f, 4.3054f, 10.6731f, 4.3075f, 10.553f)
                    curveTo(4.3625f, 10.578f, 4.4136f, 10.6243f, 4.4841f, 10.595f)
                    curveTo(4.3734f, 10.3772f, 4.5093f, 10.0777f, 4.8552f, 10.0069f)
                    curveTo(4.7286f, 10.1552f, 4.6666f, 10.3154f, 4.6666f, 10.4749f)
                    curveTo(4.6666f, 10.9919f, 4.8103f, 11.0787f, 4.8103f, 11.4381f)
                    curveTo(4.8103f, 11.5885f, 4.733f, 11.7508f, 4.5799f, 11.8612f)
                    verticalLineTo(11.8552f)
                    curveTo(4.6811f, 11.8823f, 4.746f, 11.9322f, 4.7832f, 11.9999f)
                    curveTo(4.5519f, 12.0655f, 4.2157f, 12.0643f, 4.0351f, 11.9933f)
                    curveTo(3.8275f, 11.9692f, 3.6827f, 11.81f, 3.64f, 11.7292f)
                    curveTo(3.5973f, 11.6484f, 3.5144f, 11.3562f, 3.64f, 11.0931f)
                    curveTo(3.7775f, 10.8052f, 4.4256f, 9.4308f, 4.6277f, 8.9987f)
                    curveTo(4.6706f, 8.9071f, 4.6966f, 8.8099f, 4.6966f, 8.7047f)
                    curveTo(4.6966f, 8.44f, 4.4541f, 8.3476f, 4.3164f, 8.3476f)
                    curveTo(4.1518f, 8.3476f, 3.9842f, 8.4731f, 3.9842f, 8.6297f)
                    curveTo(3.9842f, 8.7289f, 4.0381f, 8.7887f, 4.1159f, 8.7887f)
                    curveTo(4.302f, 8.7887f, 4.2907f, 8.6304f, 4.2536f, 8.5307f)
                    curveTo(4.3694f, 8.5827f, 4.4367f, 8.6757f, 4.4182f, 8.7737f)
                    curveTo(4.4838f, 8.7827f, 4.5462f, 8.8138f, 4.6038f, 8.8787f)
                    curveTo(4.5585f, 8.9359f, 4.5032f, 8.9792f, 4.4182f, 8.9807f)
                    curveTo(4.4553f, 9.1328f, 4.3535f, 9.1971f, 4.2536f, 9.2328f)
                    curveTo(4.2852f, 9.1212f, 4.306f, 8.9927f, 4.1159f, 8.9927f)
                    curveTo(3.9773f, 8.9927f, 3.8682f, 8.9687f, 3.8046f, 8.8787f)
                    curveTo(3.8009f, 8.9987f, 3.7896f, 9.4728f, 3.7896f, 9.4728f)
                    curveTo(3.7817f, 9.651f, 4.0281f, 9.6459f, 4.1847f, 9.5928f)
                    curveTo(4.1256f, 9.798f, 4.0044f, 9.909f, 3.7238f, 9.8809f)
                    curveTo(3.7919f, 9.9094f, 3.8645f, 9.9735f, 3.8645f, 10.0969f)
                    curveTo(3.8644f, 10.264f, 3.7289f, 10.449f, 3.6399f, 10.5037f)
                    lineTo(3.5954f, 8.7646f)
                    lineTo(3.5955f, 8.7646f)
                    close()
                }
                // Bottom-left cap, largely the top-left cap under y ↦ 24 − y. For example, 3.6244
                // becomes 20.3756 and 4.1918 becomes 19.8083. Its start (3.3372, 21.3843) and a
                // few of its curves follow their own routes rather than exact mirrored ones.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.3372f, 21.3843f)
                    curveTo(3.3372f, 21.3843f, 3.7122f, 20.627f, 3.7122f, 20.3756f)
                    curveTo(3.7122f, 19.9629f, 3.4369f, 19.8506f, 3.0968f, 19.7917f)
                    curveTo(2.8687f, 19.7522f, 2.4971f, 19.8083f, 2.4971f, 19.8083f)
                    curveTo(2.5671f, 19.9023f, 2.6126f, 19.9299f, 2.7305f, 19.9375f)
                    curveTo(2.5992f, 20.0056f, 2.4656f, 20.1535f, 2.4656f, 20.3837f)
                    curveTo(2.4656f, 20.6287f, 2.52f, 20.58f, 2.9346f, 21.0336f)
                    curveTo(2.9346f, 21.0336f, 2.9641f, 21.0465f, 3.028f, 21.0597f)
                    curveTo(3.0219f, 20.9917f, 2.9811f, 20.9194f, 2.8814f, 20.8514f)
                    curveTo(3.1708f, 20.9265f, 3.3488f, 20.7248f, 3.3488f, 20.5138f)
                    curveTo(3.3488f, 20.3543f, 3.2371f, 20.24f, 3.1278f, 20.24f)
                    curveTo(3.0925f, 20.24f, 3.0407f, 20.2545f, 3.0114f, 20.2764f)
                    curveTo(2.9908f, 20.2325f, 3.0014f, 20.1738f, 3.0227f, 20.1299f)
                    curveTo(2.9426f, 20.151f, 2.8918f, 20.1986f, 2.928f, 20.2975f)
                    curveTo(2.8665f, 20.3032f, 2.8176f, 20.324f, 2.7843f, 20.3635f)
                    curveTo(2.818f, 20.4067f, 2.8692f, 20.4316f, 2.928f, 20.4296f)
                    curveTo(2.8832f, 20.5219f, 2.9331f, 20.5737f, 3.0058f, 20.6156f)
                    curveTo(3.0058f, 20.6156f, 2.9596f, 20.4296f, 3.0776f, 20.4296f)
                    curveTo(3.1307f, 20.4296f, 3.1791f, 20.4468f, 3.1791f, 20.5251f)
                    curveTo(3.1791f, 20.5932f, 3.1195f, 20.6876f, 2.9819f, 20.6816f)
                    curveTo(2.8442f, 20.6756f, 2.7326f, 20.5867f, 2.7326f, 20.3669f)
                    curveTo(2.7326f, 20.1641f, 2.8961f, 20.0633f, 3.1116f, 20.0568f)
                    curveTo(3.3059f, 20.0508f, 3.4526f, 20.156f, 3.4526f, 20.3565f)
                    curveTo(3.4526f, 20.6233f, 3.0674f, 21.2115f, 3.1374f, 21.2193f)
                    close()
                }
                // The upper-left unit piece reflected across y = 12. The start (3.6848, 16.5732)
                // pairs with (3.6848, 7.4268), the two y values summing to 24, and the bulge at
                // 8.1019 lands at 15.8981.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.6848f, 16.5732f)
                    curveTo(3.6848f, 16.1273f, 3.2844f, 15.8981f, 2.9698f, 15.8981f)
                    curveTo(2.546f, 15.8981f, 2.3203f, 16.1515f, 2.3203f, 16.4833f)
                    curveTo(2.3203f, 16.6713f, 2.3548f, 16.7893f, 2.4415f, 16.9693f)
                    curveTo(2.4415f, 16.9693f, 3.1406f, 18.4233f, 3.4128f, 18.9856f)
                    curveTo(3.4468f, 19.0558f, 3.4577f, 19.1356f, 3.4577f, 19.2527f)
                    curveTo(3.4577f, 19.4335f, 3.2824f, 19.5812f, 3.0985f, 19.5857f)
                    curveTo(2.9309f, 19.5899f, 2.7483f, 19.4295f, 2.7483f, 19.2467f)
                    curveTo(2.7483f, 19.0246f, 2.8635f, 18.9256f, 2.9818f, 18.9256f)
                    curveTo(3.1274f, 18.9256f, 3.1853f, 18.9855f, 3.1853f, 19.0877f)
                    curveTo(3.1853f, 19.1589f, 3.151f, 19.1897f, 3.1015f, 19.1897f)
                    curveTo(2.9767f, 19.1897f, 3.0117f, 19.0216f, 3.0117f, 19.0216f)
                    curveTo(2.9497f, 19.0352f, 2.8988f, 19.0986f, 2.9279f, 19.1777f)
                    curveTo(2.8826f, 19.1878f, 2.8401f, 19.2116f, 2.8067f, 19.2497f)
                    curveTo(2.8402f, 19.2821f, 2.8786f, 19.3072f, 2.9279f, 19.3157f)
                    curveTo(2.8987f, 19.4122f, 2.9378f, 19.4594f, 3.0222f, 19.4792f)
                    curveTo(3.0052f, 19.4421f, 3.0046f, 19.4079f, 3.0103f, 19.3757f)
                    curveTo(3.1432f, 19.4135f, 3.347f, 19.3533f, 3.347f, 19.1237f)
                    curveTo(3.347f, 18.8956f, 3.1887f, 18.7036f, 2.892f, 18.7516f)
                    curveTo(2.9626f, 18.7179f, 2.9985f, 18.6488f, 3.0057f, 18.5716f)
                    curveTo(2.9519f, 18.5926f, 2.892f, 18.5956f, 2.892f, 18.5956f)
                    curveTo(2.9267f, 18.5344f, 2.9749f, 18.4817f, 2.9728f, 18.3615f)
                    curveTo(2.9178f, 18.3866f, 2.8667f, 18.4329f, 2.7962f, 18.4036f)
                    curveTo(2.9069f, 18.1858f, 2.7709f, 17.8863f, 2.4251f, 17.8154f)
                    curveTo(2.5516f, 17.9638f, 2.6136f, 18.124f, 2.6136f, 18.2835f)
                    curveTo(2.6136f, 18.8005f, 2.4699f, 18.8873f, 2.4699f, 19.2467f)
                    curveTo(2.4699f, 19.3971f, 2.5473f, 19.5594f, 2.7004f, 19.6698f)
                    verticalLineTo(19.6638f)
                    curveTo(2.5992f, 19.6909f, 2.5343f, 19.7408f, 2.497f, 19.8085f)
                    curveTo(2.7284f, 19.8741f, 3.0646f, 19.8729f, 3.2452f, 19.8018f)
                    curveTo(3.4527f, 19.7778f, 3.5976f, 19.6186f, 3.6403f, 19.5378f)
                    curveTo(3.683f, 19.457f, 3.7659f, 19.1648f, 3.6403f, 18.9017f)
                    curveTo(3.5028f, 18.6138f, 2.8546f, 17.2394f, 2.6525f, 16.8073f)
                    curveTo(2.6097f, 16.7157f, 2.5837f, 16.6185f, 2.5837f, 16.5133f)
                    curveTo(2.5837f, 16.2486f, 2.8261f, 16.1562f, 2.9638f, 16.1562f)
                    curveTo(3.1285f, 16.1562f, 3.2961f, 16.2816f, 3.2961f, 16.4383f)
                    curveTo(3.2961f, 16.5375f, 3.2422f, 16.5973f, 3.1644f, 16.5973f)
                    curveTo(2.9783f, 16.5973f, 2.9896f, 16.439f, 3.0267f, 16.3393f)
                    curveTo(2.9109f, 16.3913f, 2.8435f, 16.4843f, 2.8621f, 16.5823f)
                    curveTo(2.7965f, 16.5913f, 2.7341f, 16.6224f, 2.6765f, 16.6873f)
                    curveTo(2.7218f, 16.7445f, 2.7771f, 16.7878f, 2.8621f, 16.7893f)
                    curveTo(2.8249f, 16.9414f, 2.9268f, 17.0057f, 3.0267f, 17.0414f)
                    curveTo(2.9951f, 16.9297f, 2.9743f, 16.8013f, 3.1644f, 16.8013f)
                    curveTo(3.3029f, 16.8013f, 3.4121f, 16.7773f, 3.4757f, 16.6873f)
                    curveTo(3.4794f, 16.8073f, 3.4906f, 17.2814f, 3.4906f, 17.2814f)
                    curveTo(3.4986f, 17.4595f, 3.2522f, 17.4545f, 3.0955f, 17.4014f)
                    curveTo(3.1547f, 17.6066f, 3.2759f, 17.7176f, 3.5565f, 17.6895f)
                    curveTo(3.4884f, 17.718f, 3.4158f, 17.7821f, 3.4158f, 17.9055f)
                    curveTo(3.4158f, 18.0725f, 3.5514f, 18.2576f, 3.6403f, 18.3123f)
                    lineTo(3.6848f, 16.5732f)
                    lineTo(3.6848f, 16.5732f)
                    close()
                }
                // Reflects the piece starting at (3.6848, 8.7646) across y = 12, so 8.7646 becomes
                // 15.2354. That upper piece reaches down to y 12.0655 and this one up to 11.9345.
                // The upper and lower blocks therefore overlap by about 0.13 across y = 12, and
                // the column has no break there.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.6848f, 15.2354f)
                    curveTo(3.6848f, 15.6813f, 3.2844f, 15.9105f, 2.9698f, 15.9105f)
                    curveTo(2.546f, 15.9105f, 2.3203f, 15.6571f, 2.3203f, 15.3253f)
                    curveTo(2.3203f, 15.1373f, 2.3548f, 15.0193f, 2.4415f, 14.8393f)
                    curveTo(2.4415f, 14.8393f, 3.1406f, 13.3853f, 3.4128f, 12.8229f)
                    curveTo(3.4468f, 12.7528f, 3.4577f, 12.673f, 3.4577f, 12.5559f)
                    curveTo(3.4577f, 12.3751f, 3.2824f, 12.2274f, 3.0985f, 12.2229f)
                    curveTo(2.9309f, 12.2187f, 2.7483f, 12.3791f, 2.7483f, 12.5619f)
                    curveTo(2.7483f, 12.784f, 2.8635f, 12.883f, 2.9818f, 12.883f)
                    curveTo(3.1274f, 12.883f, 3.1853f, 12.8231f, 3.1853f, 12.7209f)
                    curveTo(3.1853f, 12.6497f, 3.151f, 12.6189f, 3.1015f, 12.6189f)
                    curveTo(2.9767f, 12.6189f, 3.0117f, 12.7869f, 3.0117f, 12.7869f)
                    curveTo(2.9497f, 12.7734f, 2.8988f, 12.71f, 2.9279f, 12.6309f)
                    curveTo(2.8826f, 12.6208f, 2.8401f, 12.597f, 2.8067f, 12.5589f)
                    curveTo(2.8402f, 12.5265f, 2.8786f, 12.5014f, 2.9279f, 12.4929f)
                    curveTo(2.8987f, 12.3964f, 2.9378f, 12.3492f, 3.0222f, 12.3294f)
                    curveTo(3.0052f, 12.3665f, 3.0046f, 12.4007f, 3.0103f, 12.4329f)
                    curveTo(3.1432f, 12.3951f, 3.347f, 12.4552f, 3.347f, 12.6849f)
                    curveTo(3.347f, 12.913f, 3.1887f, 13.105f, 2.892f, 13.057f)
                    curveTo(2.9626f, 13.0907f, 2.9985f, 13.1598f, 3.0057f, 13.237f)
                    curveTo(2.9519f, 13.216f, 2.892f, 13.213f, 2.892f, 13.213f)
                    curveTo(2.9267f, 13.2742f, 2.9749f, 13.3269f, 2.9728f, 13.447f)
                    curveTo(2.9178f, 13.422f, 2.8667f, 13.3757f, 2.7962f, 13.405f)
                    curveTo(2.9069f, 13.6228f, 2.7709f, 13.9223f, 2.4251f, 13.9931f)
                    curveTo(2.5516f, 13.8448f, 2.6136f, 13.6846f, 2.6136f, 13.5251f)
                    curveTo(2.6136f, 13.0081f, 2.4699f, 12.9213f, 2.4699f, 12.5619f)
                    curveTo(2.4699f, 12.4115f, 2.5473f, 12.2492f, 2.7004f, 12.1388f)
                    verticalLineTo(12.1448f)
                    curveTo(2.5992f, 12.1177f, 2.5343f, 12.0678f, 2.497f, 12.0001f)
                    curveTo(2.7284f, 11.9345f, 3.0646f, 11.9357f, 3.2452f, 12.0067f)
                    curveTo(3.4527f, 12.0308f, 3.5976f, 12.19f, 3.6403f, 12.2708f)
                    curveTo(3.683f, 12.3516f, 3.7659f, 12.6438f, 3.6403f, 12.9069f)
                    curveTo(3.5028f, 13.1948f, 2.8546f, 14.5692f, 2.6525f, 15.0013f)
                    curveTo(2.6097f, 15.0929f, 2.5837f, 15.1901f, 2.5837f, 15.2953f)
                    curveTo(2.5837f, 15.56f, 2.8261f, 15.6524f, 2.9638f, 15.6524f)
                    curveTo(3.1285f, 15.6524f, 3.2961f, 15.527f, 3.2961f, 15.3703f)
                    curveTo(3.2961f, 15.2711f, 3.2422f, 15.2113f, 3.1644f, 15.2113f)
                    curveTo(2.9783f, 15.2113f, 2.9896f, 15.3696f, 3.0267f, 15.4693f)
                    curveTo(2.9109f, 15.4173f, 2.8435f, 15.3243f, 2.8621f, 15.2263f)
                    curveTo(2.7965f, 15.2173f, 2.7341f, 15.1862f, 2.6765f, 15.1213f)
                    curveTo(2.7218f, 15.0641f, 2.7771f, 15.0208f, 2.8621f, 15.0193f)
                    curveTo(2.8249f, 14.8672f, 2.9268f, 14.8029f, 3.0267f, 14.7672f)
                    curveTo(2.9951f, 14.8788f, 2.9743f, 15.0073f, 3.1644f, 15.0073f)
                    curveTo(3.3029f, 15.0073f, 3.4121f, 15.0313f, 3.4757f, 15.1213f)
                    curveTo(3.4794f, 15.0013f, 3.4906f, 14.5272f, 3.4906f, 14.5272f)
                    curveTo(3.4986f, 14.349f, 3.2522f, 14.3541f, 3.0955f, 14.4072f)
                    curveTo(3.1547f, 14.202f, 3.2759f, 14.091f, 3.5565f, 14.1191f)
                    curveTo(3.4884f, 14.0906f, 3.4158f, 14.0265f, 3.4158f, 13.9031f)
                    curveTo(3.4158f, 13.736f, 3.5514f, 13.551f, 3.6403f, 13.4963f)
                    lineTo(3.6848f, 15.2354f)
                    lineTo(3.6848f, 15.2354f)
                    close()
                }
                // Bottom-right cap: the top-right cap reflected across y = 12. For example, 2.6043
                // becomes 21.3957, and the high point (4.8506, 2.21) becomes (4.8506, 21.79), the
                // lowest point of the column. Its ending differs from the top-right cap's,
                // finishing with two short straight segments before close().
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.6399f, 21.3957f)
                    curveTo(3.6399f, 21.3957f, 3.8513f, 21.5734f, 3.9231f, 21.4843f)
                    curveTo(4.0386f, 21.3409f, 3.568f, 20.627f, 3.568f, 20.3756f)
                    curveTo(3.568f, 19.9629f, 3.8434f, 19.8506f, 4.1835f, 19.7917f)
                    curveTo(4.4116f, 19.7522f, 4.7831f, 19.8083f, 4.7831f, 19.8083f)
                    curveTo(4.7132f, 19.9023f, 4.6677f, 19.9299f, 4.5498f, 19.9375f)
                    curveTo(4.681f, 20.0056f, 4.8147f, 20.1535f, 4.8147f, 20.3837f)
                    curveTo(4.8147f, 20.7387f, 4.6685f, 20.8851f, 4.6685f, 21.2853f)
                    curveTo(4.6685f, 21.5074f, 4.8506f, 21.79f, 4.8506f, 21.79f)
                    curveTo(4.5288f, 21.7578f, 4.3693f, 21.4598f, 4.46f, 21.2217f)
                    curveTo(4.4088f, 21.2143f, 4.3623f, 21.2258f, 4.3223f, 21.2637f)
                    curveTo(4.2988f, 21.1977f, 4.336f, 21.1211f, 4.3858f, 21.0551f)
                    curveTo(4.3457f, 21.0336f, 4.3162f, 21.0465f, 4.2523f, 21.0597f)
                    curveTo(4.2584f, 20.9917f, 4.2991f, 20.9194f, 4.3988f, 20.8514f)
                    curveTo(4.1095f, 20.9265f, 3.9315f, 20.7248f, 3.9315f, 20.5138f)
                    curveTo(3.9315f, 20.3543f, 4.0432f, 20.24f, 4.1525f, 20.24f)
                    curveTo(4.1877f, 20.24f, 4.2396f, 20.2545f, 4.2688f, 20.2764f)
                    curveTo(4.2895f, 20.2325f, 4.2788f, 20.1738f, 4.2576f, 20.1299f)
                    curveTo(4.3376f, 20.151f, 4.3885f, 20.1986f, 4.3523f, 20.2975f)
                    curveTo(4.4138f, 20.3032f, 4.4627f, 20.324f, 4.496f, 20.3635f)
                    curveTo(4.4623f, 20.4067f, 4.4111f, 20.4316f, 4.3523f, 20.4296f)
                    curveTo(4.3971f, 20.5219f, 4.3472f, 20.5737f, 4.2745f, 20.6156f)
                    curveTo(4.2745f, 20.6156f, 4.3207f, 20.4296f, 4.2026f, 20.4296f)
                    curveTo(4.1495f, 20.4296f, 4.1012f, 20.4468f, 4.1012f, 20.5251f)
                    curveTo(4.1012f, 20.5932f, 4.1607f, 20.6876f, 4.2984f, 20.6816f)
                    curveTo(4.4361f, 20.6756f, 4.5477f, 20.5867f, 4.5477f, 20.3669f)
                    curveTo(4.5477f, 20.1641f, 4.3842f, 20.0633f, 4.1687f, 20.0568f)
                    curveTo(3.9743f, 20.0508f, 3.8277f, 20.156f, 3.8277f, 20.3565f)
                    curveTo(3.8277f, 20.6233f, 4.2128f, 21.2315f, 4.2128f, 21.4693f)
                    curveTo(4.2128f, 21.6477f, 4.0524f, 21.7473f, 3.8954f, 21.7473f)
                    curveTo(3.8954f, 21.7473f, 3.8454f, 21.7673f, 3.4989f, 21.5034f)
                    lineTo(3.6397f, 21.3958f)
                    lineTo(3.6399f, 21.3957f)
                    close()
                }
                // The upper-right unit piece reflected across y = 12, so 7.4268 becomes 16.5732.
                // It is the right-hand partner of the piece starting at (3.6848, 16.5732).
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.5955f, 16.5732f)
                    curveTo(3.5955f, 16.1273f, 3.9958f, 15.8981f, 4.3104f, 15.8981f)
                    curveTo(4.7343f, 15.8981f, 4.96f, 16.1515f, 4.96f, 16.4833f)
                    curveTo(4.96f, 16.6713f, 4.9255f, 16.7893f, 4.8388f, 16.9693f)
                    curveTo(4.8388f, 16.9693f, 4.1396f, 18.4233f, 3.8674f, 18.9856f)
                    curveTo(3.8335f, 19.0558f, 3.8225f, 19.1356f, 3.8225f, 19.2527f)
                    curveTo(3.8225f, 19.4335f, 3.9979f, 19.5812f, 4.1817f, 19.5857f)
                    curveTo(4.3493f, 19.5899f, 4.5319f, 19.4295f, 4.5319f, 19.2467f)
                    curveTo(4.5319f, 19.0246f, 4.4167f, 18.9256f, 4.2985f, 18.9256f)
                    curveTo(4.1529f, 18.9256f, 4.0949f, 18.9855f, 4.0949f, 19.0877f)
                    curveTo(4.0949f, 19.1589f, 4.1293f, 19.1897f, 4.1787f, 19.1897f)
                    curveTo(4.3036f, 19.1897f, 4.2685f, 19.0216f, 4.2685f, 19.0216f)
                    curveTo(4.3305f, 19.0352f, 4.3815f, 19.0986f, 4.3523f, 19.1777f)
                    curveTo(4.3977f, 19.1878f, 4.4402f, 19.2116f, 4.4736f, 19.2497f)
                    curveTo(4.4401f, 19.2821f, 4.4017f, 19.3072f, 4.3523f, 19.3157f)
                    curveTo(4.3816f, 19.4122f, 4.3425f, 19.4594f, 4.258f, 19.4792f)
                    curveTo(4.2751f, 19.4421f, 4.2757f, 19.4079f, 4.27f, 19.3757f)
                    curveTo(4.1371f, 19.4135f, 3.9333f, 19.3533f, 3.9333f, 19.1237f)
                    curveTo(3.9333f, 18.8956f, 4.0915f, 18.7036f, 4.3883f, 18.7516f)
                    curveTo(4.3177f, 18.7179f, 4.2818f, 18.6488f, 4.2745f, 18.5716f)
                    curveTo(4.3284f, 18.5926f, 4.3883f, 18.5956f, 4.3883f, 18.5956f)
                    curveTo(4.3536f, 18.5344f, 4.3054f, 18.4817f, 4.3075f, 18.3615f)
                    curveTo(4.3625f, 18.3866f, 4.4136f, 18.4329f, 4.4841f, 18.4036f)
                    curveTo(4.3734f, 18.1858f, 4.5093f, 17.8863f, 4.8552f, 17.8154f)
                    curveTo(4.7286f, 17.9638f, 4.6666f, 18.124f, 4.6666f, 18.2835f)
                    curveTo(4.6666f, 18.8005f, 4.8103f, 18.8873f, 4.8103f, 19.2467f)
                    curveTo(4.8103f, 19.3971f, 4.733f, 19.5594f, 4.5799f, 19.6698f)
                    verticalLineTo(19.6638f)
                    curveTo(4.6811f, 19.6909f, 4.746f, 19.7408f, 4.7832f, 19.8085f)
                    curveTo(4.5519f, 19.8741f, 4.2157f, 19.8729f, 4.0351f, 19.8018f)
                    curveTo(3.8275f, 19.7778f, 3.6827f, 19.6186f, 3.64f, 19.5378f)
                    curveTo(3.5973f, 19.457f, 3.5144f, 19.1648f, 3.64f, 18.9017f)
                    curveTo(3.7775f, 18.6138f, 4.4256f, 17.2394f, 4.6277f, 16.8073f)
                    curveTo(4.6706f, 16.7157f, 4.6966f, 16.6185f, 4.6966f, 16.5133f)
                    curveTo(4.6966f, 16.2486f, 4.4541f, 16.1562f, 4.3164f, 16.1562f)
                    curveTo(4.1518f, 16.1562f, 3.9842f, 16.2816f, 3.9842f, 16.4383f)
                    curveTo(3.9842f, 16.5375f, 4.0381f, 16.5973f, 4.1159f, 16.5973f)
                    curveTo(4.302f, 16.5973f, 4.2907f, 16.439f, 4.2536f, 16.3393f)
                    curveTo(4.3694f, 16.3913f, 4.4367f, 16.4843f, 4.4182f, 16.5823f)
                    curveTo(4.4838f, 16.5913f, 4.5462f, 16.6224f, 4.6038f, 16.6873f)
                    curveTo(4.5585f, 16.7445f, 4.5032f, 16.7878f, 4.4182f, 16.7893f)
                    curveTo(4.4553f, 16.9414f, 4.3535f, 17.0057f, 4.2536f, 17.0414f)
                    curveTo(4.2852f, 16.9297f, 4.306f, 16.8013f, 4.1159f, 16.8013f)
                    curveTo(3.9773f, 16.8013f, 3.8682f, 16.7773f, 3.8046f, 16.6873f)
                    curveTo(3.8009f, 16.8073f, 3.7896f, 17.2814f, 3.7896f, 17.2814f)
                    curveTo(3.7817f, 17.4595f, 4.0281f, 17.4545f, 4.1847f, 17.4014f)
                    curveTo(4.1256f, 17.6066f, 4.0044f, 17.7176f, 3.7238f, 17.6895f)
                    curveTo(3.7919f, 17.718f, 3.8645f, 17.7821f, 3.8645f, 17.9055f)
                    curveTo(3.8644f, 18.0725f, 3.7289f, 18.2576f, 3.6399f, 18.3123f)
                    lineTo(3.5954f, 16.5732f)
                    lineTo(3.5955f, 16.5732f)
                    close()
                }
                // Reflects the piece starting at (3.5955, 8.7646) across y = 12, so 8.7646 becomes
                // 15.2354. As the last path added, it is painted on top of everything before it.
                path(fill = SolidColor(Color(0xFFfec50c)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(3.5955f, 15.2354f)
                    curveTo(3.5955f, 15.6813f, 3.9958f, 15.9105f, 4.3104f, 15.9105f)
                    curveTo(4.7343f, 15.9105f, 4.96f, 15.6571f, 4.96f, 15.3253f)
                    curveTo(4.96f, 15.1373f, 4.9255f, 15.0193f, 4.8388f, 14.8393f)
                    curveTo(4.8388f, 14.8393f, 4.1396f, 13.3853f, 3.8674f, 12.8229f)
                    curveTo(3.8335f, 12.7528f, 3.8225f, 12.673f, 3.8225f, 12.5559f)
                    curveTo(3.8225f, 12.3751f, 3.9979f, 12.2274f, 4.1817f, 12.2229f)
                    curveTo(4.3493f, 12.2187f, 4.5319f, 12.3791f, 4.5319f, 12.5619f)
                    curveTo(4.5319f, 12.784f, 4.4167f, 12.883f, 4.2985f, 12.883f)
                    curveTo(4.1529f, 12.883f, 4.0949f, 12.8231f, 4.0949f, 12.7209f)
                    curveTo(4.0949f, 12.6497f, 4.1293f, 12.6189f, 4.1787f, 12.6189f)
                    curveTo(4.3036f, 12.6189f, 4.2685f, 12.7869f, 4.2685f, 12.7869f)
                    curveTo(4.3305f, 12.7734f, 4.3815f, 12.71f, 4.3523f, 12.6309f)
                    curveTo(4.3977f, 12.6208f, 4.4402f, 12.597f, 4.4736f, 12.5589f)
                    curveTo(4.4401f, 12.5265f, 4.4017f, 12.5014f, 4.3523f, 12.4929f)
                    curveTo(4.3816f, 12.3964f, 4.3425f, 12.3492f, 4.258f, 12.3294f)
                    curveTo(4.2751f, 12.3665f, 4.2757f, 12.4007f, 4.27f, 12.4329f)
                    curveTo(4.1371f, 12.3951f, 3.9333f, 12.4552f, 3.9333f, 12.6849f)
                    curveTo(3.9333f, 12.913f, 4.0915f, 13.105f, 4.3883f, 13.057f)
                    curveTo(4.3177f, 13.0907f, 4.2818f, 13.1598f, 4.2745f, 13.237f)
                    curveTo(4.3284f, 13.216f, 4.3883f, 13.213f, 4.3883f, 13.213f)
                    curveTo(4.3536f, 13.2742f, 4.3054f, 13.3269f, 4.3075f, 13.447f)
                    curveTo(4.3625f, 13.422f, 4.4136f, 13.3757f, 4.4841f, 13.405f)
                    curveTo(4.3734f, 13.6228f, 4.5093f, 13.9223f, 4.8552f, 13.9931f)
                    curveTo(4.7286f, 13.8448f, 4.6666f, 13.6846f, 4.6666f, 13.5251f)
                    curveTo(4.6666f, 13.0081f, 4.8103f, 12.9213f, 4.8103f, 12.5619f)
                    curveTo(4.8103f, 12.4115f, 4.733f, 12.2492f, 4.5799f, 12.1388f)
                    verticalLineTo(12.1448f)
                    curveTo(4.6811f, 12.1177f, 4.746f, 12.0678f, 4.7832f, 12.0001f)
                    curveTo(4.5519f, 11.9345f, 4.2157f, 11.9357f, 4.0351f, 12.0067f)
                    curveTo(3.8275f, 12.0308f, 3.6827f, 12.19f, 3.64f, 12.2708f)
                    curveTo(3.5973f, 12.3516f, 3.5144f, 12.6438f, 3.64f, 12.9069f)
                    curveTo(3.7775f, 13.1948f, 4.4256f, 14.5692f, 4.6277f, 15.0013f)
                    curveTo(4.6706f, 15.0929f, 4.6966f, 15.1901f, 4.6966f, 15.2953f)
                    curveTo(4.6966f, 15.56f, 4.4541f, 15.6524f, 4.3164f, 15.6524f)
                    curveTo(4.1518f, 15.6524f, 3.9842f, 15.527f, 3.9842f, 15.3703f)
                    curveTo(3.9842f, 15.2711f, 4.0381f, 15.2113f, 4.1159f, 15.2113f)
                    curveTo(4.302f, 15.2113f, 4.2907f, 15.3696f, 4.2536f, 15.4693f)
                    curveTo(4.3694f, 15.4173f, 4.4367f, 15.3243f, 4.4182f, 15.2263f)
                    curveTo(4.4838f, 15.2173f, 4.5462f, 15.1862f, 4.6038f, 15.1213f)
                    curveTo(4.5585f, 15.0641f, 4.5032f, 15.0208f, 4.4182f, 15.0193f)
                    curveTo(4.4553f, 14.8672f, 4.3535f, 14.8029f, 4.2536f, 14.7672f)
                    curveTo(4.2852f, 14.8788f, 4.306f, 15.0073f, 4.1159f, 15.0073f)
                    curveTo(3.9773f, 15.0073f, 3.8682f, 15.0313f, 3.8046f, 15.1213f)
                    curveTo(3.8009f, 15.0013f, 3.7896f, 14.5272f, 3.7896f, 14.5272f)
                    curveTo(3.7817f, 14.349f, 4.0281f, 14.3541f, 4.1847f, 14.4072f)
                    curveTo(4.1256f, 14.202f, 4.0044f, 14.091f, 3.7238f, 14.1191f)
                    curveTo(3.7919f, 14.0906f, 3.8645f, 14.0265f, 3.8645f, 13.9031f)
                    curveTo(3.8644f, 13.736f, 3.7289f, 13.551f, 3.6399f, 13.4963f)
                    lineTo(3.5954f, 15.2354f)
                    lineTo(3.5955f, 15.2354f)
                    close()
                }
            }
        }.build()
        // Every path was added inside apply, so build() has produced the finished vector and the
        // line above stored it. This read returns that value, and later reads take the early
        // return instead.
        return _image!!
    }

/**
 * File-private cache read and written only by the getter above. It is null until the first read
 * and holds the built vector afterwards. Because it is private to this file, it does not clash
 * with same-named private fields in other files, and no code outside this file can assign it.
 */
private var _image: ImageVector? = null
