/*
 * Supplies Compose vector icons drawn on a 24 by 24 viewport as lazily built properties of a
 * single object. Each public getter first returns its backing field if it is set. Otherwise it
 * runs an immediately invoked lambda that fills an ImageVector.Builder with paths, builds the
 * result and stores it in that field through also. Later reads therefore skip the path work
 * entirely. The getters share nothing but the object, so they can be read in any order.
 */
package app.navigation3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Builds each vector icon once and caches the result in a shared field.
object AppIcons {

    private var _arrowIcon: ImageVector? = null

    private var _cartIcon: ImageVector? = null

    private var _bellIcon: ImageVector? = null

    /** Lock */
    private var _lockIcon: ImageVector? = null

    /** Office */
    private var _officeIcon: ImageVector? = null

    private var _alertIcon: ImageVector? = null

        /**
         * The elvis operator skips the lambda once _lockIcon is non-null; the trailing () after
         * the braces invokes the lambda, so the getter yields an ImageVector rather than a
         * function value.
         */
        val lockIcon: ImageVector
        get() = _lockIcon ?: {
            // The default size equals the viewport, so at default size one path unit maps to 1dp;
            // any coordinate edits must stay inside 0 to 24.
            val builder = ImageVector.Builder(
                name = "Lock",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            )
            // This is a single closed contour, so NonZero fills its whole interior. Its points
            // span x 9.733 to 14.267 and y 12.0 to 19.0, which lies inside the hole cut in the
            // next path, so the two paths do not overlap and draw order does not change the
            // result.
            builder.path(
                fill = SolidColor(Color(0xFFA73AFD)),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(12.858f, 13.514f)
                curveTo(13.142f, 13.041f, 12.988f, 12.427f, 12.514f, 12.142f)
                curveTo(12.041f, 11.858f, 11.427f, 12.012f, 11.142f, 12.486f)
                // The contour zigzags: it steps down to the left, flattens at y 16.5, and drops
                // again to the bottom point near (12, 19). The far side mirrors this back up to
                // the start.
                lineTo(9.733f, 14.834f)
                curveTo(9.293f, 15.567f, 9.822f, 16.5f, 10.677f, 16.5f)
                horizontalLineTo(11.734f)
                lineTo(11.142f, 17.486f)
                curveTo(10.858f, 17.959f, 11.012f, 18.573f, 11.486f, 18.858f)
                curveTo(11.959f, 19.142f, 12.573f, 18.988f, 12.858f, 18.514f)
                lineTo(14.267f, 16.166f)
                curveTo(14.707f, 15.433f, 14.178f, 14.5f, 13.323f, 14.5f)
                horizontalLineTo(12.266f)
                lineTo(12.858f, 13.514f)
                close()
            }
            // EvenOdd is what turns the three subpaths below into an outline. A point inside the
            // outer contour only is filled; a point also inside one of the inner contours counts
            // twice and is left empty.
            builder.path(
                fill = SolidColor(Color(0xFFA73AFD)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer silhouette covers a body from x 4 to 20 and y about 9 to 22, topped by
                // a half-round arch from y 7 up to 1 between x 6 and 18.
                moveTo(6.0f, 7.0f)
                verticalLineTo(9.008f)
                curveTo(5.952f, 9.01f, 5.906f, 9.013f, 5.862f, 9.017f)
                curveTo(5.633f, 9.036f, 5.363f, 9.08f, 5.092f, 9.218f)
                curveTo(4.716f, 9.41f, 4.41f, 9.716f, 4.218f, 10.092f)
                curveTo(4.08f, 10.363f, 4.036f, 10.633f, 4.017f, 10.862f)
                curveTo(4.0f, 11.07f, 4.0f, 11.316f, 4.0f, 11.568f)
                lineTo(4.0f, 16.241f)
                curveTo(4.0f, 17.046f, 4.0f, 17.711f, 4.044f, 18.252f)
                curveTo(4.09f, 18.814f, 4.189f, 19.331f, 4.436f, 19.816f)
                curveTo(4.819f, 20.569f, 5.431f, 21.181f, 6.184f, 21.564f)
                curveTo(6.669f, 21.811f, 7.186f, 21.91f, 7.748f, 21.956f)
                curveTo(8.289f, 22.0f, 8.954f, 22.0f, 9.759f, 22.0f)
                horizontalLineTo(14.241f)
                curveTo(15.046f, 22.0f, 15.711f, 22.0f, 16.252f, 21.956f)
                curveTo(16.814f, 21.91f, 17.331f, 21.811f, 17.816f, 21.564f)
                curveTo(18.569f, 21.181f, 19.181f, 20.569f, 19.564f, 19.816f)
                curveTo(19.811f, 19.331f, 19.91f, 18.814f, 19.956f, 18.252f)
                curveTo(20.0f, 17.711f, 20.0f, 17.046f, 20.0f, 16.241f)
                lineTo(20.0f, 11.568f)
                curveTo(20.0f, 11.316f, 20.0f, 11.07f, 19.983f, 10.862f)
                curveTo(19.964f, 10.633f, 19.92f, 10.363f, 19.782f, 10.092f)
                curveTo(19.59f, 9.716f, 19.284f, 9.41f, 18.908f, 9.218f)
                curveTo(18.637f, 9.08f, 18.367f, 9.036f, 18.138f, 9.017f)
                curveTo(18.094f, 9.013f, 18.048f, 9.01f, 18.0f, 9.008f)
                verticalLineTo(7.0f)
                curveTo(18.0f, 3.686f, 15.314f, 1.0f, 12.0f, 1.0f)
                curveTo(8.686f, 1.0f, 6.0f, 3.686f, 6.0f, 7.0f)
                close()
                // The arch's inner opening runs from x 8 to 16 and down to y 9, so the arch stays
                // 2 units thick (6 to 8 and 16 to 18).
                moveTo(12.0f, 3.0f)
                curveTo(9.791f, 3.0f, 8.0f, 4.791f, 8.0f, 7.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(16.0f)
                verticalLineTo(7.0f)
                curveTo(16.0f, 4.791f, 14.209f, 3.0f, 12.0f, 3.0f)
                close()
                // The body's inner opening spans x 6 to 18 and y 11 to 20. Against the outer edges
                // at 4, 20 and 22, that leaves walls 2 units thick on the left, right and bottom.
                moveTo(17.989f, 11.011f)
                lineTo(17.975f, 11.01f)
                curveTo(17.859f, 11.001f, 17.697f, 11.0f, 17.4f, 11.0f)
                horizontalLineTo(6.6f)
                curveTo(6.303f, 11.0f, 6.141f, 11.001f, 6.025f, 11.01f)
                lineTo(6.011f, 11.011f)
                lineTo(6.01f, 11.025f)
                curveTo(6.001f, 11.141f, 6.0f, 11.304f, 6.0f, 11.6f)
                lineTo(6.0f, 16.2f)
                curveTo(6.0f, 17.057f, 6.001f, 17.639f, 6.038f, 18.089f)
                curveTo(6.073f, 18.527f, 6.138f, 18.752f, 6.218f, 18.908f)
                curveTo(6.41f, 19.284f, 6.716f, 19.59f, 7.092f, 19.782f)
                curveTo(7.248f, 19.862f, 7.473f, 19.927f, 7.911f, 19.962f)
                curveTo(8.361f, 19.999f, 8.943f, 20.0f, 9.8f, 20.0f)
                horizontalLineTo(14.2f)
                curveTo(15.057f, 20.0f, 15.639f, 19.999f, 16.089f, 19.962f)
                curveTo(16.527f, 19.927f, 16.752f, 19.862f, 16.908f, 19.782f)
                curveTo(17.284f, 19.59f, 17.59f, 19.284f, 17.782f, 18.908f)
                curveTo(17.862f, 18.752f, 17.927f, 18.527f, 17.962f, 18.089f)
                curveTo(17.999f, 17.639f, 18.0f, 17.057f, 18.0f, 16.2f)
                lineTo(18.0f, 11.6f)
                curveTo(18.0f, 11.304f, 17.999f, 11.141f, 17.99f, 11.025f)
                lineTo(17.989f, 11.011f)
                close()
            }
            // The build result is saved before it is returned, so the next read takes the cached
            // instance from the elvis branch.
            builder.build().also { _lockIcon = it }
        }()

        /**
         * Uses the same build-once pattern as lockIcon, but with its own backing field,
         * _officeIcon.
         */
        val officeIcon: ImageVector
        get() = _officeIcon ?: {
            val builder = ImageVector.Builder(
                name = "Office",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            )
            // One path with two subpaths; EvenOdd cuts the second subpath out of the first,
            // leaving a frame of filled area.
            builder.path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer contour spans roughly 1.9 to 22.1 on both axes. It has rounded bottom
                // corners and a curved, tapering top edge between y 1.8999 and about 11.
                moveTo(20.7363f, 19.7272f)
                lineTo(20.7363f, 11.0026f)
                curveTo(21.5741f, 10.2364f, 22.0999f, 9.1341f, 22.0999f, 7.909f)
                curveTo(22.0999f, 7.2828f, 21.7664f, 6.4981f, 21.1886f, 5.4627f)
                curveTo(21.0818f, 5.2714f, 20.9675f, 5.0741f, 20.8467f, 4.8719f)
                curveTo(20.5953f, 4.4511f, 20.3272f, 4.0279f, 20.0593f, 3.6221f)
                curveTo(19.9655f, 3.48f, 19.8783f, 3.35f, 19.7998f, 3.2347f)
                curveTo(19.7527f, 3.1655f, 19.7183f, 3.1156f, 19.6987f, 3.0875f)
                curveTo(19.244f, 2.4042f, 18.2963f, 1.8999f, 17.4584f, 1.8999f)
                lineTo(6.5414f, 1.8999f)
                curveTo(5.7107f, 1.8999f, 4.7656f, 2.4025f, 4.2973f, 3.0928f)
                curveTo(4.2773f, 3.1217f, 4.2442f, 3.1697f, 4.2f, 3.2347f)
                curveTo(4.1215f, 3.35f, 4.0343f, 3.48f, 3.9405f, 3.6221f)
                curveTo(3.6726f, 4.0279f, 3.4045f, 4.4511f, 3.1531f, 4.8719f)
                curveTo(3.0323f, 5.0741f, 2.918f, 5.2714f, 2.8112f, 5.4627f)
                curveTo(2.2334f, 6.4981f, 1.8999f, 7.2828f, 1.8999f, 7.909f)
                curveTo(1.8999f, 9.1341f, 2.4257f, 10.2364f, 3.2635f, 11.0026f)
                lineTo(3.2635f, 19.7272f)
                curveTo(3.2635f, 21.0363f, 4.327f, 22.0999f, 5.6373f, 22.0999f)
                lineTo(18.3625f, 22.0999f)
                curveTo(19.6736f, 22.0999f, 20.7363f, 21.0379f, 20.7363f, 19.7272f)
                close()
                // The inner contour sets the width of the frame. For example, its left edge at x
                // 5.2817 minus the outer edge at 3.2635 gives a wall 2.0182 thick; the bottom,
                // 22.0999 minus 20.0817, gives the same.
                moveTo(17.909f, 12.0999f)
                curveTo(18.1857f, 12.0999f, 18.4562f, 12.0731f, 18.7181f, 12.0218f)
                lineTo(18.7181f, 19.7272f)
                curveTo(18.7181f, 19.9228f, 18.5594f, 20.0817f, 18.3625f, 20.0817f)
                // Between x 8.7181 and 15.2817, the inner contour rises over an arch that peaks at
                // y 13.7181 instead of running along the bottom. The region under that arch
                // therefore lies outside the hole and stays solidly filled down to the outer edge.
                horizontalLineTo(15.2817f)
                lineTo(15.2817f, 16.9976f)
                curveTo(15.2817f, 15.1853f, 13.8124f, 13.7181f, 11.9999f, 13.7181f)
                curveTo(10.1895f, 13.7181f, 8.7181f, 15.1868f, 8.7181f, 16.9976f)
                verticalLineTo(20.0817f)
                lineTo(5.6373f, 20.0817f)
                curveTo(5.4415f, 20.0817f, 5.2817f, 19.9216f, 5.2817f, 19.7272f)
                lineTo(5.2817f, 12.0218f)
                // The top of the hole is three arcs that dip to y 10.8819 near x 9.0454 and
                // 14.9544. The band between these arcs and the outer top edge stays filled.
                curveTo(5.5436f, 12.0731f, 5.8141f, 12.0999f, 6.0908f, 12.0999f)
                curveTo(7.2273f, 12.0999f, 8.2789f, 11.6432f, 9.0454f, 10.8819f)
                curveTo(9.8118f, 11.6432f, 10.8634f, 12.0999f, 11.9999f, 12.0999f)
                curveTo(13.1364f, 12.0999f, 14.188f, 11.6432f, 14.9544f, 10.8819f)
                curveTo(15.7209f, 11.6432f, 16.7725f, 12.0999f, 17.909f, 12.0999f)
                close()
            }
            // Storing the result here means later reads return this same ImageVector instance
            // instead of building the paths again.
            builder.build().also { _officeIcon = it }
        }()
}
