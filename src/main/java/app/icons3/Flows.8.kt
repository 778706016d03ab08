/*
 * Defines three Compose vector images as properties of one object, each built on the first read of
 * its getter and then kept in a private nullable backing field. Every getter follows the same
 * steps: return the cached field if it is set; otherwise create an ImageVector.Builder with a size
 * and viewport, add filled paths inside apply, build, and store the result through also before
 * returning it. Path coordinates are in viewport units. Because each viewport equals its default
 * size in dp, one unit maps to one dp. The images share no state beyond their own cache fields, so
 * they can be read in any order.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object Flows {

    /**
     * Stays null until FinishRoute is first read, then holds the built vector for every later
     * read.
     */
    private var finishRoute: ImageVector? = null
    /**
     * The elvis operator returns the cached instance when present. Only the first read pays the
     * cost of building the paths.
     */
    val FinishRoute : ImageVector
        get() = finishRoute ?: ImageVector.Builder(
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            name = "FinishRoute"
        ).apply {
            // One opaque black path with the default NonZero fill draws a vertical pole, a notched
            // flag and an oval base as a single outline.
            path(fill = SolidColor(Color(0xff000000))){
                moveTo(11f, 3f)
                // These two curves round the pole top into a half circle of radius 1 centred at
                // (12, 3). The control offsets of 0.4477 equal 1 minus 0.5523, the usual cubic
                // constant for a quarter circle.
                curveTo(11f, 2.4477f, 11.4477f, 2f, 12f, 2f)
                curveTo(12.5523f, 2f, 13f, 2.4477f, 13f, 3f)
                verticalLineTo(4f)
                // The flag's top edge runs from the pole at x 13 to x 21, then a small rounded
                // corner turns down toward the notched right edge.
                horizontalLineTo(21f)
                curveTo(21.412f, 4f, 21.6472f, 4.4704f, 21.4f, 4.8f)
                // The right edge slants in to a notch near x 19.2 at y 8. The segments from y 4.8
                // to 7.7 and from 8.3 to 11.2 mirror each other about y 8.
                lineTo(19.225f, 7.7f)
                curveTo(19.0917f, 7.8778f, 19.0917f, 8.1222f, 19.225f, 8.3f)
                lineTo(21.4f, 11.2f)
                curveTo(21.6472f, 11.5296f, 21.412f, 12f, 21f, 12f)
                // The flag's bottom edge at y 12 returns to the pole's right side at x 13.
                horizontalLineTo(13f)
                verticalLineTo(18f)
                // These two curves make a small U-shaped dip from x 13 to x 15 at the pole's foot,
                // reaching down to y 19.
                curveTo(13f, 18.5523f, 13.4477f, 19f, 14f, 19f)
                curveTo(14.5523f, 19f, 15f, 18.5523f, 15f, 18f)
                verticalLineTo(16.6022f)
                curveTo(15f, 15.9564f, 15.6062f, 15.4759f, 16.2104f, 15.7037f)
                curveTo(17.9047f, 16.3425f, 19f, 17.3573f, 19f, 18.5f)
                // These curves trace the lower half of an ellipse centred at (12, 18.5) with radii
                // 7 and 3.5. For example, 18.5 plus 3.5 times 0.5523 gives the control y of
                // 20.433, and 12 plus 7 times 0.5523 gives the control x of 15.866.
                curveTo(19f, 20.433f, 15.866f, 22f, 12f, 22f)
                curveTo(8.134f, 22f, 5f, 20.433f, 5f, 18.5f)
                // The last curve ends at (11, 15.0354) on the pole's left side. The vertical line
                // then climbs back to the start at y 3, and close seals the outline.
                curveTo(5f, 16.7368f, 7.6077f, 15.2781f, 11f, 15.0354f)
                verticalLineTo(3f)
                close()
            }
        }.build().also { finishRoute = it }


    /**
     * Cache for PartnerQrCard. It is null until the first read and then reused.
     */
    private var partnerQrCard: ImageVector? = null
    /**
     * Unlike the 24 by 24 icons, this card uses a 353 by 455 viewport and default size, so its
     * coordinates are in card units.
     */
    val PartnerQrCard : ImageVector
        get() = partnerQrCard ?: ImageVector.Builder(
            defaultWidth = 353.dp,
            defaultHeight = 455.dp,
            viewportWidth = 353f,
            viewportHeight = 455f,
            name = "PartnerQrCard"
        ).apply {
            // Card background
            path(fill = SolidColor(Color(0xFFF8F8F8))){
                // The background is a rounded rectangle covering the full 353 by 455 viewport with
                // corner radius 24. The control value 10.745 equals 24 minus 24 times 0.5523,
                // which approximates each quarter circle.
                moveTo(0f, 24f)
                curveTo(0f, 10.745f, 10.745f, 0f, 24f, 0f)
                horizontalLineTo(329f)
                curveTo(342.255f, 0f, 353f, 10.745f, 353f, 24f)
                verticalLineTo(431f)
                curveTo(353f, 444.255f, 342.255f, 455f, 329f, 455f)
                horizontalLineTo(24f)
                curveTo(10.745f, 455f, 0f, 444.255f, 0f, 431f)
                verticalLineTo(24f)
                close()
            }
            // Wordmark letters
            path(fill = SolidColor(Color(0xFF0079C2))){
                // The wordmark paths share one fill and span y 62.269 to 86.269, a letter height
                // of 24 units on a common baseline.
                moveTo(61.144f, 62.269f)
                horizontalLineTo(70.42f)
                verticalLineTo(65.259f)
                horizontalLineTo(66.007f)
                verticalLineTo(86.269f)
                horizontalLineTo(61.144f)
                verticalLineTo(62.269f)
                close()
            }
            // EvenOdd makes the second subpath, which lies wholly inside the first, an unfilled
            // hole whatever its winding direction.
            path(fill = SolidColor(Color(0xFF0079C2)), pathFillType = PathFillType.EvenOdd){
                moveTo(70.534f, 86.269f)
                horizontalLineTo(75.296f)
                lineTo(75.746f, 79.895f)
                horizontalLineTo(78.039f)
                lineTo(78.492f, 86.269f)
                horizontalLineTo(83.252f)
                lineTo(80.715f, 62.269f)
                horizontalLineTo(73.07f)
                lineTo(70.534f, 86.269f)
                close()
                // This inner subpath is cut out of the outer shape by the EvenOdd rule set on this
                // path.
                moveTo(75.92f, 77.259f)
                lineTo(76.753f, 65.259f)
                horizontalLineTo(77.032f)
                lineTo(77.866f, 77.259f)
                horizontalLineTo(75.92f)
                close()
            }
            path(fill = SolidColor(Color(0xFF0079C2))){
                // This path is drawn as one subpath with no cutout, so it keeps the default fill
                // type.
                moveTo(90.216f, 82.393f)
                verticalLineTo(77.869f)
                horizontalLineTo(85.351f)
                verticalLineTo(81.98f)
                curveTo(85.351f, 83.672f, 85.55f, 86.269f, 88.96f, 86.269f)
                horizontalLineTo(92.988f)
                curveTo(96.398f, 86.269f, 96.617f, 83.672f, 96.617f, 81.98f)
                verticalLineTo(77.141f)
                curveTo(96.617f, 76.295f, 96.577f, 73.816f, 93.307f, 73.895f)
                verticalLineTo(73.659f)
                curveTo(94.763f, 73.718f, 96.617f, 73.009f, 96.617f, 70.393f)
                verticalLineTo(66.557f)
                curveTo(96.617f, 64.885f, 96.398f, 62.269f, 92.988f, 62.269f)
                horizontalLineTo(88.96f)
                curveTo(85.55f, 62.269f, 85.351f, 64.885f, 85.351f, 66.557f)
                verticalLineTo(69.96f)
                horizontalLineTo(90.216f)
                verticalLineTo(66.046f)
                curveTo(90.216f, 65.416f, 90.695f, 65.259f, 90.974f, 65.259f)
                curveTo(91.433f, 65.259f, 91.752f, 65.632f, 91.752f, 66.046f)
                verticalLineTo(70.806f)
                curveTo(91.752f, 72.282f, 91.253f, 72.596f, 89.878f, 72.596f)
                horizontalLineTo(87.824f)
                verticalLineTo(75.232f)
                horizontalLineTo(89.798f)
                curveTo(91.612f, 75.232f, 91.752f, 76.059f, 91.752f, 76.806f)
                verticalLineTo(82.393f)
                curveTo(91.752f, 82.806f, 91.433f, 83.18f, 90.974f, 83.18f)
                curveTo(90.695f, 83.18f, 90.216f, 83.003f, 90.216f, 82.393f)
                close()
            }
            path(fill = SolidColor(Color(0xFF0079C2))){
                moveTo(99.808f, 62.269f)
                horizontalLineTo(111.074f)
                verticalLineTo(86.269f)
                horizontalLineTo(106.208f)
                verticalLineTo(65.259f)
                horizontalLineTo(104.673f)
                verticalLineTo(86.269f)
                horizontalLineTo(99.808f)
                verticalLineTo(62.269f)
                close()
            }
            // The outer subpath and the inner one at 155 form a shape with an enclosed hole, again
            // through EvenOdd.
            path(fill = SolidColor(Color(0xFF0079C2)), pathFillType = PathFillType.EvenOdd){
                moveTo(119.129f, 86.269f)
                horizontalLineTo(114.264f)
                verticalLineTo(62.269f)
                horizontalLineTo(121.921f)
                curveTo(125.311f, 62.269f, 125.53f, 64.885f, 125.53f, 66.557f)
                verticalLineTo(73.816f)
                curveTo(125.53f, 75.508f, 125.311f, 78.105f, 121.921f, 78.105f)
                horizontalLineTo(119.129f)
                verticalLineTo(86.269f)
                close()
                moveTo(119.129f, 65.259f)
                verticalLineTo(75.468f)
                horizontalLineTo(119.768f)
                curveTo(120.286f, 75.468f, 120.665f, 75.036f, 120.665f, 74.268f)
                verticalLineTo(66.459f)
                curveTo(120.665f, 65.691f, 120.286f, 65.259f, 119.768f, 65.259f)
                horizontalLineTo(119.129f)
                close()
            }
            // The rounded outer outline contains the inner rounded outline at 175, and EvenOdd
            // leaves that inner area empty.
            path(fill = SolidColor(Color(0xFF0079C2)), pathFillType = PathFillType.EvenOdd){
                moveTo(128.721f, 81.98f)
                curveTo(128.721f, 83.672f, 128.94f, 86.269f, 132.33f, 86.269f)
                horizontalLineTo(136.378f)
                curveTo(139.767f, 86.269f, 139.987f, 83.672f, 139.987f, 81.98f)
                verticalLineTo(66.557f)
                curveTo(139.987f, 64.885f, 139.767f, 62.269f, 136.378f, 62.269f)
                horizontalLineTo(132.33f)
                curveTo(128.94f, 62.269f, 128.721f, 64.885f, 128.721f, 66.557f)
                verticalLineTo(81.98f)
                close()
                moveTo(135.121f, 82.393f)
                curveTo(135.121f, 82.806f, 134.802f, 83.18f, 134.344f, 83.18f)
                curveTo(134.065f, 83.18f, 133.586f, 83.003f, 133.586f, 82.393f)
                verticalLineTo(66.046f)
                curveTo(133.586f, 65.416f, 134.065f, 65.259f, 134.344f, 65.259f)
                curveTo(134.802f, 65.259f, 135.121f, 65.632f, 135.121f, 66.046f)
                verticalLineTo(82.393f)
                close()
            }
            path(fill = SolidColor(Color(0xFF0079C2))){
                // This single outline has no inner cutout, so the default fill type is enough.
                moveTo(162.16f, 62.269f)
                horizontalLineTo(155.819f)
                lineTo(152.669f, 79.147f)
                lineTo(149.498f, 62.269f)
                horizontalLineTo(143.177f)
                verticalLineTo(86.269f)
                horizontalLineTo(148.042f)
                verticalLineTo(71.219f)
                horizontalLineTo(148.222f)
                lineTo(150.714f, 86.269f)
                horizontalLineTo(154.603f)
                lineTo(157.115f, 71.219f)
                horizontalLineTo(157.295f)
                verticalLineTo(86.269f)
                horizontalLineTo(162.16f)
                verticalLineTo(62.269f)
                close()
            }
            // Logo
            path(fill = SolidColor(Color(0xFF0079C2))){
                // The first logo path is an outer outline spanning about x 42 to 56 and y 16 to
                // 60.4. The subpaths starting at 214 and 220 lie inside it. Under the default
                // NonZero rule, whether they show as holes depends on their winding relative to
                // the outer outline.
                moveTo(54.839f, 28.682f)
                curveTo(53.35f, 22.161f, 49.617f, 16.857f, 49.103f, 16f)
                curveTo(48.289f, 17.216f, 45.312f, 21.902f, 43.799f, 27.087f)
                curveTo(42.145f, 32.889f, 41.902f, 38.034f, 42.472f, 43.078f)
                curveTo(43.039f, 48.143f, 45.178f, 53.348f, 45.178f, 53.348f)
                curveTo(46.315f, 56.059f, 48.018f, 58.991f, 49.126f, 60.426f)
                curveTo(50.751f, 58.313f, 54.486f, 52.012f, 55.651f, 43.796f)
                curveTo(56.299f, 39.21f, 56.327f, 35.202f, 54.839f, 28.682f)
                close()
                moveTo(49.103f, 58.791f)
                curveTo(48.371f, 57.415f, 47.234f, 54.803f, 47.126f, 50.735f)
                curveTo(47.098f, 46.827f, 48.668f, 43.457f, 49.126f, 42.759f)
                curveTo(49.535f, 43.457f, 50.887f, 46.389f, 51.049f, 50.396f)
                curveTo(51.158f, 54.305f, 49.858f, 57.395f, 49.103f, 58.791f)
                close()
                moveTo(54.407f, 39.749f)
                curveTo(54.351f, 42.241f, 54.054f, 44.873f, 53.675f, 46.448f)
                curveTo(53.81f, 43.736f, 53.485f, 39.928f, 52.863f, 36.937f)
                curveTo(52.241f, 33.966f, 50.48f, 28.981f, 49.075f, 26.688f)
                curveTo(47.777f, 28.881f, 46.177f, 33.188f, 45.34f, 36.917f)
                curveTo(44.498f, 40.646f, 44.474f, 45.172f, 44.474f, 46.528f)
                curveTo(44.251f, 45.391f, 43.693f, 41.304f, 43.85f, 37.216f)
                curveTo(43.982f, 33.846f, 44.771f, 30.357f, 45.204f, 28.762f)
                curveTo(46.855f, 23.438f, 48.724f, 20.028f, 49.075f, 19.49f)
                curveTo(49.425f, 20.028f, 51.778f, 24.235f, 52.999f, 28.642f)
                curveTo(54.213f, 33.049f, 54.458f, 37.276f, 54.407f, 39.749f)
                close()
            }
            // The second logo path is built around a large curve centred near (40.305, 61.942)
            // with a radius of about 24.3. From x 16 to 40.305 is 24.305, and from y 37.655 to
            // 61.942 is 24.287.
            path(fill = SolidColor(Color(0xFF0079C2))){
                moveTo(51.629f, 61.942f)
                horizontalLineTo(40.305f)
                verticalLineTo(69.539f)
                curveTo(40.315f, 69.539f, 40.323f, 69.519f, 40.333f, 69.519f)
                curveTo(43.001f, 66.847f, 47.328f, 66.847f, 49.998f, 69.519f)
                curveTo(52.666f, 72.171f, 52.666f, 76.498f, 49.998f, 79.17f)
                curveTo(49.986f, 79.19f, 49.974f, 79.19f, 49.962f, 79.21f)
                curveTo(49.948f, 79.21f, 49.934f, 79.23f, 49.922f, 79.25f)
                curveTo(47.26f, 81.882f, 43.782f, 83.198f, 40.305f, 83.198f)
                curveTo(36.811f, 83.198f, 33.318f, 81.882f, 30.654f, 79.21f)
                curveTo(25.956f, 74.524f, 25.4f, 67.246f, 28.981f, 61.942f)
                curveTo(29.463f, 61.224f, 30.02f, 60.546f, 30.654f, 59.908f)
                curveTo(33.318f, 57.236f, 36.811f, 55.92f, 40.305f, 55.92f)
                verticalLineTo(37.655f)
                curveTo(26.881f, 37.655f, 16f, 48.522f, 16f, 61.942f)
                curveTo(16f, 75.362f, 26.881f, 86.249f, 40.305f, 86.249f)
                curveTo(47.304f, 86.249f, 53.609f, 83.278f, 58.043f, 78.552f)
                verticalLineTo(61.942f)
                horizontalLineTo(51.629f)
                close()
            }
            // A different fill colour and EvenOdd draw several side-by-side shapes from x 166 to
            // 237 in one path. Inner subpaths at 308, 316 and 334 fall inside outer ones and
            // become holes.
            path(fill = SolidColor(Color(0xFF009DDE)), pathFillType = PathFillType.EvenOdd){
                moveTo(166f, 62.269f)
                horizontalLineTo(171f)
                verticalLineTo(72.269f)
                horizontalLineTo(173f)
                verticalLineTo(62.269f)
                horizontalLineTo(178f)
                verticalLineTo(86.269f)
                horizontalLineTo(173f)
                verticalLineTo(75.269f)
                horizontalLineTo(171f)
                verticalLineTo(86.269f)
                horizontalLineTo(166f)
                verticalLineTo(62.269f)
                close()
                moveTo(185f, 62.269f)
                horizontalLineTo(180f)
                verticalLineTo(65.269f)
                verticalLineTo(72.269f)
                verticalLineTo(75.269f)
                verticalLineTo(83.269f)
                verticalLineTo(86.269f)
                horizontalLineTo(185f)
                horizontalLineTo(190f)
                verticalLineTo(83.269f)
                horizontalLineTo(185f)
                verticalLineTo(75.269f)
                horizontalLineTo(190f)
                verticalLineTo(72.269f)
                horizontalLineTo(185f)
                verticalLineTo(65.269f)
                horizontalLineTo(190f)
                verticalLineTo(62.269f)
                horizontalLineTo(185f)
                close()
                // This outer shape spans x 192 to 211 and contains the two inner subpaths that
                // follow, leaving a central bar between them.
                moveTo(199f, 62.269f)
                horizontalLineTo(204f)
                verticalLineTo(63.269f)
                horizontalLineTo(208f)
                curveTo(209.657f, 63.269f, 211f, 64.612f, 211f, 66.269f)
                verticalLineTo(82.269f)
                curveTo(211f, 83.925f, 209.657f, 85.269f, 208f, 85.269f)
                horizontalLineTo(204f)
                verticalLineTo(86.269f)
                horizontalLineTo(199f)
                verticalLineTo(85.269f)
                horizontalLineTo(195f)
                curveTo(193.343f, 85.269f, 192f, 83.925f, 192f, 82.269f)
                verticalLineTo(66.269f)
                curveTo(192f, 64.612f, 193.343f, 63.269f, 195f, 63.269f)
                horizontalLineTo(199f)
                verticalLineTo(62.269f)
                close()
                moveTo(204f, 82.269f)
                verticalLineTo(66.269f)
                horizontalLineTo(205f)
                curveTo(205.552f, 66.269f, 206f, 66.716f, 206f, 67.269f)
                verticalLineTo(81.269f)
                curveTo(206f, 81.821f, 205.552f, 82.269f, 205f, 82.269f)
                horizontalLineTo(204f)
                close()
                moveTo(199f, 66.269f)
                verticalLineTo(82.269f)
                horizontalLineTo(198f)
                curveTo(197.448f, 82.269f, 197f, 81.821f, 197f, 81.269f)
                verticalLineTo(67.269f)
                curveTo(197f, 66.716f, 197.448f, 66.269f, 198f, 66.269f)
                horizontalLineTo(199f)
                close()
                moveTo(224f, 62.269f)
                horizontalLineTo(213f)
                verticalLineTo(65.207f)
                horizontalLineTo(216f)
                verticalLineTo(86.269f)
                horizontalLineTo(221f)
                verticalLineTo(65.207f)
                horizontalLineTo(224f)
                verticalLineTo(62.269f)
                close()
                // This inner subpath is listed before its enclosing outline at 342. EvenOdd
                // depends only on overlap count, not on subpath order, so it still becomes a hole.
                moveTo(230.75f, 83.299f)
                verticalLineTo(73.162f)
                horizontalLineTo(231.373f)
                curveTo(231.88f, 73.162f, 232.25f, 73.592f, 232.25f, 74.353f)
                verticalLineTo(82.108f)
                curveTo(232.25f, 82.87f, 231.88f, 83.299f, 231.373f, 83.299f)
                horizontalLineTo(230.75f)
                close()
                moveTo(230.75f, 62.269f)
                horizontalLineTo(226f)
                verticalLineTo(86.269f)
                horizontalLineTo(233.476f)
                curveTo(236.786f, 86.269f, 237f, 83.671f, 237f, 82.01f)
                verticalLineTo(74.803f)
                curveTo(237f, 73.123f, 236.786f, 70.544f, 233.476f, 70.544f)
                horizontalLineTo(230.75f)
                verticalLineTo(62.269f)
                close()
            }
            // White rounded area for the QR code
            path(fill = SolidColor(Color(0xffffffff))){
                // The white area runs from x 16 to 337 and y 119 to 439 with 20-unit arcs at the
                // corners. This leaves a 16-unit margin on the left (16), right (353 minus 337)
                // and bottom (455 minus 439). It starts at y 119, below every wordmark and logo
                // coordinate (at most about 86.3), so it overlaps only the background it is
                // painted over.
                moveTo(36f, 119f)
                lineTo(317f, 119f)
                // The arcTo arguments are both radii, x-axis rotation, the large-arc flag and the
                // sweep flag. Sweep true with large-arc false gives a quarter turn at each corner.
                arcTo(20f, 20f, 0f, false, true, 337f, 139f)
                lineTo(337f, 419f)
                arcTo(20f, 20f, 0f, false, true, 317f, 439f)
                lineTo(36f, 439f)
                arcTo(20f, 20f, 0f, false, true, 16f, 419f)
                lineTo(16f, 139f)
                arcTo(20f, 20f, 0f, false, true, 36f, 119f)
                close()
            }
        }.build().also { partnerQrCard = it }


    /**
     * Cache for Location. It is null until the first read.
     */
    private var location: ImageVector? = null
    val Location : ImageVector
        get() = location ?: ImageVector.Builder(
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            name = "Location"
        ).apply {
            // One black NonZero path draws a pointer with three rounded corners: at the upper
            // right near (19.9, 4.1), at the bottom near (12.3, 20.7) and on the left near (3.3,
            // 11.7).
            path(fill = SolidColor(Color(0xff000000))){
                moveTo(18.5962f, 4.0816f)
                curveTo(19.4354f, 3.704f, 20.296f, 4.5646f, 19.9185f, 5.4038f)
                lineTo(13.2369f, 20.2545f)
                curveTo(12.8421f, 21.1318f, 11.5574f, 21.0002f, 11.3487f, 20.061f)
                // The edges from the bottom and left corners meet at an inner vertex near (9.8,
                // 14.2). The curve at 384 rounds that inner corner.
                lineTo(10.1394f, 14.6175f)
                curveTo(10.0552f, 14.2383f, 9.759f, 13.9422f, 9.3798f, 13.8581f)
                lineTo(3.9404f, 12.6513f)
                curveTo(3.001f, 12.4429f, 2.8692f, 11.1579f, 3.7466f, 10.7631f)
                lineTo(18.5962f, 4.0816f)
                close()
            }
        }.build().also { location = it }
}
