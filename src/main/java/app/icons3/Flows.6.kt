/*
 * Builds a 24 by 24 triangle-with-exclamation-mark vector icon once and reuses it, and formats a
 * segment name with an optional leading dot. getClaimsIcon returns cachedIcon if it is set;
 * otherwise it adds three black filled paths to an ImageVector.Builder (the triangle ring, the
 * stem and the dot), stores the result in cachedIcon and returns it. cachedIcon is public, mutable
 * state: setting it to null makes the next call rebuild the icon, and setting it to another vector
 * makes later calls return that vector. prefixWithDot reads the name and the dot flag from the
 * same SegmentNames at the same index.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import naming.SegmentNames

object Flows {
    @JvmField
    var cachedIcon: ImageVector? = null

    @JvmStatic
    fun getClaimsIcon(): ImageVector {
        // After the first build, every call returns the same ImageVector instance, so the paths
        // are built only once unless cachedIcon is cleared.
        cachedIcon?.let { return it }

        // The size in dp and the viewport both use 24, so one viewport unit equals one dp at the
        // default size. For example, x = 12 is the horizontal centre of the icon.
        val sizeDp = 24.0.dp
        val sizePx = 24f
        val builder = ImageVector.Builder(
            name = "Claims",
            defaultWidth = sizeDp,
            defaultHeight = sizeDp,
            viewportWidth = sizePx,
            viewportHeight = sizePx,
        )

        // Black fill for the triangle outline
        val triangleFill = SolidColor(Color(0xFF000000L))

        // Triangle outline: outer contour plus an inner contour cut out by the even-odd rule
        builder.addPath(
            pathData = PathBuilder().apply {
                // The outer contour starts at the upper right and goes down the right edge, around
                // the bottom-right corner, along the bottom at y 22, and up the left edge. The
                // last curve rounds the apex, with control points at y 1.43, and ends back at the
                // start point.
                moveTo(x = 15.4964f, y = 4.1756f)
                lineTo(x = 22.0974f, y = 16.0573f)
                curveTo(
                    x1 = 23.5786f,
                    y1 = 18.7235f,
                    x2 = 21.6507f,
                    y2 = 21.9999f,
                    x3 = 18.6008f,
                    y3 = 21.9999f,
                )
                lineTo(x = 5.3988f, y = 21.9999f)
                curveTo(
                    x1 = 2.3489f,
                    y1 = 21.9999f,
                    x2 = 0.421f,
                    y2 = 18.7235f,
                    x3 = 1.9022f,
                    y3 = 16.0573f,
                )
                lineTo(x = 8.5032f, y = 4.1756f)
                curveTo(
                    x1 = 10.0272f,
                    y1 = 1.4324f,
                    x2 = 13.9724f,
                    y2 = 1.4324f,
                    x3 = 15.4964f,
                    y3 = 4.1756f,
                )
                close()

                // Inner contour of the outline
                moveTo(
                    x = 13.7481f,
                    y = 5.1469f,
                )
                // This contour runs in the opposite direction to the outer one and about 2 units
                // inside it; for example, its bottom edge is at y 20 where the outer one is at y
                // 22. Under EvenOdd, the area enclosed by both contours stays unfilled whichever
                // way each contour runs, which leaves a ring.
                curveTo(
                    x1 = 12.9861f,
                    y1 = 3.7753f,
                    x2 = 11.0135f,
                    y2 = 3.7753f,
                    x3 = 10.2515f,
                    y3 = 5.1469f,
                )
                lineTo(x = 3.6505f, y = 17.0286f)
                curveTo(
                    x1 = 2.9099f,
                    y1 = 18.3617f,
                    x2 = 3.8739f,
                    y2 = 19.9999f,
                    x3 = 5.3988f,
                    y3 = 19.9999f,
                )
                lineTo(x = 18.6008f, y = 19.9999f)
                curveTo(
                    x1 = 20.1257f,
                    y1 = 19.9999f,
                    x2 = 21.0897f,
                    y2 = 18.3617f,
                    x3 = 20.3491f,
                    y3 = 17.0286f,
                )
                // The path already returns to its start point here, so the close that follows adds
                // no visible segment.
                lineTo(x = 13.7481f, y = 5.1469f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            fill = triangleFill,
            stroke = null,
        )

        // Black fill for the exclamation mark
        val markFill = SolidColor(Color(0xFF000000L))

        // Exclamation mark stem
        builder.addPath(
            pathData = listOf(
                PathNode.MoveTo(12.0f, 6.5f),
                PathNode.CurveTo(
                    x1 = 11.1872f,
                    y1 = 6.5f,
                    x2 = 10.5429f,
                    y2 = 7.1858f,
                    x3 = 10.5936f,
                    y3 = 7.9971f,
                ),
                PathNode.LineTo(10.9376f, 13.5019f),
                PathNode.CurveTo(
                    x1 = 10.9727f,
                    y1 = 14.063f,
                    x2 = 11.4379f,
                    y2 = 14.5f,
                    x3 = 12.0f,
                    y3 = 14.5f,
                ),
                PathNode.CurveTo(
                    x1 = 12.5621f,
                    y1 = 14.5f,
                    x2 = 13.0273f,
                    y2 = 14.063f,
                    x3 = 13.0624f,
                    y3 = 13.5019f,
                ),
                PathNode.LineTo(13.4064f, 7.9971f),
                PathNode.CurveTo(
                    x1 = 13.4571f,
                    y1 = 7.1858f,
                    x2 = 12.8128f,
                    y2 = 6.5f,
                    x3 = 12.0f,
                    y3 = 6.5f,
                ),
                PathNode.Close,
            ),
            fill = markFill,
            stroke = null,
        )

        // Exclamation mark dot
        builder.addPath(
            pathData = listOf(
                PathNode.MoveTo(13.5f, 17.0f),
                PathNode.CurveTo(
                    x1 = 13.5f,
                    y1 = 17.8284f,
                    x2 = 12.8284f,
                    y2 = 18.5f,
                    x3 = 12.0f,
                    y3 = 18.5f,
                ),
                PathNode.CurveTo(
                    x1 = 11.1716f,
                    y1 = 18.5f,
                    x2 = 10.5f,
                    y2 = 17.8284f,
                    x3 = 10.5f,
                    y3 = 17.0f,
                ),
                PathNode.CurveTo(
                    x1 = 10.5f,
                    y1 = 16.1716f,
                    x2 = 11.1716f,
                    y2 = 15.5f,
                    x3 = 12.0f,
                    y3 = 15.5f,
                ),
                PathNode.CurveTo(
                    x1 = 12.8284f,
                    y1 = 15.5f,
                    x2 = 13.5f,
                    y2 = 16.1716f,
                    x3 = 13.5f,
                    y3 = 17.0f,
                ),
                PathNode.Close,
            ),
            fill = markFill,
            stroke = null,
        )

        // The paths are drawn in the order they were added. The stem spans y 6.5 to 14.5, and the
        // dot is a circle centred at (12, 17) with radius 1.5, leaving a 1-unit gap between them.
        // The dot's control offset of 0.8284 is about 1.5 × 0.5523, the usual factor for drawing a
        // quarter circle with a cubic curve. The vector is cached before it is returned, so the
        // caller receives the cached instance.
        return builder.build().also {
            cachedIcon = it
        }
    }

    @JvmStatic
    fun prefixWithDot(source: SegmentNames, index: Int): String {
        val name = source.segmentName(index)
        // For example, if segmentName returns "foo", this gives ".foo" when hasDot is true and
        // "foo" otherwise. The index is passed to both calls unchanged, so SegmentNames alone
        // decides what happens for an index it does not hold.
        return if (source.hasDot(index)) ".$name" else name
    }
}
