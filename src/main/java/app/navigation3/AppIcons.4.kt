/*
 * Builds four Compose vector icons and caches each one after the first read. Each public
 * property's getter checks its private nullable field and returns it if it is set. Otherwise the
 * getter runs ImageVector.Builder, adds filled paths from fixed path commands, stores the built
 * vector in the field and returns it. The four fields are the only shared state and nothing clears
 * them, so later reads return the instance stored by the last build. The icons do not depend on
 * each other, and they can be read in any order.
 */
package app.navigation3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Lazily built vector icons (clock, drivers, fire and hand); each one is assembled
// from path commands on first access and cached in its backing field.
object AppIcons {

    /**
     * Null until Clock is first read; after that it holds the built vector, and every later read
     * returns that vector without rebuilding.
     */
    private var _clock: ImageVector? = null
    val Clock: ImageVector
        get() {
            // The !! is needed because a mutable property cannot be smart-cast after a null check.
            // The check just before it has already shown that the value is non-null.
            if (_clock != null) return _clock!!

            // The viewport matches the default size, so one path unit is one dp at 24 dp. At other
            // sizes, every coordinate scales by the same factor.
            _clock = ImageVector.Builder(
                name = "Clock",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The fill is opaque black (alpha byte FF) and stroke is null, so the stroke
                // settings have no visible effect. EvenOdd makes the hand shape, which lies inside
                // the circle, a cut-out hole instead of more fill.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // A full circle centred at (12, 12) with radius 10, made from four quarter
                    // arcs. It starts at the bottom point and runs counter-clockwise through the
                    // right, top and left points.
                    moveTo(12f, 22f)
                    // The control points sit 5.5228 from each arc end. That is the radius 10 times
                    // about 0.5523, the usual factor for drawing a quarter circle with one cubic
                    // curve.
                    curveTo(17.5228f, 22f, 22f, 17.5228f, 22f, 12f)
                    curveTo(22f, 6.4771f, 17.5228f, 2f, 12f, 2f)
                    curveTo(6.4771f, 2f, 2f, 6.4771f, 2f, 12f)
                    curveTo(2f, 17.5228f, 6.4771f, 22f, 12f, 22f)
                    // Closing here makes the circle its own subpath. The even-odd rule can then
                    // count it apart from the hand shape that follows.
                    close()
                    // Inner clock hands
                    moveTo(12f, 7f)
                    // The hand starts at the top of a 2-unit-wide band at (12, 7). It rounds over
                    // the top end with radius 1 and then runs down the left edge at x 11 to y 12.
                    curveTo(11.4477f, 7f, 11f, 7.4477f, 11f, 8f)
                    verticalLineTo(12f)
                    // The band bends toward the lower right through (12.2, 14.4) and runs straight
                    // to (14.0169, 15.588). The two curves after that round off the tip. The path
                    // then comes back along the upper edge through (13.4, 12.8) and up x 13 to the
                    // start.
                    curveTo(11f, 12.9443f, 11.4446f, 13.8334f, 12.2f, 14.4f)
                    lineTo(14.0169f, 15.588f)
                    curveTo(14.4573f, 15.8759f, 15.0457f, 15.7725f, 15.3614f, 15.3515f)
                    curveTo(15.7072f, 14.8904f, 15.5916f, 14.233f, 15.1091f, 13.9175f)
                    lineTo(13.4f, 12.8f)
                    curveTo(13.1482f, 12.6111f, 13f, 12.3148f, 13f, 12f)
                    verticalLineTo(8f)
                    curveTo(13f, 7.4477f, 12.5523f, 7f, 12f, 7f)
                    close()
                }
            }.build()
            // The field was assigned on the line above, so the !! only satisfies the compiler for
            // the nullable var.
            return _clock!!
        }

    /**
     * Cache for Drivers, filled by the same check-then-build steps as Clock.
     */
    private var _drivers: ImageVector? = null
    val Drivers: ImageVector
        get() {
            if (_drivers != null) return _drivers!!

            // Five opaque black paths are added in order. Where they overlap, later ones paint
            // over earlier ones, but with the same colour the order does not change how the icon
            // looks.
            _drivers = ImageVector.Builder(
                name = "Drivers",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Path 1 — board outline
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Outline shape
                    moveTo(12.8889f, 4.3731f)
                    // The outer contour starts just right of centre on the top edge, at y 4.3731.
                    // It dips around a half circle of radius about 0.889 down to y 5.2206 and
                    // comes back up at x 11.1111. This leaves a notch that matches the lower half
                    // of the hole cut in the clip in path 5.
                    curveTo(12.8889f, 4.8411f, 12.4909f, 5.2206f, 12.0f, 5.2206f)
                    curveTo(11.5091f, 5.2206f, 11.1111f, 4.8411f, 11.1111f, 4.3731f)
                    curveTo(11.1111f, 4.3731f, 11.1111f, 4.3731f, 11.1111f, 4.3731f)
                    // From the notch, the top edge runs left to x 7.7333. Rounded corners of about
                    // 3.6 to 3.7 units then lead down the left side at x 4, along the bottom at y
                    // 22, up the right side at x 20 and back to x 12.8889.
                    horizontalLineTo(7.7333f)
                    curveTo(6.7435f, 4.3739f, 5.7944f, 4.7492f, 5.0945f, 5.4165f)
                    curveTo(4.3946f, 6.0838f, 4.0009f, 6.9886f, 4.0f, 7.9324f)
                    verticalLineTo(18.4408f)
                    curveTo(4.0009f, 19.3846f, 4.3946f, 20.2894f, 5.0945f, 20.9567f)
                    curveTo(5.7944f, 21.624f, 6.7435f, 21.9993f, 7.7333f, 22.0002f)
                    horizontalLineTo(16.2667f)
                    curveTo(17.2565f, 21.9993f, 18.2056f, 21.624f, 18.9055f, 20.9567f)
                    curveTo(19.6054f, 20.2894f, 19.9991f, 19.3846f, 20.0f, 18.4408f)
                    verticalLineTo(7.9324f)
                    curveTo(19.9991f, 6.9886f, 19.6054f, 6.0838f, 18.9055f, 5.4165f)
                    curveTo(18.2056f, 4.7492f, 17.2565f, 4.3739f, 16.2667f, 4.3731f)
                    horizontalLineTo(12.8889f)
                    curveTo(12.8889f, 4.3731f, 12.8889f, 4.3731f, 12.8889f, 4.3731f)
                    close()
                    // The inner contour is inset by about 1.7 to 1.8 units on every side (5.7778
                    // against 4.0, 18.2222 against 20.0). Under EvenOdd, the area inside it stays
                    // unfilled, so only a frame is drawn.
                    moveTo(6.3516f, 6.615f)
                    curveTo(6.7181f, 6.2656f, 7.215f, 6.0689f, 7.7333f, 6.068f)
                    horizontalLineTo(16.2667f)
                    curveTo(16.785f, 6.0689f, 17.2819f, 6.2656f, 17.6484f, 6.615f)
                    curveTo(18.0149f, 6.9645f, 18.2213f, 7.4382f, 18.2222f, 7.9324f)
                    verticalLineTo(18.4408f)
                    curveTo(18.2213f, 18.935f, 18.0149f, 19.4087f, 17.6484f, 19.7582f)
                    curveTo(17.2819f, 20.1076f, 16.785f, 20.3044f, 16.2667f, 20.3052f)
                    horizontalLineTo(7.7333f)
                    curveTo(7.215f, 20.3044f, 6.7181f, 20.1076f, 6.3516f, 19.7582f)
                    curveTo(5.9851f, 19.4087f, 5.7787f, 18.935f, 5.7778f, 18.4408f)
                    verticalLineTo(7.9324f)
                    curveTo(5.7787f, 7.4382f, 5.9851f, 6.9645f, 6.3516f, 6.615f)
                    close()
                }

                // Path 2 — lower line
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A pill shape spanning x 8.2666 to 15.7333 and y 16.2373 to 17.9322. Straight
                    // top and bottom edges join half-round ends of radius about 0.85. It is one
                    // contour, so NonZero just fills it solid.
                    moveTo(14.8444f, 17.9322f)
                    horizontalLineTo(9.1555f)
                    curveTo(8.9197f, 17.9322f, 8.6937f, 17.8429f, 8.5269f, 17.684f)
                    curveTo(8.3603f, 17.5251f, 8.2666f, 17.3095f, 8.2666f, 17.0848f)
                    curveTo(8.2666f, 16.86f, 8.3603f, 16.6444f, 8.5269f, 16.4855f)
                    curveTo(8.6937f, 16.3266f, 8.9197f, 16.2373f, 9.1555f, 16.2373f)
                    horizontalLineTo(14.8444f)
                    curveTo(15.0801f, 16.2373f, 15.3062f, 16.3266f, 15.4729f, 16.4855f)
                    curveTo(15.6396f, 16.6444f, 15.7333f, 16.86f, 15.7333f, 17.0848f)
                    curveTo(15.7333f, 17.3095f, 15.6396f, 17.5251f, 15.4729f, 17.684f)
                    curveTo(15.3062f, 17.8429f, 15.0801f, 17.9322f, 14.8444f, 17.9322f)
                    close()
                }

                // Path 3 — middle line
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Built the same way as the lower line but wider, spanning x 7.9111 to
                    // 16.0889, with its centre line at y 13.1863.
                    moveTo(15.2f, 14.0338f)
                    horizontalLineTo(8.8f)
                    curveTo(8.5643f, 14.0338f, 8.3382f, 13.9445f, 8.1715f, 13.7856f)
                    curveTo(8.0048f, 13.6266f, 7.9111f, 13.4111f, 7.9111f, 13.1863f)
                    curveTo(7.9111f, 12.9616f, 8.0048f, 12.746f, 8.1715f, 12.5871f)
                    curveTo(8.3382f, 12.4282f, 8.5643f, 12.3389f, 8.8f, 12.3389f)
                    horizontalLineTo(15.2f)
                    curveTo(15.4358f, 12.3389f, 15.6619f, 12.4282f, 15.8286f, 12.5871f)
                    curveTo(15.9953f, 12.746f, 16.0889f, 12.9616f, 16.0889f, 13.1863f)
                    curveTo(16.0889f, 13.4111f, 15.9953f, 13.6266f, 15.8286f, 13.7856f)
                    curveTo(15.6619f, 13.9445f, 15.4358f, 14.0338f, 15.2f, 14.0338f)
                    close()
                }

                // Path 4 — upper line
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The same shape as the middle line moved up by 3.8985 (14.0338 minus
                    // 10.1353). The three lines are therefore evenly spaced.
                    moveTo(15.2f, 10.1353f)
                    horizontalLineTo(8.8f)
                    curveTo(8.5643f, 10.1353f, 8.3382f, 10.0461f, 8.1715f, 9.8871f)
                    curveTo(8.0048f, 9.7282f, 7.9111f, 9.5126f, 7.9111f, 9.2879f)
                    curveTo(7.9111f, 9.0631f, 8.0048f, 8.8476f, 8.1715f, 8.6886f)
                    curveTo(8.3382f, 8.5297f, 8.5643f, 8.4404f, 8.8f, 8.4404f)
                    horizontalLineTo(15.2f)
                    curveTo(15.4358f, 8.4404f, 15.6619f, 8.5297f, 15.8286f, 8.6886f)
                    curveTo(15.9953f, 8.8476f, 16.0889f, 9.0631f, 16.0889f, 9.2879f)
                    curveTo(16.0889f, 9.5126f, 15.9953f, 9.7282f, 15.8286f, 9.8871f)
                    curveTo(15.6619f, 10.0461f, 15.4358f, 10.1353f, 15.2f, 10.1353f)
                    close()
                }

                // Path 5 — clip at the top
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The outer contour of the clip has a flat bottom at y 6.0678 between x 9.511
                    // and 14.4887, with small rounded lower corners. Its arched top reaches y 2.0
                    // above the centre x of about 12.
                    moveTo(8.8824f, 5.8196f)
                    curveTo(9.0491f, 5.9785f, 9.2752f, 6.0678f, 9.511f, 6.0678f)
                    horizontalLineTo(14.4887f)
                    curveTo(14.6055f, 6.0678f, 14.7211f, 6.0459f, 14.8289f, 6.0033f)
                    curveTo(14.9367f, 5.9607f, 15.0347f, 5.8983f, 15.1173f, 5.8196f)
                    curveTo(15.1998f, 5.7409f, 15.2653f, 5.6475f, 15.31f, 5.5447f)
                    curveTo(15.3546f, 5.4418f, 15.3776f, 5.3316f, 15.3776f, 5.2203f)
                    curveTo(15.3776f, 4.3663f, 15.0218f, 3.5471f, 14.3883f, 2.9432f)
                    curveTo(13.7548f, 2.3393f, 12.8957f, 2.0f, 11.9998f, 2.0f)
                    curveTo(11.104f, 2.0f, 10.2449f, 2.3393f, 9.6114f, 2.9432f)
                    curveTo(8.9779f, 3.5471f, 8.6221f, 4.3663f, 8.6221f, 5.2203f)
                    curveTo(8.6221f, 5.4451f, 8.7157f, 5.6606f, 8.8824f, 5.8196f)
                    close()
                    // A circle of radius about 0.889 centred at (12, 4.373). It lies inside the
                    // clip's outer contour and the fill type is EvenOdd, so it becomes a hole that
                    // lines up with the notch in the board outline.
                    moveTo(12.8889f, 4.373f)
                    curveTo(12.8889f, 4.841f, 12.4909f, 5.2204f, 12.0f, 5.2204f)
                    curveTo(11.5091f, 5.2204f, 11.1111f, 4.841f, 11.1111f, 4.373f)
                    curveTo(11.1111f, 3.9049f, 11.5091f, 3.5255f, 12.0f, 3.5255f)
                    curveTo(12.4909f, 3.5255f, 12.8889f, 3.9049f, 12.8889f, 4.373f)
                    close()
                }
            }.build()
            // Safe to force-unwrap for the same reason as in Clock: the field was just assigned.
            return _drivers!!
        }

    /**
     * Cache for Fire, filled by the same check-then-build steps as Clock.
     */
    private var _fire: ImageVector? = null
    val Fire: ImageVector
        get() {
            if (_fire != null) return _fire!!

            // Uses an 18-unit viewport at 18 dp. This is smaller than the 24 dp of Clock and
            // Drivers, so Fire draws smaller by default unless the caller sizes it.
            _fire = ImageVector.Builder(
                name = "Fire",
                defaultWidth = 18.dp,
                defaultHeight = 18.dp,
                viewportWidth = 18f,
                viewportHeight = 18f
            ).apply {
                // Path 1 — flame
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The flame is a single closed contour filled with NonZero. Its highest point
                    // is near (7.7, 1.7), and a second, lower peak sits near (13.1, 7.1). Its
                    // lowest points are around y 16.1, which leaves about 1.9 units empty at the
                    // bottom of the 18-unit box.
                    moveTo(11.4471f, 13.3977f)
                    lineTo(10.1364f, 14.1588f)
                    curveTo(10.0473f, 14.2105f, 9.9333f, 14.1862f, 9.8747f, 14.1015f)
                    curveTo(8.8954f, 12.6846f, 8.4436f, 11.2595f, 8.4295f, 9.4011f)
                    curveTo(8.4283f, 9.2361f, 8.2413f, 9.1394f, 8.1126f, 9.2427f)
                    curveTo(5.6595f, 11.2103f, 5.8779f, 13.7622f, 6.2956f, 15.9124f)
                    curveTo(6.3323f, 16.1011f, 6.1064f, 16.2225f, 5.9681f, 16.0891f)
                    // This curve makes the long left side. Its first control point reaches out to
                    // x 0.0726, which pulls the edge wide before it sweeps up to (7.3967, 1.9015)
                    // just below the tip.
                    curveTo(0.0726f, 10.4037f, 7.8458f, 6.293f, 7.3967f, 1.9015f)
                    curveTo(7.3799f, 1.7364f, 7.5493f, 1.604f, 7.6958f, 1.6819f)
                    curveTo(11.0835f, 3.4843f, 12.2169f, 7.2062f, 11.0014f, 11.675f)
                    curveTo(12.3064f, 10.4301f, 12.699f, 8.8271f, 12.7706f, 7.1585f)
                    curveTo(12.779f, 6.9632f, 13.0298f, 6.8893f, 13.1314f, 7.0563f)
                    curveTo(15.1852f, 10.4287f, 14.2392f, 13.6803f, 11.6893f, 16.0373f)
                    curveTo(11.5436f, 16.172f, 11.3193f, 16.0253f, 11.3689f, 15.8331f)
                    curveTo(11.5765f, 15.0291f, 11.6648f, 14.344f, 11.7461f, 13.5917f)
                    curveTo(11.7637f, 13.429f, 11.5886f, 13.3156f, 11.4471f, 13.3977f)
                    close()
                }
            }.build()
            // The field was just assigned, so this read is non-null.
            return _fire!!
        }

    /**
     * Cache for Hand, filled by the same check-then-build steps as Clock.
     */
    private var _hand: ImageVector? = null
    val Hand: ImageVector
        get() {
            if (_hand != null) return _hand!!

            // Uses a 48-unit viewport at 48 dp, twice the default size of Clock and Drivers.
            _hand = ImageVector.Builder(
                name = "Hand",
                defaultWidth = 48.dp,
                defaultHeight = 48.dp,
                viewportWidth = 48f,
                viewportHeight = 48f
            ).apply {
                // The only icon with a fill other than black. It is fully opaque (alpha byte FF),
                // with red and green at C4 and blue at D4.
                path(
                    fill = SolidColor(Color(0xFFC4C4D4)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The first contour traces the hand as a band about 4 units wide. It goes up
                    // the rightmost finger (x 40 to 44, rounded top at y 9), around the outer palm
                    // curve to the thumb near (1.45, 23.277), and up the left finger (x 16 to 20).
                    // It then returns along the inner edges to the start.
                    moveTo(40f, 28.298f)
                    lineTo(40f, 11f)
                    curveTo(40f, 9.895f, 40.895f, 9f, 42f, 9f)
                    curveTo(43.105f, 9f, 44f, 9.895f, 44f, 11f)
                    lineTo(44f, 28.298f)
                    // The outer bottom arc covers 17.702 units in both directions (44 minus 26.298
                    // and 46 minus 28.298). The matching inner arc near the end of the contour
                    // covers 13.702 in both, so the band bottom is 4 units thick.
                    curveTo(44f, 38.075f, 36.075f, 46f, 26.298f, 46f)
                    curveTo(20.445f, 46f, 14.97f, 43.106f, 11.673f, 38.27f)
                    lineTo(1.45f, 23.277f)
                    curveTo(0.812f, 22.341f, 0.989f, 21.073f, 1.859f, 20.347f)
                    lineTo(2.503f, 19.81f)
                    curveTo(6.198f, 16.732f, 11.754f, 17.585f, 14.354f, 21.63f)
                    lineTo(16f, 24.19f)
                    lineTo(16f, 7f)
                    curveTo(16f, 5.895f, 16.895f, 5f, 18f, 5f)
                    curveTo(19.105f, 5f, 20f, 5.895f, 20f, 7f)
                    lineTo(20f, 24.19f)
                    curveTo(20f, 28.183f, 14.794f, 29.712f, 12.635f, 26.353f)
                    lineTo(10.99f, 23.793f)
                    curveTo(9.835f, 21.998f, 7.517f, 21.46f, 5.719f, 22.438f)
                    lineTo(14.978f, 36.017f)
                    curveTo(17.53f, 39.76f, 21.768f, 42f, 26.298f, 42f)
                    curveTo(33.866f, 42f, 40f, 35.866f, 40f, 28.298f)
                    close()
                    // A separate rounded bar spanning x 32 to 36 and y 3 to 27. It does not reach
                    // the first contour, whose inner edge at x 34 is near y 39.6, so EvenOdd fills
                    // it solid.
                    moveTo(32f, 25f)
                    lineTo(32f, 5f)
                    curveTo(32f, 3.895f, 32.895f, 3f, 34f, 3f)
                    curveTo(35.105f, 3f, 36f, 3.895f, 36f, 5f)
                    lineTo(36f, 25f)
                    curveTo(36f, 26.105f, 35.105f, 27f, 34f, 27f)
                    curveTo(32.895f, 27f, 32f, 26.105f, 32f, 25f)
                    close()
                    moveTo(24f, 25f)
                    lineTo(24f, 2f)
                    // -0f equals 0f here, so this bar's rounded top touches y 0 at the very top of
                    // the viewport.
                    curveTo(24f, 0.895f, 24.895f, -0f, 26f, -0f)
                    curveTo(27.105f, -0f, 28f, 0.895f, 28f, 2f)
                    lineTo(28f, 25f)
                    curveTo(28f, 26.105f, 27.105f, 27f, 26f, 27f)
                    curveTo(24.895f, 27f, 24f, 26.105f, 24f, 25f)
                    close()
                }
            }.build()

            // The field was just assigned, so this read is non-null.
            return _hand!!
        }
}
