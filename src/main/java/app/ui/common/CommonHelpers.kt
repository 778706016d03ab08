/*
 * Shared UI helpers: a check for whether a ScreenState is the pending variant, and a fill-only
 * vector icon that is built on first read and then cached. The partnerIcon getter works with the
 * private partner field. It reads the field first and builds the ImageVector from three closed
 * contours only while the field is still null. It then stores the result, so later reads return
 * that same instance. isSpecialItem keeps no state, so it can be called in any order relative to
 * the icon.
 */
package app.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import app.error2.PendingScreenState
import app.error2.ScreenState

object CommonHelpers {
    /** Whether the screen's request is still running (its controls then show as placeholders). */
    @JvmStatic
    fun isSpecialItem(state: ScreenState): Boolean = state is PendingScreenState

    /**
     * Cache behind partnerIcon. It is null until the first read of that property, then holds the
     * built vector; nothing in this object sets it back to null.
     */
    private var partner: ImageVector? = null

    /**
     * Each read either returns the cached vector or builds it, stores it through also, and returns
     * it, so the path data below is turned into an ImageVector once per process.
     */
    val partnerIcon: ImageVector
        get() {
            // Fast path: once the icon has been built, the builder below is skipped entirely.
            partner?.let { return it }
            // Arguments are the name, a default size of 24 dp by 25 dp and a viewport of 24 by 25
            // units. One path unit therefore maps to one dp at default size; for example, the
            // point (12, 12.5) lands at the center of the drawn icon.
            return ImageVector.Builder(
                "Partner", 24f.dp, 25f.dp, 24f, 25f).apply {
                // Three contours go into one path with the EvenOdd fill rule, so regions enclosed
                // an even number of times stay transparent. Only an opaque solid fill is set and
                // the stroke width is zero, so no outline is drawn over the shape.
                addPath(
                    pathData = PathData {
                        // First contour is the outer silhouette. It starts at (4, 11.004), mixes
                        // straight segments with short curves that round each corner, and ends
                        // back at this point.
                        moveTo(4f, 11.004f)
                        curveTo(4f, 7.304f, 6.382f, 4.5f, 9.5f, 4.5f)
                        curveTo(11.553f, 4.5f, 13.287f, 5.715f, 14.232f, 7.602f)
                        curveTo(14.999f, 6.908f, 15.977f, 6.5f, 17.045f, 6.5f)
                        curveTo(19.615f, 6.5f, 21.545f, 8.785f, 21.545f, 11.734f)
                        curveTo(21.545f, 13.216f, 21.17f, 15.257f, 20.024f, 16.867f)
                        lineTo(20.584f, 18.267f)
                        curveTo(20.693f, 18.541f, 20.917f, 18.752f, 21.196f, 18.845f)
                        lineTo(23.316f, 19.551f)
                        curveTo(23.84f, 19.726f, 24.123f, 20.292f, 23.949f, 20.816f)
                        curveTo(23.774f, 21.34f, 23.208f, 21.623f, 22.684f, 21.449f)
                        lineTo(20.564f, 20.742f)
                        curveTo(19.727f, 20.463f, 19.055f, 19.83f, 18.727f, 19.01f)
                        lineTo(18.457f, 18.336f)
                        curveTo(18.337f, 18.386f, 18.208f, 18.429f, 18.093f, 18.454f)
                        curveTo(17.878f, 18.501f, 17.684f, 18.5f, 17.532f, 18.5f)
                        lineTo(17.497f, 18.5f)
                        horizontalLineTo(16.594f)
                        lineTo(16.558f, 18.5f)
                        curveTo(16.407f, 18.5f, 16.213f, 18.501f, 16f, 18.455f)
                        curveTo(15.828f, 18.418f, 15.625f, 18.342f, 15.47f, 18.258f)
                        curveTo(15.281f, 18.156f, 15.156f, 18.049f, 15.058f, 17.965f)
                        lineTo(15.042f, 17.95f)
                        curveTo(14.515f, 17.498f, 14.089f, 16.977f, 13.75f, 16.418f)
                        curveTo(13.64f, 16.633f, 13.521f, 16.845f, 13.394f, 17.052f)
                        curveTo(13.413f, 17.09f, 13.43f, 17.13f, 13.444f, 17.172f)
                        lineTo(14.072f, 18.976f)
                        curveTo(14.154f, 19.214f, 14.324f, 19.413f, 14.547f, 19.531f)
                        lineTo(18.469f, 21.617f)
                        curveTo(18.957f, 21.876f, 19.142f, 22.482f, 18.883f, 22.969f)
                        curveTo(18.624f, 23.457f, 18.018f, 23.642f, 17.53f, 23.383f)
                        lineTo(13.608f, 21.297f)
                        curveTo(12.94f, 20.941f, 12.431f, 20.347f, 12.182f, 19.633f)
                        lineTo(11.907f, 18.84f)
                        curveTo(11.863f, 18.878f, 11.818f, 18.917f, 11.773f, 18.955f)
                        lineTo(11.754f, 18.971f)
                        curveTo(11.653f, 19.056f, 11.524f, 19.165f, 11.336f, 19.265f)
                        curveTo(11.181f, 19.348f, 10.984f, 19.42f, 10.812f, 19.456f)
                        curveTo(10.603f, 19.501f, 10.408f, 19.5f, 10.256f, 19.5f)
                        lineTo(10.219f, 19.5f)
                        horizontalLineTo(8.781f)
                        lineTo(8.743f, 19.5f)
                        curveTo(8.592f, 19.5f, 8.398f, 19.501f, 8.19f, 19.457f)
                        curveTo(8.019f, 19.421f, 7.825f, 19.351f, 7.67f, 19.269f)
                        curveTo(7.483f, 19.171f, 7.353f, 19.062f, 7.251f, 18.977f)
                        lineTo(7.231f, 18.96f)
                        curveTo(7.184f, 18.921f, 7.138f, 18.882f, 7.092f, 18.842f)
                        lineTo(6.817f, 19.633f)
                        curveTo(6.569f, 20.347f, 6.06f, 20.941f, 5.392f, 21.297f)
                        lineTo(1.469f, 23.383f)
                        curveTo(0.982f, 23.642f, 0.376f, 23.457f, 0.117f, 22.969f)
                        curveTo(-0.142f, 22.482f, 0.043f, 21.876f, 0.53f, 21.617f)
                        lineTo(4.453f, 19.531f)
                        curveTo(4.676f, 19.413f, 4.845f, 19.214f, 4.928f, 18.976f)
                        lineTo(5.555f, 17.172f)
                        curveTo(5.566f, 17.14f, 5.579f, 17.109f, 5.593f, 17.079f)
                        // This curve returns exactly to the start point (4, 11.004), so the
                        // close() that follows adds no visible segment.
                        curveTo(4.408f, 15.195f, 4f, 12.924f, 4f, 11.004f)
                        close()
                        // Second contour spans x 6 to 13 and y 6.5 to 17.5, entirely inside the
                        // outer one. Under EvenOdd, a point such as (9.5, 11) is enclosed by both
                        // contours, which is two crossings and even, so it is left unfilled and
                        // forms a hole.
                        moveTo(9.5f, 6.5f)
                        curveTo(7.772f, 6.5f, 6f, 8.099f, 6f, 11.004f)
                        curveTo(6f, 13.349f, 6.694f, 15.915f, 8.508f, 17.422f)
                        curveTo(8.539f, 17.447f, 8.559f, 17.464f, 8.577f, 17.479f)
                        lineTo(8.588f, 17.487f)
                        lineTo(8.602f, 17.498f)
                        curveTo(8.615f, 17.499f, 8.634f, 17.499f, 8.665f, 17.5f)
                        curveTo(8.696f, 17.5f, 8.732f, 17.5f, 8.781f, 17.5f)
                        horizontalLineTo(10.219f)
                        curveTo(10.267f, 17.5f, 10.304f, 17.5f, 10.335f, 17.5f)
                        curveTo(10.365f, 17.499f, 10.384f, 17.499f, 10.396f, 17.498f)
                        lineTo(10.407f, 17.49f)
                        lineTo(10.418f, 17.48f)
                        curveTo(10.436f, 17.466f, 10.456f, 17.449f, 10.486f, 17.424f)
                        curveTo(12.302f, 15.896f, 13f, 13.124f, 13f, 11.004f)
                        curveTo(13f, 8.099f, 11.228f, 6.5f, 9.5f, 6.5f)
                        close()
                        // Third contour spans about x 14.74 to 19.55 and y 8.5 to 16.5, also
                        // inside the outer outline. For the same even-count reason it becomes a
                        // second hole next to the first.
                        moveTo(14.739f, 13.536f)
                        curveTo(14.994f, 14.677f, 15.507f, 15.714f, 16.344f, 16.433f)
                        curveTo(16.372f, 16.457f, 16.39f, 16.472f, 16.406f, 16.485f)
                        lineTo(16.421f, 16.498f)
                        lineTo(16.423f, 16.498f)
                        curveTo(16.435f, 16.499f, 16.452f, 16.499f, 16.48f, 16.5f)
                        curveTo(16.511f, 16.5f, 16.546f, 16.5f, 16.594f, 16.5f)
                        horizontalLineTo(17.497f)
                        curveTo(17.544f, 16.5f, 17.579f, 16.5f, 17.61f, 16.5f)
                        curveTo(17.637f, 16.499f, 17.654f, 16.499f, 17.666f, 16.499f)
                        lineTo(17.668f, 16.498f)
                        lineTo(17.68f, 16.487f)
                        curveTo(17.695f, 16.475f, 17.712f, 16.46f, 17.739f, 16.436f)
                        curveTo(19.03f, 15.311f, 19.545f, 13.301f, 19.545f, 11.734f)
                        curveTo(19.545f, 9.602f, 18.244f, 8.5f, 17.045f, 8.5f)
                        curveTo(16.219f, 8.5f, 15.405f, 8.99f, 14.933f, 9.945f)
                        curveTo(14.977f, 10.288f, 15f, 10.642f, 15f, 11.004f)
                        curveTo(15f, 11.763f, 14.923f, 12.634f, 14.739f, 13.536f)
                        // This close() ends the last contour. The fill settings that follow apply
                        // to all three contours together, because they form a single path.
                        close()
                    },
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(Color(0xFFE0E0EB)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
            }.build().also { partner = it }
        }
}
