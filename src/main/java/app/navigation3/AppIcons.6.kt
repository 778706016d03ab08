/*
 * Draws a 24-by-24 vector icon from six filled black paths and keeps the finished ImageVector in a
 * field, so the path data is only assembled again while that field is still empty. Three paths are
 * rounded-square frames in the top-left, top-right and bottom-left quadrants. Each frame is an
 * outer contour plus an inner contour, and even-odd filling leaves the inner one as a hole. The
 * other three paths are single outlines with rounded ends that together fill the bottom-right
 * quadrant. All six are added in order to one ImageVector.Builder, and build runs only after the
 * last one; none of them is stroked.
 */
package app.navigation3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Builds the QR code icon on first use and caches it.
internal object AppIcons {
    /**
     * Starts as null and is assigned only after a full build, so a half-built vector is never
     * stored. Nothing in this object clears or replaces it except a later build.
     */
    private var cachedIcon: ImageVector? = null

    /**
     * Collects all six paths on a single builder and builds them into one ImageVector. The result
     * is the same drawing on every call because every coordinate is a constant.
     */
    fun qrCode(): ImageVector {
        // Once a built vector is stored, the method returns it at once and skips the path
        // construction below.
        cachedIcon?.let { return it }
        // The viewport matches the default size, so at 24dp one path unit is one dp. For example,
        // the top-left frame, running from x=2 to x=11, is 9dp wide.
        val builder = ImageVector.Builder(
            name = "QrCode",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        // Top-left frame. The outer contour is a rounded square from (2,2) to (11,11), and the
        // inner contour is one from (4,4) to (9,9). Under EvenOdd, points inside both contours are
        // crossed twice and stay unfilled, whatever direction the inner contour runs. That leaves
        // a band 2 units thick on every side (4-2 = 2 and 11-9 = 2).
        builder.addPath(
            pathData = PathBuilder()
                .moveTo(6.1615f, 2f)
                .horizontalLineTo(6.8386f)
                .curveTo(7.3657f, 2f, 7.8205f, 2f, 8.195f, 2.0306f)
                .curveTo(8.5904f, 2.0629f, 8.9836f, 2.1342f, 9.362f, 2.327f)
                .curveTo(9.9265f, 2.6146f, 10.3854f, 3.0735f, 10.673f, 3.638f)
                .curveTo(10.8658f, 4.0164f, 10.9371f, 4.4096f, 10.9694f, 4.805f)
                .curveTo(11f, 5.1795f, 11f, 5.6343f, 11f, 6.1614f)
                .verticalLineTo(6.8385f)
                .curveTo(11f, 7.3657f, 11f, 7.8205f, 10.9694f, 8.195f)
                .curveTo(10.9371f, 8.5904f, 10.8658f, 8.9836f, 10.673f, 9.362f)
                .curveTo(10.3854f, 9.9265f, 9.9265f, 10.3854f, 9.362f, 10.673f)
                .curveTo(8.9836f, 10.8658f, 8.5904f, 10.9371f, 8.195f, 10.9694f)
                .curveTo(7.8205f, 11f, 7.3657f, 11f, 6.8386f, 11f)
                .horizontalLineTo(6.1615f)
                .curveTo(5.6343f, 11f, 5.1795f, 11f, 4.805f, 10.9694f)
                .curveTo(4.4096f, 10.9371f, 4.0164f, 10.8658f, 3.638f, 10.673f)
                .curveTo(3.0735f, 10.3854f, 2.6146f, 9.9265f, 2.327f, 9.362f)
                .curveTo(2.1342f, 8.9836f, 2.0629f, 8.5904f, 2.0306f, 8.195f)
                .curveTo(2f, 7.8205f, 2f, 7.3657f, 2f, 6.8386f)
                .verticalLineTo(6.1615f)
                .curveTo(2f, 5.6343f, 2f, 5.1795f, 2.0306f, 4.805f)
                .curveTo(2.0629f, 4.4096f, 2.1342f, 4.0164f, 2.327f, 3.638f)
                .curveTo(2.6146f, 3.0735f, 3.0735f, 2.6146f, 3.638f, 2.327f)
                .curveTo(4.0164f, 2.1342f, 4.4096f, 2.0629f, 4.805f, 2.0306f)
                .curveTo(5.1795f, 2f, 5.6343f, 2f, 6.1615f, 2f)
                .close()
                .moveTo(4.9678f, 4.0239f)
                .curveTo(4.6962f, 4.0461f, 4.5955f, 4.0838f, 4.546f, 4.109f)
                .curveTo(4.3579f, 4.2049f, 4.2049f, 4.3579f, 4.109f, 4.546f)
                .curveTo(4.0838f, 4.5955f, 4.0461f, 4.6962f, 4.0239f, 4.9678f)
                .curveTo(4.0008f, 5.2512f, 4f, 5.6234f, 4f, 6.2f)
                .verticalLineTo(6.8f)
                .curveTo(4f, 7.3766f, 4.0008f, 7.7488f, 4.0239f, 8.0322f)
                .curveTo(4.0461f, 8.3038f, 4.0838f, 8.4045f, 4.109f, 8.454f)
                .curveTo(4.2049f, 8.6422f, 4.3579f, 8.7951f, 4.546f, 8.891f)
                .curveTo(4.5955f, 8.9162f, 4.6962f, 8.9539f, 4.9678f, 8.9761f)
                .curveTo(5.2512f, 8.9992f, 5.6234f, 9f, 6.2f, 9f)
                .horizontalLineTo(6.8f)
                .curveTo(7.3766f, 9f, 7.7488f, 8.9992f, 8.0322f, 8.9761f)
                .curveTo(8.3038f, 8.9539f, 8.4045f, 8.9162f, 8.454f, 8.891f)
                .curveTo(8.6422f, 8.7951f, 8.7951f, 8.6422f, 8.891f, 8.454f)
                .curveTo(8.9162f, 8.4045f, 8.9539f, 8.3038f, 8.9761f, 8.0322f)
                .curveTo(8.9992f, 7.7488f, 9f, 7.3766f, 9f, 6.8f)
                .verticalLineTo(6.2f)
                .curveTo(9f, 5.6234f, 8.9992f, 5.2512f, 8.9761f, 4.9678f)
                .curveTo(8.9539f, 4.6962f, 8.9162f, 4.5955f, 8.891f, 4.546f)
                .curveTo(8.7951f, 4.3579f, 8.6422f, 4.2049f, 8.454f, 4.109f)
                .curveTo(8.4045f, 4.0838f, 8.3038f, 4.0461f, 8.0322f, 4.0239f)
                .curveTo(7.7488f, 4.0008f, 7.3766f, 4f, 6.8f, 4f)
                .horizontalLineTo(6.2f)
                .curveTo(5.6234f, 4f, 5.2512f, 4.0008f, 4.9678f, 4.0239f)
                .close()
                .nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // Same frame moved 11 units right: the outer contour spans x 13..22 and the inner one x
        // 15..20, on the same rows as the first frame.
        builder.addPath(
            pathData = PathBuilder()
                .moveTo(17.1615f, 2f)
                .horizontalLineTo(17.8385f)
                .curveTo(18.3657f, 2f, 18.8205f, 2f, 19.195f, 2.0306f)
                .curveTo(19.5904f, 2.0629f, 19.9836f, 2.1342f, 20.362f, 2.327f)
                .curveTo(20.9265f, 2.6146f, 21.3854f, 3.0735f, 21.673f, 3.638f)
                .curveTo(21.8658f, 4.0164f, 21.9371f, 4.4096f, 21.9694f, 4.805f)
                .curveTo(22f, 5.1795f, 22f, 5.6343f, 22f, 6.1614f)
                .verticalLineTo(6.8386f)
                .curveTo(22f, 7.3657f, 22f, 7.8205f, 21.9694f, 8.195f)
                .curveTo(21.9371f, 8.5904f, 21.8658f, 8.9836f, 21.673f, 9.362f)
                .curveTo(21.3854f, 9.9265f, 20.9265f, 10.3854f, 20.362f, 10.673f)
                .curveTo(19.9836f, 10.8658f, 19.5904f, 10.9371f, 19.195f, 10.9694f)
                .curveTo(18.8205f, 11f, 18.3657f, 11f, 17.8386f, 11f)
                .horizontalLineTo(17.1615f)
                .curveTo(16.6343f, 11f, 16.1795f, 11f, 15.805f, 10.9694f)
                .curveTo(15.4096f, 10.9371f, 15.0164f, 10.8658f, 14.638f, 10.673f)
                .curveTo(14.0735f, 10.3854f, 13.6146f, 9.9265f, 13.327f, 9.362f)
                .curveTo(13.1342f, 8.9836f, 13.0629f, 8.5904f, 13.0306f, 8.195f)
                .curveTo(13f, 7.8205f, 13f, 7.3657f, 13f, 6.8386f)
                .verticalLineTo(6.1615f)
                .curveTo(13f, 5.6343f, 13f, 5.1795f, 13.0306f, 4.805f)
                .curveTo(13.0629f, 4.4096f, 13.1342f, 4.0164f, 13.327f, 3.638f)
                .curveTo(13.6146f, 3.0735f, 14.0735f, 2.6146f, 14.638f, 2.327f)
                .curveTo(15.0164f, 2.1342f, 15.4096f, 2.0629f, 15.805f, 2.0306f)
                .curveTo(16.1795f, 2f, 16.6343f, 2f, 17.1615f, 2f)
                .close()
                .moveTo(15.9678f, 4.0239f)
                .curveTo(15.6962f, 4.0461f, 15.5955f, 4.0838f, 15.546f, 4.109f)
                .curveTo(15.3579f, 4.2049f, 15.2049f, 4.3579f, 15.109f, 4.546f)
                .curveTo(15.0838f, 4.5955f, 15.0461f, 4.6962f, 15.0239f, 4.9678f)
                .curveTo(15.0008f, 5.2512f, 15f, 5.6234f, 15f, 6.2f)
                .verticalLineTo(6.8f)
                .curveTo(15f, 7.3766f, 15.0008f, 7.7488f, 15.0239f, 8.0322f)
                .curveTo(15.0461f, 8.3038f, 15.0838f, 8.4045f, 15.109f, 8.454f)
                .curveTo(15.2049f, 8.6422f, 15.3579f, 8.7951f, 15.546f, 8.891f)
                .curveTo(15.5955f, 8.9162f, 15.6962f, 8.9539f, 15.9678f, 8.9761f)
                .curveTo(16.2512f, 8.9992f, 16.6234f, 9f, 17.2f, 9f)
                .horizontalLineTo(17.8f)
                .curveTo(18.3766f, 9f, 18.7488f, 8.9992f, 19.0322f, 8.9761f)
                .curveTo(19.3038f, 8.9539f, 19.4045f, 8.9162f, 19.454f, 8.891f)
                .curveTo(19.6422f, 8.7951f, 19.7951f, 8.6422f, 19.891f, 8.454f)
                .curveTo(19.9162f, 8.4045f, 19.9539f, 8.3038f, 19.9761f, 8.0322f)
                .curveTo(19.9992f, 7.7488f, 20f, 7.3766f, 20f, 6.8f)
                .verticalLineTo(6.2f)
                .curveTo(20f, 5.6234f, 19.9992f, 5.2512f, 19.9761f, 4.9678f)
                .curveTo(19.9539f, 4.6962f, 19.9162f, 4.5955f, 19.891f, 4.546f)
                .curveTo(19.7951f, 4.3579f, 19.6422f, 4.2049f, 19.454f, 4.109f)
                .curveTo(19.4045f, 4.0838f, 19.3038f, 4.0461f, 19.0322f, 4.0239f)
                .curveTo(18.7488f, 4.0008f, 18.3766f, 4f, 17.8f, 4f)
                .horizontalLineTo(17.2f)
                .curveTo(16.6234f, 4f, 16.2512f, 4.0008f, 15.9678f, 4.0239f)
                .close()
                .nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // Same frame moved 11 units down: the outer contour spans y 13..22 and the inner one y
        // 15..20, in the same columns as the first frame.
        builder.addPath(
            pathData = PathBuilder()
                .moveTo(6.1615f, 13f)
                .horizontalLineTo(6.8385f)
                .curveTo(7.3657f, 13f, 7.8205f, 13f, 8.195f, 13.0306f)
                .curveTo(8.5904f, 13.0629f, 8.9836f, 13.1342f, 9.362f, 13.327f)
                .curveTo(9.9265f, 13.6146f, 10.3854f, 14.0735f, 10.673f, 14.638f)
                .curveTo(10.8658f, 15.0164f, 10.9371f, 15.4096f, 10.9694f, 15.805f)
                .curveTo(11f, 16.1795f, 11f, 16.6343f, 11f, 17.1615f)
                .verticalLineTo(17.8385f)
                .curveTo(11f, 18.3657f, 11f, 18.8205f, 10.9694f, 19.195f)
                .curveTo(10.9371f, 19.5904f, 10.8658f, 19.9836f, 10.673f, 20.362f)
                .curveTo(10.3854f, 20.9265f, 9.9265f, 21.3854f, 9.362f, 21.673f)
                .curveTo(8.9836f, 21.8658f, 8.5904f, 21.9371f, 8.195f, 21.9694f)
                .curveTo(7.8205f, 22f, 7.3657f, 22f, 6.8386f, 22f)
                .horizontalLineTo(6.1614f)
                .curveTo(5.6343f, 22f, 5.1795f, 22f, 4.805f, 21.9694f)
                .curveTo(4.4096f, 21.9371f, 4.0164f, 21.8658f, 3.638f, 21.673f)
                .curveTo(3.0735f, 21.3854f, 2.6146f, 20.9265f, 2.327f, 20.362f)
                .curveTo(2.1342f, 19.9836f, 2.0629f, 19.5904f, 2.0306f, 19.195f)
                .curveTo(2f, 18.8205f, 2f, 18.3657f, 2f, 17.8386f)
                .verticalLineTo(17.1615f)
                .curveTo(2f, 16.6343f, 2f, 16.1795f, 2.0306f, 15.805f)
                .curveTo(2.0629f, 15.4096f, 2.1342f, 15.0164f, 2.327f, 14.638f)
                .curveTo(2.6146f, 14.0735f, 3.0735f, 13.6146f, 3.638f, 13.327f)
                .curveTo(4.0164f, 13.1342f, 4.4096f, 13.0629f, 4.805f, 13.0306f)
                .curveTo(5.1795f, 13f, 5.6343f, 13f, 6.1615f, 13f)
                .close()
                .moveTo(4.9678f, 15.0239f)
                .curveTo(4.6962f, 15.0461f, 4.5955f, 15.0838f, 4.546f, 15.109f)
                .curveTo(4.3579f, 15.2049f, 4.2049f, 15.3579f, 4.109f, 15.546f)
                .curveTo(4.0838f, 15.5955f, 4.0461f, 15.6962f, 4.0239f, 15.9678f)
                .curveTo(4.0008f, 16.2512f, 4f, 16.6234f, 4f, 17.2f)
                .verticalLineTo(17.8f)
                .curveTo(4f, 18.3766f, 4.0008f, 18.7488f, 4.0239f, 19.0322f)
                .curveTo(4.0461f, 19.3038f, 4.0838f, 19.4045f, 4.109f, 19.454f)
                .curveTo(4.2049f, 19.6422f, 4.3579f, 19.7951f, 4.546f, 19.891f)
                .curveTo(4.5955f, 19.9162f, 4.6962f, 19.9539f, 4.9678f, 19.9761f)
                .curveTo(5.2512f, 19.9992f, 5.6234f, 20f, 6.2f, 20f)
                .horizontalLineTo(6.8f)
                .curveTo(7.3766f, 20f, 7.7488f, 19.9992f, 8.0322f, 19.9761f)
                .curveTo(8.3038f, 19.9539f, 8.4045f, 19.9162f, 8.454f, 19.891f)
                .curveTo(8.6422f, 19.7951f, 8.7951f, 19.6422f, 8.891f, 19.454f)
                .curveTo(8.9162f, 19.4045f, 8.9539f, 19.3038f, 8.9761f, 19.0322f)
                .curveTo(8.9992f, 18.7488f, 9f, 18.3766f, 9f, 17.8f)
                .verticalLineTo(17.2f)
                .curveTo(9f, 16.6234f, 8.9992f, 16.2512f, 8.9761f, 15.9678f)
                .curveTo(8.9539f, 15.6962f, 8.9162f, 15.5955f, 8.891f, 15.546f)
                .curveTo(8.7951f, 15.3579f, 8.6422f, 15.2049f, 8.454f, 15.109f)
                .curveTo(8.4045f, 15.0838f, 8.3038f, 15.0461f, 8.0322f, 15.0239f)
                .curveTo(7.7488f, 15.0008f, 7.3766f, 15f, 6.8f, 15f)
                .horizontalLineTo(6.2f)
                .curveTo(5.6234f, 15f, 5.2512f, 15.0008f, 4.9678f, 15.0239f)
                .close()
                .nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // Bottom edge of the bottom-right quadrant: a horizontal bar from x 13 to 22 covering y
        // 20..22, plus a stem 2 units wide (x 17..19) rising to y 16.5. Inside this also block,
        // builder names the PathBuilder, which shadows the outer ImageVector.Builder. Each call
        // changes that PathBuilder in place, and nodes is read once the lambda ends. The path has
        // one contour with no hole, so NonZero fills all of it.
        builder.addPath(
            pathData = PathBuilder().also { builder ->
                builder.moveTo(19.0f, 17.5f)
                // Right edge of the stem, going down to the top of the bar.
                builder.verticalLineTo(20.0f)
                // Top edge of the bar's right part, stopping 1 unit short of x=22 where the
                // rounded end begins.
                builder.horizontalLineTo(21.0f)
                // First quarter of a radius-1 end cap centred at (21,21). Putting the control
                // points 0.5523 of the radius from the ends approximates a quarter circle with a
                // cubic curve.
                builder.curveTo(21.5523f, 20.0f, 22.0f, 20.4477f, 22.0f, 21.0f)
                // Second quarter of the cap, ending at the bar's bottom (21,22).
                builder.curveTo(22.0f, 21.5523f, 21.5523f, 22.0f, 21.0f, 22.0f)
                // Bottom edge of the bar, running back to x=14.
                builder.horizontalLineTo(14.0f)
                // Lower half of the left cap, centred at (14,21).
                builder.curveTo(13.4477f, 22.0f, 13.0f, 21.5523f, 13.0f, 21.0f)
                // Upper half of the left cap, returning to the bar's top at (14,20).
                builder.curveTo(13.0f, 20.4477f, 13.4477f, 20.0f, 14.0f, 20.0f)
                // Top edge of the bar's left part, up to the stem's left side at x=17.
                builder.horizontalLineTo(17.0f)
                // Left edge of the stem, going up to where its rounded top begins.
                builder.verticalLineTo(17.5f)
                // Rounded stem top, centred at (18,17.5), reaching its highest point y=16.5.
                builder.curveTo(17.0f, 16.9477f, 17.4477f, 16.5f, 18.0f, 16.5f)
                // Second half of the stem top, ending at the start point (19,17.5).
                builder.curveTo(18.5523f, 16.5f, 19.0f, 16.9477f, 19.0f, 17.5f)
                // The last curve already ends at the start point, so closing adds no visible
                // segment.
                builder.close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // An L-shaped corner in the bottom-right quadrant. The horizontal arm covers y 13..15 from
        // x 13 to 18.5, and the vertical arm covers x 13..15 from y 13 to 18.5. Both arms end in
        // radius-1 round caps.
        builder.addPath(
            pathData = PathBuilder().also { builder ->
                builder.moveTo(17.2f, 15.0f)
                // This curve starts the inner corner. It and the next four curves use the same
                // control points as the frames' inner contours, so the L's inner bend matches the
                // frame holes.
                builder.curveTo(16.6234f, 15.0f, 16.2512f, 15.0008f, 15.9678f, 15.0239f)
                builder.curveTo(15.6962f, 15.0461f, 15.5955f, 15.0838f, 15.546f, 15.109f)
                builder.curveTo(15.3579f, 15.2049f, 15.2049f, 15.3579f, 15.109f, 15.546f)
                builder.curveTo(15.0838f, 15.5955f, 15.0461f, 15.6962f, 15.0239f, 15.9678f)
                builder.curveTo(15.0008f, 16.2512f, 15.0f, 16.6234f, 15.0f, 17.2f)
                // Short straight run down the inside of the vertical arm to y=17.5, where its end
                // cap starts.
                builder.verticalLineTo(17.5f)
                // First half of the cap centred at (14,17.5), passing through the lowest point
                // (14,18.5).
                builder.curveTo(15.0f, 18.0523f, 14.5523f, 18.5f, 14.0f, 18.5f)
                // Second half of the cap, finishing on the arm's outer edge at x=13.
                builder.curveTo(13.4477f, 18.5f, 13.0f, 18.0523f, 13.0f, 17.5f)
                // The x value is unchanged, so this is a vertical line up to where the outer
                // rounded corner begins.
                builder.lineTo(13.0f, 17.1615f)
                // This curve starts the outer corner. It and the next four curves repeat the
                // frames' outer-corner shape, from the left edge at x=13 around to the top edge at
                // y=13.
                builder.curveTo(13.0f, 16.6343f, 13.0f, 16.1795f, 13.0306f, 15.805f)
                builder.curveTo(13.0629f, 15.4096f, 13.1342f, 15.0164f, 13.327f, 14.638f)
                builder.curveTo(13.6146f, 14.0735f, 14.0735f, 13.6146f, 14.638f, 13.327f)
                builder.curveTo(15.0164f, 13.1342f, 15.4096f, 13.0629f, 15.805f, 13.0306f)
                builder.curveTo(16.1795f, 13.0f, 16.6342f, 13.0f, 17.1613f, 13.0f)
                // Straight top edge of the horizontal arm, out to x=17.5 where its end cap begins.
                builder.lineTo(17.5f, 13.0f)
                // Upper half of the cap centred at (17.5,14), reaching x=18.5.
                builder.curveTo(18.0523f, 13.0f, 18.5f, 13.4477f, 18.5f, 14.0f)
                // Lower half of the cap, coming back to the arm's inner edge at y=15.
                builder.curveTo(18.5f, 14.5523f, 18.0523f, 15.0f, 17.5f, 15.0f)
                // Short run left to the start point (17.2,15).
                builder.horizontalLineTo(17.2f)
                // Close the contour; the current point already equals the start point.
                builder.close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // A vertical bar in the right column of the bottom-right quadrant, x 20..22 and y
        // 13..17.5, with radius-1 rounded ends at both top and bottom.
        builder.addPath(
            pathData = PathBuilder().also { builder ->
                builder.moveTo(22.0f, 16.5f)
                // First half of the bottom cap centred at (21,16.5), reaching the lowest point
                // (21,17.5).
                builder.curveTo(22.0f, 17.0523f, 21.5523f, 17.5f, 21.0f, 17.5f)
                // Second half of the bottom cap, ending on the left edge at x=20.
                builder.curveTo(20.4477f, 17.5f, 20.0f, 17.0523f, 20.0f, 16.5f)
                // Left edge of the bar, going up to the top cap.
                builder.verticalLineTo(14.0f)
                // First half of the top cap centred at (21,14), reaching the highest point y=13.
                builder.curveTo(20.0f, 13.4477f, 20.4477f, 13.0f, 21.0f, 13.0f)
                // Second half of the top cap, ending on the right edge at x=22.
                builder.curveTo(21.5523f, 13.0f, 22.0f, 13.4477f, 22.0f, 14.0f)
                // Right edge of the bar, going back down to the start point (22,16.5).
                builder.verticalLineTo(16.5f)
                // The last line already ends at the start point, so closing only marks the contour
                // as finished.
                builder.close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // The field is set inside also, so the stored vector and the returned one are the same
        // object. A call that fails while adding paths stores nothing.
        return builder.build().also { cachedIcon = it }
    }
}
