/*
 * Lazily assembles one 62-by-75 vector image from filled paths and keeps it in a nullable field,
 * so the path data is turned into an ImageVector only on the first call to getBoxesCourierSmall.
 * The builder receives three groups in sequence, each opened with addGroup and closed with
 * clearGroup. Within and across groups, paths paint in the order they are added, so a later path
 * covers an earlier one wherever they overlap. The first two groups draw the same layered
 * rounded-rectangle composition at two heights 24.477 units apart, the second also adds a base
 * strip with two cut-out openings, and the third draws a tall panel on the left that overlaps the
 * right-hand panels.
 */
package app.icons3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import androidx.compose.ui.unit.dp

// Builds the boxes courier small icon once and caches it in a field.
object Flows {

    /**
     * Null means the image has not been built yet. The only write in the shown code is the
     * assignment after build() succeeds, and nothing here resets it, so after the first successful
     * call it keeps pointing at that one instance.
     */
    private var boxesCourierSmall: ImageVector? = null

    /**
     * Takes no input and builds only from constants, so one cached result can serve every call.
     * The first call pays for creating several hundred path nodes; each later call is one field
     * read and one null check.
     */
    public fun getBoxesCourierSmall(): ImageVector {
        // Copies the property into a local val before testing it. Kotlin cannot smart-cast a
        // mutable property to non-null, because it could change between the check and the use, but
        // a local val can be, which lets the branch return it as ImageVector without a !!
        // operator.
        val existing = boxesCourierSmall
        // A non-null value here is the instance stored by an earlier call, so returning it skips
        // the whole builder below and hands every caller the same object reference.
        if (existing != null) {
            return existing
        }

        // The dp defaults equal the viewport size, so at the default size one viewport unit maps
        // to one dp; drawn at 124 by 150 dp, for example, every coordinate below is scaled by 2.
        // All path coordinates are in this 62-by-75 viewport space with x growing right and y
        // growing down.
        val built = ImageVector.Builder(
            name = "BoxesCourierSmall",
            defaultWidth = 62.dp,
            defaultHeight = 75.dp,
            viewportWidth = 62f,
            viewportHeight = 75f
        ).apply {
            // Opens the first group. Rotation 0, scale 1, translation 0 and an empty clip path
            // mean it applies no transform and no clipping, so it only collects the paths added
            // between here and the matching clearGroup. Every group in this builder uses these
            // same identity settings.
            addGroup(name = "", rotate = 0f, pivotX = 0f, pivotY = 0f, scaleX = 1f, scaleY = 1f, translationX = 0f, translationY = 0f, clipPathData = emptyList())
            // Rounded rectangle from x 27.555 to 60.173 and y 43.008 to 67.472, so 32.618 wide and
            // 24.464 tall. Each straight side stops 1.103 short of a corner, and each arcTo ends
            // 1.103 away in both x and y, e.g. from (59.07, 43.008) to (60.173, 44.111), which
            // with radius 1.103 is exactly a quarter circle.
            addPath(pathData = PathBuilder().apply {
                // The fill given after this builder is a two-stop linear gradient from (38.93,
                // 67.472) to (30.765, 43.197), a vector of (-8.165, -24.275). A point's color
                // comes from its projection onto that vector, and Brush.linearGradient clamps by
                // default, so past either end the end color holds. The top-left corner (27.555,
                // 43.008) projects to 686.74 / 655.95 ≈ 1.047, so it gets the second stop
                // unchanged.
                moveTo(x = 28.658f, y = 43.008f)
                lineTo(x = 59.07f, y = 43.008f)
                // isMoreThanHalf false picks the shorter of the two arcs through these end points,
                // and isPositiveArc true sweeps in the positive-angle direction, which with y
                // pointing down turns clockwise on screen. The outline runs clockwise too, so each
                // corner bulges outward; flipping the sweep flag would dent the corner inward, and
                // flipping the size flag would take the long way round.
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 60.173f, y1 = 44.111f)
                lineTo(x = 60.173f, y = 66.369f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 59.07f, y1 = 67.472f)
                lineTo(x = 28.658f, y = 67.472f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 27.555f, y1 = 66.369f)
                lineTo(x = 27.555f, y = 44.111f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.658f, y1 = 43.008f)
                close()
            }.nodes, fill = Brush.linearGradient(Pair(first = 0f, second = Color(4291533938)), Pair(first = 1f, second = Color(4292850312)), start = Offset(x = 38.93f, y = 67.472f), end = Offset(x = 30.765f, y = 43.197f)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Second layer covering x 35.708 to 60.172 over the same vertical span. Painted after
            // the first rounded rectangle with its own gradient, it hides that one to the right of
            // x 35.708, so only an 8.153-wide strip of the first layer, from 27.555 to 35.708,
            // stays visible on the left.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 35.708f, y = 44.111f)
                // These corners use cubic curves instead of arcTo. The handles sit 0.609 from each
                // corner point (44.111 − 43.502), and 0.609 / 1.103 ≈ 0.552, the usual ratio for
                // approximating a quarter circle with one cubic, so these corners follow nearly
                // the same radius-1.103 curve as the arcs of the layer beneath.
                curveTo(x1 = 35.708f, y1 = 43.502f, x2 = 36.201f, y2 = 43.008f, x3 = 36.811f, y3 = 43.008f)
                // horizontalLineTo takes an absolute x and keeps the current y, so this runs along
                // y 43.008 from the end of the first corner to the start of the next.
                horizontalLineTo(x = 59.068f)
                curveTo(x1 = 59.678f, y1 = 43.008f, x2 = 60.172f, y2 = 43.502f, x3 = 60.172f, y3 = 44.111f)
                verticalLineTo(y = 66.369f)
                curveTo(x1 = 60.172f, y1 = 66.978f, x2 = 59.678f, y2 = 67.472f, x3 = 59.068f, y3 = 67.472f)
                horizontalLineTo(x = 36.811f)
                curveTo(x1 = 36.201f, y1 = 67.472f, x2 = 35.708f, y2 = 66.978f, x3 = 35.708f, y3 = 66.369f)
                verticalLineTo(y = 44.111f)
                close()
            }.nodes, fill = Brush.linearGradient(Pair(first = 0f, second = Color(4293445275)), Pair(first = 1f, second = Color(4294958772)), start = Offset(x = 37.483f, y = 67.472f), end = Offset(x = 61.75f, y = 43.797f)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Written directly as a PathNode list, which gives the same kind of node data that
            // PathBuilder's nodes property returns. This is a vertical bar 0.394 wide (45.672 to
            // 46.066) from y 46.305 to 48.08; the bar built two lines down is the same size
            // shifted 1.258 to the right.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 45.672f, y = 46.305f), VerticalTo(y = 48.08f), HorizontalTo(x = 46.066f), VerticalTo(y = 46.305f), HorizontalTo(x = 45.672f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Triangle with apex (45.871, 45.84) and base at y 46.514 from 45.481 to 46.261. The
            // base center 45.871 matches the bar center (45.672 + 46.066) / 2 ≈ 45.869, and the
            // base lies 0.209 below the bar top, so triangle and bar overlap and read as one
            // pointed shape with no seam.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 45.871f, y = 45.84f), LineTo(x = 45.481f, y = 46.514f), HorizontalTo(x = 46.261f), LineTo(x = 45.871f, y = 45.84f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 46.93f, y = 46.305f), VerticalTo(y = 48.08f), HorizontalTo(x = 47.324f), VerticalTo(y = 46.305f), HorizontalTo(x = 46.93f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Same triangle moved right by 1.258 (47.129 − 45.871), the same offset as the second
            // bar, so the pair stays aligned.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 47.129f, y = 45.84f), LineTo(x = 46.739f, y = 46.514f), HorizontalTo(x = 47.519f), LineTo(x = 47.129f, y = 45.84f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Horizontal bar from x 45.16 to 47.821 and y 48.41 to 48.742, 0.33 below the bottom
            // of both vertical bars. It is traced in the opposite direction from the bars, but
            // with the default non-zero fill rule a single closed subpath fills the same area in
            // either direction.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 45.16f, y = 48.742f), HorizontalTo(x = 47.821f), VerticalTo(y = 48.41f), HorizontalTo(x = 45.16f), VerticalTo(y = 48.742f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Outlined frame around the small shapes above, x 44.625 to 48.359 and y 45.414 to
            // 49.141, corner radius 0.516. Color(0) is the Int constructor with every ARGB bit
            // clear, so its alpha is zero and the interior stays see-through; only the
            // 0.257834-wide stroke shows, centered on the outline and reaching about 0.129 to each
            // side.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 45.141f, y = 45.414f)
                lineTo(x = 47.843f, y = 45.414f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 48.359f, y1 = 45.93f)
                lineTo(x = 48.359f, y = 48.625f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 47.843f, y1 = 49.141f)
                lineTo(x = 45.141f, y = 49.141f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 44.625f, y1 = 48.625f)
                lineTo(x = 44.625f, y = 45.93f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 45.141f, y1 = 45.414f)
                close()
            }.nodes, fill = SolidColor(Color(0)), fillAlpha = 1f, stroke = SolidColor(Color(4282992969)), strokeAlpha = 1f, strokeLineWidth = 0.257834f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                // Narrow stem 0.339 wide (56.008 to 56.347) that rises from y 48.928, turns up and
                // right along a diagonal to about (56.667, 47.516), rounds over a small cap near x
                // 56.9 with two cubics, and comes back down the diagonal to (56.347, 48.334)
                // before dropping to the start height.
                moveTo(x = 56.008f, y = 48.928f)
                verticalLineTo(y = 48.266f)
                curveTo(x1 = 56.008f, y1 = 48.222f, x2 = 56.025f, y2 = 48.18f, x3 = 56.056f, y3 = 48.149f)
                lineTo(x = 56.667f, y = 47.516f)
                curveTo(x1 = 56.732f, y1 = 47.449f, x2 = 56.839f, y2 = 47.447f, x3 = 56.906f, y3 = 47.512f)
                curveTo(x1 = 56.974f, y1 = 47.577f, x2 = 56.976f, y2 = 47.684f, x3 = 56.911f, y3 = 47.751f)
                lineTo(x = 56.347f, y = 48.334f)
                verticalLineTo(y = 48.928f)
                horizontalLineTo(x = 56.008f)
                // The previous horizontalLineTo already ends at (56.008, 48.928), so this lineTo
                // adds a zero-length segment; close then ends the subpath with no change in area.
                lineTo(x = 56.008f, y = 48.928f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                // Longer arm with the same 0.339 width (57.389 − 57.05): it rises from y 48.93,
                // runs diagonally up and right to (57.05, 47.761), climbs straight to 46.888,
                // rounds over a cap whose top is at 46.719, and returns the same way. Below y 48.6
                // it overlaps the stem above in the same color, so the two fills merge into one
                // shape.
                moveTo(x = 56.008f, y = 48.93f)
                verticalLineTo(y = 48.604f)
                curveTo(x1 = 56.008f, y1 = 48.56f, x2 = 56.026f, y2 = 48.518f, x3 = 56.056f, y3 = 48.486f)
                lineTo(x = 57.05f, y = 47.761f)
                verticalLineTo(y = 46.888f)
                curveTo(x1 = 57.05f, y1 = 46.794f, x2 = 57.126f, y2 = 46.719f, x3 = 57.22f, y3 = 46.719f)
                curveTo(x1 = 57.313f, y1 = 46.719f, x2 = 57.389f, y2 = 46.794f, x3 = 57.389f, y3 = 46.888f)
                verticalLineTo(y = 47.904f)
                curveTo(x1 = 57.389f, y1 = 47.948f, x2 = 57.372f, y2 = 47.99f, x3 = 57.341f, y3 = 48.022f)
                lineTo(x = 56.71f, y = 48.672f)
                verticalLineTo(y = 48.93f)
                horizontalLineTo(x = 56.008f)
                verticalLineTo(y = 48.93f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 55.849f, y = 48.928f)
                verticalLineTo(y = 48.266f)
                curveTo(x1 = 55.849f, y1 = 48.222f, x2 = 55.832f, y2 = 48.18f, x3 = 55.801f, y3 = 48.149f)
                lineTo(x = 55.19f, y = 47.516f)
                curveTo(x1 = 55.125f, y1 = 47.449f, x2 = 55.018f, y2 = 47.447f, x3 = 54.951f, y3 = 47.512f)
                curveTo(x1 = 54.883f, y1 = 47.577f, x2 = 54.881f, y2 = 47.684f, x3 = 54.946f, y3 = 47.751f)
                lineTo(x = 55.51f, y = 48.334f)
                verticalLineTo(y = 48.928f)
                horizontalLineTo(x = 55.849f)
                lineTo(x = 55.849f, y = 48.928f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 55.85f, y = 48.93f)
                verticalLineTo(y = 48.604f)
                curveTo(x1 = 55.85f, y1 = 48.56f, x2 = 55.833f, y2 = 48.518f, x3 = 55.802f, y3 = 48.486f)
                lineTo(x = 54.808f, y = 47.761f)
                verticalLineTo(y = 46.888f)
                curveTo(x1 = 54.808f, y1 = 46.794f, x2 = 54.732f, y2 = 46.719f, x3 = 54.638f, y3 = 46.719f)
                curveTo(x1 = 54.545f, y1 = 46.719f, x2 = 54.469f, y2 = 46.794f, x3 = 54.469f, y3 = 46.888f)
                verticalLineTo(y = 47.904f)
                curveTo(x1 = 54.469f, y1 = 47.948f, x2 = 54.486f, y2 = 47.99f, x3 = 54.517f, y3 = 48.022f)
                lineTo(x = 55.148f, y = 48.672f)
                verticalLineTo(y = 48.93f)
                horizontalLineTo(x = 55.85f)
                verticalLineTo(y = 48.93f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Left parallelogram from x 55.157 to 55.887 with vertical sides 0.842 long; its
            // slanted edges drop 0.421 across 0.73, a slope of about 0.577, close to tan 30°.
            // Together with the mirrored piece on the next line and the rhombus after it, it forms
            // three faces of an isometric cube, with a 0.082 gap between the two side faces
            // (55.887 to 55.969).
            addPath(pathData = listOf<PathNode>(MoveTo(x = 55.157f, y = 46.176f), VerticalTo(y = 47.018f), LineTo(x = 55.887f, y = 47.439f), VerticalTo(y = 46.597f), LineTo(x = 55.157f, y = 46.176f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 56.7f, y = 46.176f), VerticalTo(y = 47.018f), LineTo(x = 55.969f, y = 47.439f), VerticalTo(y = 46.597f), LineTo(x = 56.7f, y = 46.176f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Rhombus spanning x 55.196 to 56.657 and y 45.684 to 46.526, with its left and right
            // vertices at 46.105. Its lowest vertex (55.926, 46.526) sits 0.071 above the inner
            // top corners of the two side faces (46.597), leaving a thin seam between the top face
            // and the sides.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 55.196f, y = 46.105f), LineTo(x = 55.926f, y = 46.526f), LineTo(x = 56.657f, y = 46.105f), LineTo(x = 55.926f, y = 45.684f), LineTo(x = 55.196f, y = 46.105f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Third outlined frame, x 54.067 to 57.8. The three frames in this row start at x
            // 44.625, 49.348 and 54.067, 4.723 and 4.719 apart, and each is 3.733 or 3.734 wide
            // with the same 0.516 corners, 0.257834 stroke and see-through fill.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 54.583f, y = 45.414f)
                lineTo(x = 57.284f, y = 45.414f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 57.8f, y1 = 45.93f)
                lineTo(x = 57.8f, y = 48.625f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 57.284f, y1 = 49.141f)
                lineTo(x = 54.583f, y = 49.141f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.067f, y1 = 48.625f)
                lineTo(x = 54.067f, y = 45.93f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.583f, y1 = 45.414f)
                close()
            }.nodes, fill = SolidColor(Color(0)), fillAlpha = 1f, stroke = SolidColor(Color(4282992969)), strokeAlpha = 1f, strokeLineWidth = 0.257834f, strokeLineMiter = 4f)
            // Thin vertical stem 0.122 wide, x 51.187 to 51.309, from y 46.671 to 48.314. Its top
            // and bottom edges are each made of two tiny cubics whose control points lie almost on
            // the chord, so they are nearly straight; the top edge drops 0.013 from left to right.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 51.187f, y = 48.314f), LineTo(x = 51.187f, y = 46.671f), CurveTo(51.207f, 46.672f, 51.228f, 46.674f, 51.248f, 46.676f), CurveTo(51.268f, 46.679f, 51.289f, 46.681f, 51.309f, 46.684f), LineTo(x = 51.309f, y = 48.314f), CurveTo(51.289f, 48.314f, 51.268f, 48.315f, 51.248f, 48.315f), CurveTo(51.227f, 48.315f, 51.207f, 48.314f, 51.187f, 48.314f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, stroke = SolidColor(Color(4278190080)), strokeAlpha = 1f, strokeLineWidth = 4.25426f, strokeLineMiter = 4f)
            // Dome spanning x 49.821 to 52.676. Its upper edge is two cubics meeting at the apex
            // (51.248, 46.283), 1.024 above the ends, and that apex x matches both the dome's
            // midpoint (49.821 + 52.676) / 2 ≈ 51.249 and the stem's center 51.248. The lower edge
            // is three shallow curves joined by short lineTo steps, and the final lineTo returns
            // to the start point with zero length.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 49.821f, y = 47.307f)
                curveTo(x1 = 50.109f, y1 = 47.248f, x2 = 50.406f, y2 = 47.255f, x3 = 50.69f, y3 = 47.328f)
                lineTo(x = 50.753f, y = 47.344f)
                lineTo(x = 50.768f, y = 47.34f)
                curveTo(x1 = 51.083f, y1 = 47.259f, x2 = 51.413f, y2 = 47.259f, x3 = 51.728f, y3 = 47.34f)
                lineTo(x = 51.743f, y = 47.344f)
                lineTo(x = 51.806f, y = 47.328f)
                curveTo(x1 = 52.09f, y1 = 47.255f, x2 = 52.388f, y2 = 47.248f, x3 = 52.676f, y3 = 47.307f)
                curveTo(x1 = 52.475f, y1 = 46.713f, x2 = 51.912f, y2 = 46.283f, x3 = 51.248f, y3 = 46.283f)
                curveTo(x1 = 50.585f, y1 = 46.283f, x2 = 50.022f, y2 = 46.713f, x3 = 49.821f, y3 = 47.307f)
                lineTo(x = 49.821f, y = 47.307f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Drop shape 0.399 wide (52.083 to 52.482) with a round bottom at y 46.415 and a point
            // at (52.282, 45.75). The two upper cubics each have a control point equal to that
            // tip, so they meet at a sharp point instead of a smooth curve.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 52.482f, y = 46.202f), CurveTo(52.482f, 46.32f, 52.392f, 46.415f, 52.282f, 46.415f), CurveTo(52.172f, 46.415f, 52.083f, 46.32f, 52.083f, 46.202f), CurveTo(52.083f, 46.084f, 52.282f, 45.75f, 52.282f, 45.75f), CurveTo(52.282f, 45.75f, 52.482f, 46.084f, 52.482f, 46.202f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Middle outlined frame, x 49.348 to 53.081 and the same y span as the other two, so
            // the dome, stem and drop above sit inside it.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 49.864f, y = 45.414f)
                lineTo(x = 52.566f, y = 45.414f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.081f, y1 = 45.93f)
                lineTo(x = 53.081f, y = 48.625f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.566f, y1 = 49.141f)
                lineTo(x = 49.864f, y = 49.141f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 49.348f, y1 = 48.625f)
                lineTo(x = 49.348f, y = 45.93f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 49.864f, y1 = 45.414f)
                close()
            }.nodes, fill = SolidColor(Color(0)), fillAlpha = 1f, stroke = SolidColor(Color(4282992969)), strokeAlpha = 1f, strokeLineWidth = 0.257834f, strokeLineMiter = 4f)
            // Translucent band from x 46.34 to 49.755 (relative step 3.415) running the full panel
            // height 24.464, from 43.008 to 67.472. It is added after the frames, so with
            // fillAlpha 0.6 it tints the right part of the first frame (up to 48.359) and the left
            // edge of the middle frame (from 49.348) instead of being hidden beneath them.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 46.34f, y = 43.008f), RelativeHorizontalTo(dx = 3.415f), RelativeVerticalTo(dy = 24.464f), RelativeHorizontalTo(dx = -3.415f), Close), fill = SolidColor(Color(4294960065)), fillAlpha = 0.6f, strokeAlpha = 0.6f, strokeLineMiter = 4f)
            // Strip 0.569 wide from x 35.524, just over the seam at 35.708 where the upper layer
            // begins, from y 42.994 to 67.472. The gradient's start and end share y 44.702 and
            // span exactly the strip width, so color changes only across x; the middle stop 0.52
            // lands at 35.524 + 0.52 × 0.569 ≈ 35.82.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 35.524f, y = 42.994f), RelativeHorizontalTo(dx = 0.569f), RelativeVerticalTo(dy = 24.478f), RelativeHorizontalTo(dx = -0.569f), Close), fill = Brush.linearGradient(Pair(first = 0f, second = Color(4291862901)), Pair(first = 0.52f, second = Color(4294959295)), Pair(first = 1f, second = Color(4293773982)), start = Offset(x = 35.524f, y = 44.702f), end = Offset(x = 36.093f, y = 44.702f)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Solid rounded rectangle from x 48.672 to 57.936 and y 62.361 to 65.556, 9.264 by
            // 3.195. With corner radius 1.103 at each end, the left and right sides keep only
            // 0.987 of straight edge (63.465 to 64.452).
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 49.776f, y = 62.361f)
                lineTo(x = 56.833f, y = 62.361f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 57.936f, y1 = 63.465f)
                lineTo(x = 57.936f, y = 64.452f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.833f, y1 = 65.556f)
                lineTo(x = 49.776f, y = 65.556f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 48.672f, y1 = 64.452f)
                lineTo(x = 48.672f, y = 63.465f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 49.776f, y1 = 62.361f)
                close()
            }.nodes, fill = SolidColor(Color(4294967295)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // First thin bar. moveTo and lineTo name the same point because the bar is 0.319 wide,
            // almost exactly twice the 0.16 radius, so the top and bottom are formed entirely by
            // the two corner arcs and the straight top and bottom sides shrink to zero length,
            // leaving a stadium shape from y 63.0 to 64.917.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 51.066f, y = 63.0f)
                lineTo(x = 51.066f, y = 63.0f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.226f, y1 = 63.16f)
                lineTo(x = 51.226f, y = 64.757f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.066f, y1 = 64.917f)
                lineTo(x = 51.066f, y = 64.917f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 50.907f, y1 = 64.757f)
                lineTo(x = 50.907f, y = 63.16f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.066f, y1 = 63.0f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Thin bars in this row start at x 50.907, 52.504, 53.141, 53.782, 54.422, 55.063,
            // 55.7 and 56.336; from 52.504 on they repeat every 0.637 to 0.641. All span y 63.0 to
            // 64.917, which leaves 0.639 of the label behind them above and below (63.0 − 62.361
            // and 65.556 − 64.917).
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 52.664f, y = 63.0f)
                lineTo(x = 52.664f, y = 63.0f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.824f, y1 = 63.16f)
                lineTo(x = 52.824f, y = 64.757f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.664f, y1 = 64.917f)
                lineTo(x = 52.664f, y = 64.917f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.504f, y1 = 64.757f)
                lineTo(x = 52.504f, y = 63.16f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.664f, y1 = 63.0f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 53.301f, y = 63.0f)
                lineTo(x = 53.301f, y = 63.0f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.461f, y1 = 63.16f)
                lineTo(x = 53.461f, y = 64.757f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.301f, y1 = 64.917f)
                lineTo(x = 53.301f, y = 64.917f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.141f, y1 = 64.757f)
                lineTo(x = 53.141f, y = 63.16f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.301f, y1 = 63.0f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 53.941f, y = 63.0f)
                lineTo(x = 53.941f, y = 63.0f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.101f, y1 = 63.16f)
                lineTo(x = 54.101f, y = 64.757f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.941f, y1 = 64.917f)
                lineTo(x = 53.941f, y = 64.917f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.782f, y1 = 64.757f)
                lineTo(x = 53.782f, y = 63.16f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.941f, y1 = 63.0f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 54.582f, y = 63.0f)
                lineTo(x = 54.582f, y = 63.0f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.742f, y1 = 63.16f)
                lineTo(x = 54.742f, y = 64.757f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.582f, y1 = 64.917f)
                lineTo(x = 54.582f, y = 64.917f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.422f, y1 = 64.757f)
                lineTo(x = 54.422f, y = 63.16f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.582f, y1 = 63.0f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 55.223f, y = 63.0f)
                lineTo(x = 55.223f, y = 63.0f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.382f, y1 = 63.16f)
                lineTo(x = 55.382f, y = 64.757f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.223f, y1 = 64.917f)
                lineTo(x = 55.223f, y = 64.917f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.063f, y1 = 64.757f)
                lineTo(x = 55.063f, y = 63.16f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.223f, y1 = 63.0f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 55.859f, y = 63.0f)
                lineTo(x = 55.859f, y = 63.0f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.019f, y1 = 63.16f)
                lineTo(x = 56.019f, y = 64.757f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.859f, y1 = 64.917f)
                lineTo(x = 55.859f, y = 64.917f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.7f, y1 = 64.757f)
                lineTo(x = 55.7f, y = 63.16f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.859f, y1 = 63.0f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 56.496f, y = 63.0f)
                lineTo(x = 56.496f, y = 63.0f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.656f, y1 = 63.16f)
                lineTo(x = 56.656f, y = 64.757f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.496f, y1 = 64.917f)
                lineTo(x = 56.496f, y = 64.917f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.336f, y1 = 64.757f)
                lineTo(x = 56.336f, y = 63.16f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.496f, y1 = 63.0f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Thick bar 0.639 wide (49.95 to 50.589) with radius 0.319, so it is also a stadium
            // with no straight top or bottom, over the same vertical span as the thin bars. It
            // shares their fill color, so drawing it after them makes no visual difference because
            // none of the bars overlap.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 50.269f, y = 63.0f)
                lineTo(x = 50.269f, y = 63.0f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 50.589f, y1 = 63.319f)
                lineTo(x = 50.589f, y = 64.597f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 50.269f, y1 = 64.917f)
                lineTo(x = 50.269f, y = 64.917f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 49.95f, y1 = 64.597f)
                lineTo(x = 49.95f, y = 63.319f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 50.269f, y1 = 63.0f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Second thick bar, x 51.547 to 52.186, placed in the 1.597-wide gap between the thin
            // bars starting at 50.907 and 52.504.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 51.867f, y = 63.0f)
                lineTo(x = 51.867f, y = 63.0f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.186f, y1 = 63.319f)
                lineTo(x = 52.186f, y = 64.597f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.867f, y1 = 64.917f)
                lineTo(x = 51.867f, y = 64.917f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.547f, y1 = 64.597f)
                lineTo(x = 51.547f, y = 63.319f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.867f, y1 = 63.0f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Strip 0.154 tall along the panel's top edge, from x 60.172 leftward by 32.618 to
            // 27.554, the full panel width; the -0.0 steps are zero, so its sides are vertical.
            // Added after both layers, it lies on top of them.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 60.172f, y = 43.008f), RelativeLineTo(dx = -0.0f, dy = 0.154f), RelativeLineTo(dx = -32.618f, dy = 0.0f), RelativeLineTo(dx = -0.0f, dy = -0.154f), Close), fill = SolidColor(Color(4291534195)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Matching strip along the bottom edge, from y 67.316 to 67.47, ending 0.002 short of
            // the panel bottom at 67.472.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 60.172f, y = 67.316f), RelativeLineTo(dx = -0.0f, dy = 0.154f), RelativeLineTo(dx = -32.618f, dy = 0.0f), RelativeLineTo(dx = -0.0f, dy = -0.154f), Close), fill = SolidColor(Color(4291534195)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Right triangle with vertices (20.063, 68.176), (35.435, 43.174) and (35.435,
            // 68.176), its long side sloping down to the left from near the panel's top-left. The
            // end stop's value is below 2^24, so under Color's ARGB packing its alpha is zero and
            // the ramp fades toward transparent, and fillAlpha 0.3 scales the whole fill. Paths
            // added later, such as the base strip and the left-hand panel, paint over the parts
            // they overlap.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 20.063f, y = 68.176f), LineTo(x = 35.435f, y = 43.174f), VerticalTo(y = 68.176f), HorizontalTo(x = 20.063f), Close), fill = Brush.linearGradient(Pair(first = 0f, second = Color(4291533938)), Pair(first = 1f, second = Color(14660232)), start = Offset(x = 25.424f, y = 68.176f), end = Offset(x = 12.276f, y = 50.151f)), fillAlpha = 0.3f, strokeAlpha = 0.3f, strokeLineMiter = 4f)
            // Pops the first group off the builder's group stack. Without it, the next addGroup
            // would be nested inside this group instead of becoming its sibling at the root.
            clearGroup()
            // Opens the second group, which repeats the first group's paths with every y reduced
            // by about 24.477 and every x kept, including the gradient start and end offsets, e.g.
            // 67.472 becomes 42.995 and 43.197 becomes 18.721. Individual values shift by 24.474
            // to 24.479 because of three-decimal rounding.
            addGroup(name = "", rotate = 0f, pivotX = 0f, pivotY = 0f, scaleX = 1f, scaleY = 1f, translationX = 0f, translationY = 0f, clipPathData = emptyList())
            // The upper panel spans y 18.531 to 42.995, ending 0.013 above the lower panel's top
            // at 43.008.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 28.658f, y = 18.531f)
                lineTo(x = 59.07f, y = 18.531f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 60.173f, y1 = 19.634f)
                lineTo(x = 60.173f, y = 41.892f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 59.07f, y1 = 42.995f)
                lineTo(x = 28.658f, y = 42.995f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 27.555f, y1 = 41.892f)
                lineTo(x = 27.555f, y = 19.634f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.658f, y1 = 18.531f)
                close()
            }.nodes, fill = Brush.linearGradient(Pair(first = 0f, second = Color(4291533938)), Pair(first = 1f, second = Color(4292850312)), start = Offset(x = 38.93f, y = 42.995f), end = Offset(x = 30.765f, y = 18.721f)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 35.708f, y = 19.635f)
                curveTo(x1 = 35.708f, y1 = 19.025f, x2 = 36.201f, y2 = 18.531f, x3 = 36.811f, y3 = 18.531f)
                horizontalLineTo(x = 59.068f)
                curveTo(x1 = 59.678f, y1 = 18.531f, x2 = 60.172f, y2 = 19.025f, x3 = 60.172f, y3 = 19.635f)
                verticalLineTo(y = 41.892f)
                curveTo(x1 = 60.172f, y1 = 42.501f, x2 = 59.678f, y2 = 42.995f, x3 = 59.068f, y3 = 42.995f)
                horizontalLineTo(x = 36.811f)
                curveTo(x1 = 36.201f, y1 = 42.995f, x2 = 35.708f, y2 = 42.501f, x3 = 35.708f, y3 = 41.892f)
                verticalLineTo(y = 19.635f)
                close()
            }.nodes, fill = Brush.linearGradient(Pair(first = 0f, second = Color(4293445275)), Pair(first = 1f, second = Color(4294958772)), start = Offset(x = 37.483f, y = 42.995f), end = Offset(x = 61.75f, y = 19.32f)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 45.672f, y = 21.828f), VerticalTo(y = 23.604f), HorizontalTo(x = 46.066f), VerticalTo(y = 21.828f), HorizontalTo(x = 45.672f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 45.871f, y = 21.363f), LineTo(x = 45.481f, y = 22.038f), HorizontalTo(x = 46.261f), LineTo(x = 45.871f, y = 21.363f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 46.93f, y = 21.828f), VerticalTo(y = 23.604f), HorizontalTo(x = 47.324f), VerticalTo(y = 21.828f), HorizontalTo(x = 46.93f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 47.129f, y = 21.363f), LineTo(x = 46.739f, y = 22.038f), HorizontalTo(x = 47.519f), LineTo(x = 47.129f, y = 21.363f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 45.16f, y = 24.266f), HorizontalTo(x = 47.821f), VerticalTo(y = 23.933f), HorizontalTo(x = 45.16f), VerticalTo(y = 24.266f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Frame for the upper row of small shapes, y 20.938 to 24.664, the lower frame moved
            // up by 24.476 to 24.477.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 45.141f, y = 20.938f)
                lineTo(x = 47.843f, y = 20.938f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 48.359f, y1 = 21.453f)
                lineTo(x = 48.359f, y = 24.149f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 47.843f, y1 = 24.664f)
                lineTo(x = 45.141f, y = 24.664f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 44.625f, y1 = 24.149f)
                lineTo(x = 44.625f, y = 21.453f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 45.141f, y1 = 20.938f)
                close()
            }.nodes, fill = SolidColor(Color(0)), fillAlpha = 1f, stroke = SolidColor(Color(4282992969)), strokeAlpha = 1f, strokeLineWidth = 0.257834f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                // Stem and arm shapes copied from the lower panel; here the start height is
                // 24.454, 24.474 above the 48.928 used there.
                moveTo(x = 56.008f, y = 24.454f)
                verticalLineTo(y = 23.791f)
                curveTo(x1 = 56.008f, y1 = 23.748f, x2 = 56.025f, y2 = 23.706f, x3 = 56.056f, y3 = 23.674f)
                lineTo(x = 56.667f, y = 23.042f)
                curveTo(x1 = 56.732f, y1 = 22.975f, x2 = 56.839f, y2 = 22.973f, x3 = 56.906f, y3 = 23.038f)
                curveTo(x1 = 56.974f, y1 = 23.103f, x2 = 56.976f, y2 = 23.209f, x3 = 56.911f, y3 = 23.277f)
                lineTo(x = 56.347f, y = 23.86f)
                verticalLineTo(y = 24.454f)
                horizontalLineTo(x = 56.008f)
                lineTo(x = 56.008f, y = 24.454f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 56.008f, y = 24.453f)
                verticalLineTo(y = 24.127f)
                curveTo(x1 = 56.008f, y1 = 24.083f, x2 = 56.026f, y2 = 24.041f, x3 = 56.056f, y3 = 24.01f)
                lineTo(x = 57.05f, y = 23.284f)
                verticalLineTo(y = 22.411f)
                curveTo(x1 = 57.05f, y1 = 22.318f, x2 = 57.126f, y2 = 22.242f, x3 = 57.22f, y3 = 22.242f)
                curveTo(x1 = 57.313f, y1 = 22.242f, x2 = 57.389f, y2 = 22.318f, x3 = 57.389f, y3 = 22.411f)
                verticalLineTo(y = 23.428f)
                curveTo(x1 = 57.389f, y1 = 23.472f, x2 = 57.372f, y2 = 23.514f, x3 = 57.341f, y3 = 23.545f)
                lineTo(x = 56.71f, y = 24.196f)
                verticalLineTo(y = 24.453f)
                horizontalLineTo(x = 56.008f)
                verticalLineTo(y = 24.453f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 55.849f, y = 24.454f)
                verticalLineTo(y = 23.791f)
                curveTo(x1 = 55.849f, y1 = 23.748f, x2 = 55.832f, y2 = 23.706f, x3 = 55.801f, y3 = 23.674f)
                lineTo(x = 55.19f, y = 23.042f)
                curveTo(x1 = 55.125f, y1 = 22.975f, x2 = 55.018f, y2 = 22.973f, x3 = 54.951f, y3 = 23.038f)
                curveTo(x1 = 54.883f, y1 = 23.103f, x2 = 54.881f, y2 = 23.209f, x3 = 54.946f, y3 = 23.277f)
                lineTo(x = 55.51f, y = 23.86f)
                verticalLineTo(y = 24.454f)
                horizontalLineTo(x = 55.849f)
                lineTo(x = 55.849f, y = 24.454f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 55.85f, y = 24.453f)
                verticalLineTo(y = 24.127f)
                curveTo(x1 = 55.85f, y1 = 24.083f, x2 = 55.833f, y2 = 24.041f, x3 = 55.802f, y3 = 24.01f)
                lineTo(x = 54.808f, y = 23.284f)
                verticalLineTo(y = 22.411f)
                curveTo(x1 = 54.808f, y1 = 22.318f, x2 = 54.732f, y2 = 22.242f, x3 = 54.638f, y3 = 22.242f)
                curveTo(x1 = 54.545f, y1 = 22.242f, x2 = 54.469f, y2 = 22.318f, x3 = 54.469f, y3 = 22.411f)
                verticalLineTo(y = 23.428f)
                curveTo(x1 = 54.469f, y1 = 23.472f, x2 = 54.486f, y2 = 23.514f, x3 = 54.517f, y3 = 23.545f)
                lineTo(x = 55.148f, y = 24.196f)
                verticalLineTo(y = 24.453f)
                horizontalLineTo(x = 55.85f)
                verticalLineTo(y = 24.453f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 55.157f, y = 21.699f), VerticalTo(y = 22.541f), LineTo(x = 55.887f, y = 22.962f), VerticalTo(y = 22.12f), LineTo(x = 55.157f, y = 21.699f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 56.7f, y = 21.699f), VerticalTo(y = 22.541f), LineTo(x = 55.969f, y = 22.962f), VerticalTo(y = 22.12f), LineTo(x = 56.7f, y = 21.699f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 55.196f, y = 21.628f), LineTo(x = 55.926f, y = 22.049f), LineTo(x = 56.657f, y = 21.628f), LineTo(x = 55.926f, y = 21.207f), LineTo(x = 55.196f, y = 21.628f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 54.583f, y = 20.938f)
                lineTo(x = 57.284f, y = 20.938f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 57.8f, y1 = 21.453f)
                lineTo(x = 57.8f, y = 24.149f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 57.284f, y1 = 24.664f)
                lineTo(x = 54.583f, y = 24.664f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.067f, y1 = 24.149f)
                lineTo(x = 54.067f, y = 21.453f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.583f, y1 = 20.938f)
                close()
            }.nodes, fill = SolidColor(Color(0)), fillAlpha = 1f, stroke = SolidColor(Color(4282992969)), strokeAlpha = 1f, strokeLineWidth = 0.257834f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 51.187f, y = 23.837f), LineTo(x = 51.187f, y = 22.194f), CurveTo(51.207f, 22.196f, 51.228f, 22.198f, 51.248f, 22.2f), CurveTo(51.268f, 22.202f, 51.289f, 22.205f, 51.309f, 22.208f), LineTo(x = 51.309f, y = 23.837f), CurveTo(51.289f, 23.838f, 51.268f, 23.838f, 51.248f, 23.838f), CurveTo(51.227f, 23.838f, 51.207f, 23.838f, 51.187f, 23.837f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, stroke = SolidColor(Color(4278190080)), strokeAlpha = 1f, strokeLineWidth = 4.25426f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 49.821f, y = 22.829f)
                curveTo(x1 = 50.109f, y1 = 22.769f, x2 = 50.406f, y2 = 22.777f, x3 = 50.69f, y3 = 22.85f)
                lineTo(x = 50.753f, y = 22.865f)
                lineTo(x = 50.768f, y = 22.862f)
                curveTo(x1 = 51.083f, y1 = 22.781f, x2 = 51.413f, y2 = 22.781f, x3 = 51.728f, y3 = 22.862f)
                lineTo(x = 51.743f, y = 22.865f)
                lineTo(x = 51.806f, y = 22.85f)
                curveTo(x1 = 52.09f, y1 = 22.777f, x2 = 52.388f, y2 = 22.769f, x3 = 52.676f, y3 = 22.829f)
                curveTo(x1 = 52.475f, y1 = 22.234f, x2 = 51.912f, y2 = 21.805f, x3 = 51.248f, y3 = 21.805f)
                curveTo(x1 = 50.585f, y1 = 21.805f, x2 = 50.022f, y2 = 22.234f, x3 = 49.821f, y3 = 22.829f)
                lineTo(x = 49.821f, y = 22.829f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 52.482f, y = 21.725f), CurveTo(52.482f, 21.843f, 52.392f, 21.939f, 52.282f, 21.939f), CurveTo(52.172f, 21.939f, 52.083f, 21.843f, 52.083f, 21.725f), CurveTo(52.083f, 21.607f, 52.282f, 21.273f, 52.282f, 21.273f), CurveTo(52.282f, 21.273f, 52.482f, 21.608f, 52.482f, 21.725f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 49.864f, y = 20.938f)
                lineTo(x = 52.566f, y = 20.938f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.081f, y1 = 21.453f)
                lineTo(x = 53.081f, y = 24.149f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.566f, y1 = 24.664f)
                lineTo(x = 49.864f, y = 24.664f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 49.348f, y1 = 24.149f)
                lineTo(x = 49.348f, y = 21.453f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 49.864f, y1 = 20.938f)
                close()
            }.nodes, fill = SolidColor(Color(0)), fillAlpha = 1f, stroke = SolidColor(Color(4282992969)), strokeAlpha = 1f, strokeLineWidth = 0.257834f, strokeLineMiter = 4f)
            // Translucent band for the upper panel: 18.531 + 24.464 = 42.995, so it runs exactly
            // from the panel top to its bottom.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 46.34f, y = 18.531f), RelativeHorizontalTo(dx = 3.415f), RelativeVerticalTo(dy = 24.464f), RelativeHorizontalTo(dx = -3.415f), Close), fill = SolidColor(Color(4294960065)), fillAlpha = 0.6f, strokeAlpha = 0.6f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 35.524f, y = 18.518f), RelativeHorizontalTo(dx = 0.569f), RelativeVerticalTo(dy = 24.478f), RelativeHorizontalTo(dx = -0.569f), Close), fill = Brush.linearGradient(Pair(first = 0f, second = Color(4291862901)), Pair(first = 0.52f, second = Color(4294959295)), Pair(first = 1f, second = Color(4293773982)), start = Offset(x = 35.524f, y = 20.225f), end = Offset(x = 36.093f, y = 20.225f)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Label for the upper panel, y 37.885 to 41.079, the lower label moved up by 24.476 to
            // 24.477 with the same 9.264 width.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 49.776f, y = 37.885f)
                lineTo(x = 56.833f, y = 37.885f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 57.936f, y1 = 38.988f)
                lineTo(x = 57.936f, y = 39.976f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.833f, y1 = 41.079f)
                lineTo(x = 49.776f, y = 41.079f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 48.672f, y1 = 39.976f)
                lineTo(x = 48.672f, y = 38.988f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 49.776f, y1 = 37.885f)
                close()
            }.nodes, fill = SolidColor(Color(4294967295)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 51.066f, y = 38.523f)
                lineTo(x = 51.066f, y = 38.523f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.226f, y1 = 38.683f)
                lineTo(x = 51.226f, y = 40.28f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.066f, y1 = 40.44f)
                lineTo(x = 51.066f, y = 40.44f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 50.907f, y1 = 40.28f)
                lineTo(x = 50.907f, y = 38.683f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.066f, y1 = 38.523f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 52.664f, y = 38.523f)
                lineTo(x = 52.664f, y = 38.523f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.824f, y1 = 38.683f)
                lineTo(x = 52.824f, y = 40.28f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.664f, y1 = 40.44f)
                lineTo(x = 52.664f, y = 40.44f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.504f, y1 = 40.28f)
                lineTo(x = 52.504f, y = 38.683f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.664f, y1 = 38.523f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 53.301f, y = 38.523f)
                lineTo(x = 53.301f, y = 38.523f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.461f, y1 = 38.683f)
                lineTo(x = 53.461f, y = 40.28f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.301f, y1 = 40.44f)
                lineTo(x = 53.301f, y = 40.44f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.141f, y1 = 40.28f)
                lineTo(x = 53.141f, y = 38.683f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.301f, y1 = 38.523f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 53.941f, y = 38.523f)
                lineTo(x = 53.941f, y = 38.523f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.101f, y1 = 38.683f)
                lineTo(x = 54.101f, y = 40.28f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.941f, y1 = 40.44f)
                lineTo(x = 53.941f, y = 40.44f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.782f, y1 = 40.28f)
                lineTo(x = 53.782f, y = 38.683f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 53.941f, y1 = 38.523f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 54.582f, y = 38.523f)
                lineTo(x = 54.582f, y = 38.523f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.742f, y1 = 38.683f)
                lineTo(x = 54.742f, y = 40.28f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.582f, y1 = 40.44f)
                lineTo(x = 54.582f, y = 40.44f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.422f, y1 = 40.28f)
                lineTo(x = 54.422f, y = 38.683f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 54.582f, y1 = 38.523f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 55.223f, y = 38.523f)
                lineTo(x = 55.223f, y = 38.523f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.382f, y1 = 38.683f)
                lineTo(x = 55.382f, y = 40.28f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.223f, y1 = 40.44f)
                lineTo(x = 55.223f, y = 40.44f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.063f, y1 = 40.28f)
                lineTo(x = 55.063f, y = 38.683f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.223f, y1 = 38.523f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 55.859f, y = 38.523f)
                lineTo(x = 55.859f, y = 38.523f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.019f, y1 = 38.683f)
                lineTo(x = 56.019f, y = 40.28f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.859f, y1 = 40.44f)
                lineTo(x = 55.859f, y = 40.44f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.7f, y1 = 40.28f)
                lineTo(x = 55.7f, y = 38.683f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 55.859f, y1 = 38.523f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 56.496f, y = 38.523f)
                lineTo(x = 56.496f, y = 38.523f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.656f, y1 = 38.683f)
                lineTo(x = 56.656f, y = 40.28f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.496f, y1 = 40.44f)
                lineTo(x = 56.496f, y = 40.44f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.336f, y1 = 40.28f)
                lineTo(x = 56.336f, y = 38.683f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 56.496f, y1 = 38.523f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 50.269f, y = 38.523f)
                lineTo(x = 50.269f, y = 38.523f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 50.589f, y1 = 38.843f)
                lineTo(x = 50.589f, y = 40.121f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 50.269f, y1 = 40.44f)
                lineTo(x = 50.269f, y = 40.44f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 49.95f, y1 = 40.121f)
                lineTo(x = 49.95f, y = 38.843f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 50.269f, y1 = 38.523f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 51.867f, y = 38.523f)
                lineTo(x = 51.867f, y = 38.523f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 52.186f, y1 = 38.843f)
                lineTo(x = 52.186f, y = 40.121f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.867f, y1 = 40.44f)
                lineTo(x = 51.867f, y = 40.44f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.547f, y1 = 40.121f)
                lineTo(x = 51.547f, y = 38.843f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 51.867f, y1 = 38.523f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Top and bottom edge strips for the upper panel, again 0.154 tall and 32.618 wide.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 60.172f, y = 18.531f), RelativeLineTo(dx = -0.0f, dy = 0.154f), RelativeLineTo(dx = -32.618f, dy = 0.0f), RelativeLineTo(dx = -0.0f, dy = -0.154f), Close), fill = SolidColor(Color(4291534195)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 60.172f, y = 42.84f), RelativeLineTo(dx = -0.0f, dy = 0.154f), RelativeLineTo(dx = -32.618f, dy = 0.0f), RelativeLineTo(dx = -0.0f, dy = -0.154f), Close), fill = SolidColor(Color(4291534195)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 20.063f, y = 43.697f), LineTo(x = 35.435f, y = 18.695f), VerticalTo(y = 43.697f), HorizontalTo(x = 20.063f), Close), fill = Brush.linearGradient(Pair(first = 0f, second = Color(4291533938)), Pair(first = 1f, second = Color(14660232)), start = Offset(x = 25.424f, y = 43.697f), end = Offset(x = 12.276f, y = 25.673f)), fillAlpha = 0.3f, strokeAlpha = 0.3f, strokeLineMiter = 4f)
            // Pallet outline with two cut-out openings, filled even-odd.
            addPath(pathData = PathBuilder().apply {
                // Outer outline of the base, traced clockwise from (0.797, 67.486). Full-width
                // rows run from 67.486 to 69.194 and from 73.179 to 74.886, and the middle row,
                // 69.194 to 73.179, is notched in on both ends to x 3.074 and 58.86. The top edge
                // at 67.486 matches the bottom of the tall left panel drawn later.
                moveTo(x = 0.797f, y = 67.486f)
                horizontalLineTo(x = 61.137f)
                verticalLineTo(y = 69.194f)
                horizontalLineTo(x = 58.86f)
                verticalLineTo(y = 73.179f)
                horizontalLineTo(x = 61.137f)
                verticalLineTo(y = 74.886f)
                horizontalLineTo(x = 0.797f)
                verticalLineTo(y = 73.179f)
                horizontalLineTo(x = 3.074f)
                verticalLineTo(y = 69.194f)
                horizontalLineTo(x = 0.797f)
                verticalLineTo(y = 67.486f)
                close()
                // First hole, x 7.628 to 28.69 (21.062 wide) across the whole middle row. Even-odd
                // filling leaves any point inside both subpaths unfilled whatever their direction;
                // under non-zero the hole would depend on this subpath being traced opposite to
                // the outline, as it is here.
                moveTo(x = 7.628f, y = 73.179f)
                horizontalLineTo(x = 28.69f)
                verticalLineTo(y = 69.194f)
                horizontalLineTo(x = 7.628f)
                verticalLineTo(y = 73.179f)
                close()
                // Second hole, x 33.244 to 54.306, also 21.062 wide. With both holes cut, the
                // middle row keeps three solid blocks of equal width 4.554: 3.074 to 7.628, 28.69
                // to 33.244 and 54.306 to 58.86.
                moveTo(x = 33.244f, y = 73.179f)
                horizontalLineTo(x = 54.306f)
                verticalLineTo(y = 69.194f)
                horizontalLineTo(x = 33.244f)
                verticalLineTo(y = 73.179f)
                close()
            }.nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color(4290946692)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Darker strip 4.554 wide and 0.569 tall at x 3.075, matching the width of the
            // leftmost solid block of the middle row and lying along its top edge (69.195 to
            // 69.764). The next line puts a matching strip on that block's bottom edge (72.609 to
            // 73.178).
            addPath(pathData = listOf<PathNode>(MoveTo(x = 3.075f, y = 69.195f), RelativeHorizontalTo(dx = 4.554f), RelativeVerticalTo(dy = 0.569f), RelativeHorizontalTo(dx = -4.554f), Close), fill = SolidColor(Color(4288972645)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 3.075f, y = 72.609f), RelativeHorizontalTo(dx = 4.554f), RelativeVerticalTo(dy = 0.569f), RelativeHorizontalTo(dx = -4.554f), Close), fill = SolidColor(Color(4288972645)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Same pair of strips for the center block at x 28.688, whose right end 33.242 meets
            // the second hole at 33.244.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 28.688f, y = 69.195f), RelativeHorizontalTo(dx = 4.554f), RelativeVerticalTo(dy = 0.569f), RelativeHorizontalTo(dx = -4.554f), Close), fill = SolidColor(Color(4288972645)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 28.688f, y = 72.609f), RelativeHorizontalTo(dx = 4.554f), RelativeVerticalTo(dy = 0.569f), RelativeHorizontalTo(dx = -4.554f), Close), fill = SolidColor(Color(4288972645)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Same pair for the right block at x 54.305, ending at 58.859 beside the right-hand
            // notch at 58.86.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 54.305f, y = 69.195f), RelativeHorizontalTo(dx = 4.554f), RelativeVerticalTo(dy = 0.569f), RelativeHorizontalTo(dx = -4.554f), Close), fill = SolidColor(Color(4288972645)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 54.305f, y = 72.609f), RelativeHorizontalTo(dx = 4.554f), RelativeVerticalTo(dy = 0.569f), RelativeHorizontalTo(dx = -4.554f), Close), fill = SolidColor(Color(4288972645)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Closes the second group. The third group is painted last, so its tall panel, which
            // reaches x 34.556, appears in front of the right-hand panels where they overlap
            // between x 27.555 and 34.556.
            clearGroup()
            // Opens the third group, again with no transform or clip, holding the left-hand panel
            // and its details.
            addGroup(name = "", rotate = 0f, pivotX = 0f, pivotY = 0f, scaleX = 1f, scaleY = 1f, translationX = 0f, translationY = 0f, clipPathData = emptyList())
            // Tall rounded rectangle, x 1.938 to 34.556 (32.618 wide, the same width as the right
            // panels) and y 0 to 67.486, so it spans the full height down to the top of the base.
            // Its gradient runs from (13.313, 67.486) to (-23.853, 27.433), ending outside the
            // viewport; with clamping, only the direction and length of that vector matter for the
            // colors inside.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 3.041f, y = 0.0f)
                lineTo(x = 33.453f, y = 0.0f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 34.556f, y1 = 1.103f)
                lineTo(x = 34.556f, y = 66.383f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 33.453f, y1 = 67.486f)
                lineTo(x = 3.041f, y = 67.486f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 1.938f, y1 = 66.383f)
                lineTo(x = 1.938f, y = 1.103f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 3.041f, y1 = 0.0f)
                close()
            }.nodes, fill = Brush.linearGradient(Pair(first = 0f, second = Color(4291533938)), Pair(first = 1f, second = Color(4292850312)), start = Offset(x = 13.313f, y = 67.486f), end = Offset(x = -23.853f, y = 27.433f)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Upper layer of the tall panel, x 9.907 to 34.371 over the full height. It starts
            // 7.969 in from the left edge, and its right edge sits 0.185 inside the 34.556 edge
            // beneath, so a thin band of the lower layer's gradient stays visible on both sides.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 9.907f, y = 1.103f)
                curveTo(x1 = 9.907f, y1 = 0.494f, x2 = 10.401f, y2 = 0.0f, x3 = 11.01f, y3 = 0.0f)
                horizontalLineTo(x = 33.268f)
                curveTo(x1 = 33.877f, y1 = 0.0f, x2 = 34.371f, y2 = 0.494f, x3 = 34.371f, y3 = 1.103f)
                verticalLineTo(y = 66.383f)
                curveTo(x1 = 34.371f, y1 = 66.992f, x2 = 33.877f, y2 = 67.486f, x3 = 33.268f, y3 = 67.486f)
                horizontalLineTo(x = 11.01f)
                curveTo(x1 = 10.401f, y1 = 67.486f, x2 = 9.907f, y2 = 66.992f, x3 = 9.907f, y3 = 66.383f)
                verticalLineTo(y = 1.103f)
                close()
            }.nodes, fill = Brush.linearGradient(Pair(first = 0f, second = Color(4293445275)), Pair(first = 1f, second = Color(4294958772)), start = Offset(x = 11.682f, y = 67.486f), end = Offset(x = 53.781f, y = 52.597f)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Arrow bars for the tall panel's icon row. They are 1.913 tall (3.556 to 5.469)
            // instead of 1.775 while keeping the 0.394 width, so this row is stretched vertically
            // compared with the right panels; its frames are likewise 4.037 tall instead of 3.727.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 20.051f, y = 3.556f), VerticalTo(y = 5.469f), HorizontalTo(x = 20.445f), VerticalTo(y = 3.556f), HorizontalTo(x = 20.051f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 20.25f, y = 3.055f), LineTo(x = 19.86f, y = 3.781f), HorizontalTo(x = 20.64f), LineTo(x = 20.25f, y = 3.055f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 21.309f, y = 3.556f), VerticalTo(y = 5.469f), HorizontalTo(x = 21.703f), VerticalTo(y = 3.556f), HorizontalTo(x = 21.309f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 21.508f, y = 3.055f), LineTo(x = 21.118f, y = 3.781f), HorizontalTo(x = 21.897f), LineTo(x = 21.508f, y = 3.055f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 19.543f, y = 6.184f), HorizontalTo(x = 22.204f), VerticalTo(y = 5.824f), HorizontalTo(x = 19.543f), VerticalTo(y = 6.184f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // First frame of the tall panel's row, x 19.008 to 22.742 and y 2.582 to 6.619, with
            // the same 0.516 corners and 0.257834 stroke.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 19.524f, y = 2.582f)
                lineTo(x = 22.226f, y = 2.582f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 22.742f, y1 = 3.098f)
                lineTo(x = 22.742f, y = 6.103f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 22.226f, y1 = 6.619f)
                lineTo(x = 19.524f, y = 6.619f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 19.008f, y1 = 6.103f)
                lineTo(x = 19.008f, y = 3.098f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 19.524f, y1 = 2.582f)
                close()
            }.nodes, fill = SolidColor(Color(0)), fillAlpha = 1f, stroke = SolidColor(Color(4282992969)), strokeAlpha = 1f, strokeLineWidth = 0.257834f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                // Stem and arm shapes as on the right panels, now reaching from y 6.382 up to
                // about 4.86 on the diagonal, taller to match the stretched row.
                moveTo(x = 30.391f, y = 6.382f)
                verticalLineTo(y = 5.668f)
                curveTo(x1 = 30.391f, y1 = 5.621f, x2 = 30.408f, y2 = 5.576f, x3 = 30.439f, y3 = 5.542f)
                lineTo(x = 31.05f, y = 4.86f)
                curveTo(x1 = 31.115f, y1 = 4.788f, x2 = 31.222f, y2 = 4.786f, x3 = 31.289f, y3 = 4.856f)
                curveTo(x1 = 31.357f, y1 = 4.926f, x2 = 31.358f, y2 = 5.041f, x3 = 31.294f, y3 = 5.113f)
                lineTo(x = 30.73f, y = 5.742f)
                verticalLineTo(y = 6.382f)
                horizontalLineTo(x = 30.391f)
                lineTo(x = 30.391f, y = 6.382f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 30.391f, y = 6.383f)
                verticalLineTo(y = 6.032f)
                curveTo(x1 = 30.391f, y1 = 5.984f, x2 = 30.408f, y2 = 5.939f, x3 = 30.439f, y3 = 5.905f)
                lineTo(x = 31.433f, y = 5.123f)
                verticalLineTo(y = 4.182f)
                curveTo(x1 = 31.433f, y1 = 4.081f, x2 = 31.509f, y2 = 4.0f, x3 = 31.602f, y3 = 4.0f)
                curveTo(x1 = 31.696f, y1 = 4.0f, x2 = 31.772f, y2 = 4.082f, x3 = 31.772f, y3 = 4.182f)
                verticalLineTo(y = 5.278f)
                curveTo(x1 = 31.772f, y1 = 5.325f, x2 = 31.754f, y2 = 5.371f, x3 = 31.724f, y3 = 5.404f)
                lineTo(x = 31.093f, y = 6.105f)
                verticalLineTo(y = 6.383f)
                horizontalLineTo(x = 30.391f)
                verticalLineTo(y = 6.383f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 30.232f, y = 6.382f)
                verticalLineTo(y = 5.668f)
                curveTo(x1 = 30.232f, y1 = 5.621f, x2 = 30.215f, y2 = 5.576f, x3 = 30.184f, y3 = 5.542f)
                lineTo(x = 29.573f, y = 4.86f)
                curveTo(x1 = 29.508f, y1 = 4.788f, x2 = 29.401f, y2 = 4.786f, x3 = 29.333f, y3 = 4.856f)
                curveTo(x1 = 29.266f, y1 = 4.926f, x2 = 29.264f, y2 = 5.041f, x3 = 29.329f, y3 = 5.113f)
                lineTo(x = 29.893f, y = 5.742f)
                verticalLineTo(y = 6.382f)
                horizontalLineTo(x = 30.231f)
                lineTo(x = 30.232f, y = 6.382f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 30.233f, y = 6.383f)
                verticalLineTo(y = 6.032f)
                curveTo(x1 = 30.233f, y1 = 5.984f, x2 = 30.215f, y2 = 5.939f, x3 = 30.185f, y3 = 5.905f)
                lineTo(x = 29.19f, y = 5.123f)
                verticalLineTo(y = 4.182f)
                curveTo(x1 = 29.19f, y1 = 4.081f, x2 = 29.115f, y2 = 4.0f, x3 = 29.021f, y3 = 4.0f)
                curveTo(x1 = 28.928f, y1 = 4.0f, x2 = 28.852f, y2 = 4.082f, x3 = 28.852f, y3 = 4.182f)
                verticalLineTo(y = 5.278f)
                curveTo(x1 = 28.852f, y1 = 5.325f, x2 = 28.869f, y2 = 5.371f, x3 = 28.9f, y3 = 5.404f)
                lineTo(x = 29.531f, y = 6.105f)
                verticalLineTo(y = 6.383f)
                horizontalLineTo(x = 30.233f)
                verticalLineTo(y = 6.383f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Side face of the cube shape, with vertical sides 0.907 long (3.414 to 4.321) and
            // slanted edges dropping 0.454 across 0.73, a slope of about 0.622 rather than the
            // 0.577 used on the right panels, because the row is stretched vertically.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 29.54f, y = 3.414f), VerticalTo(y = 4.321f), LineTo(x = 30.27f, y = 4.775f), VerticalTo(y = 3.868f), LineTo(x = 29.54f, y = 3.414f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 31.079f, y = 3.414f), VerticalTo(y = 4.321f), LineTo(x = 30.348f, y = 4.775f), VerticalTo(y = 3.868f), LineTo(x = 31.079f, y = 3.414f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 29.579f, y = 3.339f), LineTo(x = 30.309f, y = 3.792f), LineTo(x = 31.039f, y = 3.339f), LineTo(x = 30.309f, y = 2.885f), LineTo(x = 29.579f, y = 3.339f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 28.965f, y = 2.582f)
                lineTo(x = 31.667f, y = 2.582f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 32.183f, y1 = 3.098f)
                lineTo(x = 32.183f, y = 6.103f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 31.667f, y1 = 6.619f)
                lineTo(x = 28.965f, y = 6.619f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.45f, y1 = 6.103f)
                lineTo(x = 28.45f, y = 3.098f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.965f, y1 = 2.582f)
                close()
            }.nodes, fill = SolidColor(Color(0)), fillAlpha = 1f, stroke = SolidColor(Color(4282992969)), strokeAlpha = 1f, strokeLineWidth = 0.257834f, strokeLineMiter = 4f)
            // Copy of the thin stem for this row, 0.122 wide, spanning y 4.115 to 5.556.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 25.566f, y = 5.556f), LineTo(x = 25.566f, y = 4.115f), CurveTo(25.586f, 4.117f, 25.607f, 4.118f, 25.627f, 4.12f), CurveTo(25.647f, 4.122f, 25.668f, 4.125f, 25.688f, 4.127f), LineTo(x = 25.688f, y = 5.556f), CurveTo(25.668f, 5.557f, 25.647f, 5.557f, 25.627f, 5.557f), CurveTo(25.606f, 5.557f, 25.586f, 5.557f, 25.566f, 5.556f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, stroke = SolidColor(Color(4278190080)), strokeAlpha = 1f, strokeLineWidth = 4.25426f, strokeLineMiter = 4f)
            // Dome for this row, spanning x 24.2 to 27.055 with its apex at (25.627, 3.529), 1.104
            // above the ends.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 24.2f, y = 4.633f)
                curveTo(x1 = 24.487f, y1 = 4.569f, x2 = 24.785f, y2 = 4.577f, x3 = 25.069f, y3 = 4.655f)
                lineTo(x = 25.132f, y = 4.673f)
                lineTo(x = 25.147f, y = 4.668f)
                curveTo(x1 = 25.462f, y1 = 4.581f, x2 = 25.792f, y2 = 4.581f, x3 = 26.107f, y3 = 4.668f)
                lineTo(x = 26.122f, y = 4.673f)
                lineTo(x = 26.185f, y = 4.655f)
                curveTo(x1 = 26.469f, y1 = 4.577f, x2 = 26.767f, y2 = 4.569f, x3 = 27.055f, y3 = 4.633f)
                curveTo(x1 = 26.854f, y1 = 3.992f, x2 = 26.291f, y2 = 3.529f, x3 = 25.627f, y3 = 3.529f)
                curveTo(x1 = 24.964f, y1 = 3.529f, x2 = 24.401f, y2 = 3.992f, x3 = 24.2f, y3 = 4.633f)
                lineTo(x = 24.2f, y = 4.633f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Drop shape for this row, pointed at (26.661, 2.957) and 0.4 wide, with its round
            // bottom at y 3.674.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 26.861f, y = 3.444f), CurveTo(26.861f, 3.571f, 26.771f, 3.674f, 26.661f, 3.674f), CurveTo(26.551f, 3.674f, 26.461f, 3.571f, 26.461f, 3.444f), CurveTo(26.461f, 3.317f, 26.661f, 2.957f, 26.661f, 2.957f), CurveTo(26.661f, 2.957f, 26.861f, 3.317f, 26.861f, 3.444f), Close), fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 24.247f, y = 2.582f)
                lineTo(x = 26.949f, y = 2.582f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 27.464f, y1 = 3.098f)
                lineTo(x = 27.464f, y = 6.103f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 26.949f, y1 = 6.619f)
                lineTo(x = 24.247f, y = 6.619f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 23.731f, y1 = 6.103f)
                lineTo(x = 23.731f, y = 3.098f)
                arcTo(horizontalEllipseRadius = 0.516f, verticalEllipseRadius = 0.516f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 24.247f, y1 = 2.582f)
                close()
            }.nodes, fill = SolidColor(Color(0)), fillAlpha = 1f, stroke = SolidColor(Color(4282992969)), strokeAlpha = 1f, strokeLineWidth = 0.257834f, strokeLineMiter = 4f)
            // Translucent band from x 20.719 to 24.134 running the full 67.486 height of the tall
            // panel. Added after the frames, it tints the right part of the first frame (up to
            // 22.742) and the left edge of the middle frame (from 23.731).
            addPath(pathData = listOf<PathNode>(MoveTo(x = 20.719f, y = 0.0f), RelativeHorizontalTo(dx = 3.415f), RelativeVerticalTo(dy = 67.486f), RelativeHorizontalTo(dx = -3.415f), Close), fill = SolidColor(Color(4294960065)), fillAlpha = 0.6f, strokeAlpha = 0.6f, strokeLineMiter = 4f)
            // Strip 0.569 wide along the upper layer's left edge at 9.907. The gradient's start
            // and end share y 4.708 and span the strip width, so color again varies only across x.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 9.907f, y = 0.0f), RelativeHorizontalTo(dx = 0.569f), RelativeVerticalTo(dy = 67.486f), RelativeHorizontalTo(dx = -0.569f), Close), fill = Brush.linearGradient(Pair(first = 0f, second = Color(4291862901)), Pair(first = 0.52f, second = Color(4294959295)), Pair(first = 1f, second = Color(4293773982)), start = Offset(x = 9.907f, y = 4.708f), end = Offset(x = 10.476f, y = 4.708f)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Edge strips for the tall panel, 0.165 tall instead of 0.154, running from x 34.555
            // leftward to 1.937 along the top (0 to 0.165) and bottom (67.32 to 67.485).
            addPath(pathData = listOf<PathNode>(MoveTo(x = 34.555f, y = 0.0f), RelativeLineTo(dx = -0.0f, dy = 0.165f), RelativeLineTo(dx = -32.618f, dy = 0.0f), RelativeLineTo(dx = -0.0f, dy = -0.165f), Close), fill = SolidColor(Color(4291534195)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 34.555f, y = 67.32f), RelativeLineTo(dx = -0.0f, dy = 0.165f), RelativeLineTo(dx = -32.618f, dy = 0.0f), RelativeLineTo(dx = -0.0f, dy = -0.165f), Close), fill = SolidColor(Color(4291534195)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Label for the tall panel, x 23.055 to 32.319 (the same 9.264 width) but 3.443 tall
            // (61.914 to 65.357), so with the 1.103 corners its sides keep 1.237 of straight edge
            // (63.017 to 64.254).
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 24.158f, y = 61.914f)
                lineTo(x = 31.216f, y = 61.914f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 32.319f, y1 = 63.017f)
                lineTo(x = 32.319f, y = 64.254f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 31.216f, y1 = 65.357f)
                lineTo(x = 24.158f, y = 65.357f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 23.055f, y1 = 64.254f)
                lineTo(x = 23.055f, y = 63.017f)
                arcTo(horizontalEllipseRadius = 1.103f, verticalEllipseRadius = 1.103f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 24.158f, y1 = 61.914f)
                close()
            }.nodes, fill = SolidColor(Color(4294967295)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Bars on this label run from y 62.602 to 64.667, 2.065 tall, leaving 0.688 of label
            // above and 0.69 below; x positions repeat the right-hand pattern shifted left by
            // 25.617.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 25.449f, y = 62.602f)
                lineTo(x = 25.449f, y = 62.602f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 25.609f, y1 = 62.761f)
                lineTo(x = 25.609f, y = 64.508f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 25.449f, y1 = 64.667f)
                lineTo(x = 25.449f, y = 64.667f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 25.29f, y1 = 64.508f)
                lineTo(x = 25.29f, y = 62.761f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 25.449f, y1 = 62.602f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 27.047f, y = 62.602f)
                lineTo(x = 27.047f, y = 62.602f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 27.207f, y1 = 62.761f)
                lineTo(x = 27.207f, y = 64.508f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 27.047f, y1 = 64.667f)
                lineTo(x = 27.047f, y = 64.667f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 26.887f, y1 = 64.508f)
                lineTo(x = 26.887f, y = 62.761f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 27.047f, y1 = 62.602f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 27.684f, y = 62.602f)
                lineTo(x = 27.684f, y = 62.602f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 27.843f, y1 = 62.761f)
                lineTo(x = 27.843f, y = 64.508f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 27.684f, y1 = 64.667f)
                lineTo(x = 27.684f, y = 64.667f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 27.524f, y1 = 64.508f)
                lineTo(x = 27.524f, y = 62.761f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 27.684f, y1 = 62.602f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 28.324f, y = 62.602f)
                lineTo(x = 28.324f, y = 62.602f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.484f, y1 = 62.761f)
                lineTo(x = 28.484f, y = 64.508f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.324f, y1 = 64.667f)
                lineTo(x = 28.324f, y = 64.667f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.165f, y1 = 64.508f)
                lineTo(x = 28.165f, y = 62.761f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.324f, y1 = 62.602f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 28.965f, y = 62.602f)
                lineTo(x = 28.965f, y = 62.602f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 29.125f, y1 = 62.761f)
                lineTo(x = 29.125f, y = 64.508f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.965f, y1 = 64.667f)
                lineTo(x = 28.965f, y = 64.667f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.805f, y1 = 64.508f)
                lineTo(x = 28.805f, y = 62.761f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 28.965f, y1 = 62.602f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 29.606f, y = 62.602f)
                lineTo(x = 29.606f, y = 62.602f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 29.765f, y1 = 62.761f)
                lineTo(x = 29.765f, y = 64.508f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 29.606f, y1 = 64.667f)
                lineTo(x = 29.606f, y = 64.667f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 29.446f, y1 = 64.508f)
                lineTo(x = 29.446f, y = 62.761f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 29.606f, y1 = 62.602f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 30.242f, y = 62.602f)
                lineTo(x = 30.242f, y = 62.602f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 30.402f, y1 = 62.761f)
                lineTo(x = 30.402f, y = 64.508f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 30.242f, y1 = 64.667f)
                lineTo(x = 30.242f, y = 64.667f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 30.083f, y1 = 64.508f)
                lineTo(x = 30.083f, y = 62.761f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 30.242f, y1 = 62.602f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 30.879f, y = 62.602f)
                lineTo(x = 30.879f, y = 62.602f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 31.039f, y1 = 62.761f)
                lineTo(x = 31.039f, y = 64.508f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 30.879f, y1 = 64.667f)
                lineTo(x = 30.879f, y = 64.667f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 30.719f, y1 = 64.508f)
                lineTo(x = 30.719f, y = 62.761f)
                arcTo(horizontalEllipseRadius = 0.16f, verticalEllipseRadius = 0.16f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 30.879f, y1 = 62.602f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            // Thick bars for this label, 0.638 wide with radius 0.319, at x 24.329 and 25.93.
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 24.648f, y = 62.602f)
                lineTo(x = 24.648f, y = 62.602f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 24.967f, y1 = 62.921f)
                lineTo(x = 24.967f, y = 64.348f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 24.648f, y1 = 64.667f)
                lineTo(x = 24.648f, y = 64.667f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 24.329f, y1 = 64.348f)
                lineTo(x = 24.329f, y = 62.921f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 24.648f, y1 = 62.602f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = PathBuilder().apply {
                moveTo(x = 26.25f, y = 62.602f)
                lineTo(x = 26.25f, y = 62.602f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 26.569f, y1 = 62.921f)
                lineTo(x = 26.569f, y = 64.348f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 26.25f, y1 = 64.667f)
                lineTo(x = 26.25f, y = 64.667f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 25.93f, y1 = 64.348f)
                lineTo(x = 25.93f, y = 62.921f)
                arcTo(horizontalEllipseRadius = 0.319f, verticalEllipseRadius = 0.319f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true, x1 = 26.25f, y1 = 62.602f)
                close()
            }.nodes, fill = SolidColor(Color(4282992969)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = -5.554f, y = 26.946f), LineTo(x = 9.818f, y = 0.0f), VerticalTo(y = 68.012f), HorizontalTo(x = 2.132f), LineTo(x = -5.554f, y = 26.946f), Close), fill = Brush.linearGradient(Pair(first = 0f, second = Color(4291533938)), Pair(first = 1f, second = Color(14660232)), start = Offset(x = -0.194f, y = 26.946f), end = Offset(x = -14.654f, y = 8.552f)), fillAlpha = 0.3f, strokeAlpha = 0.3f, strokeLineMiter = 4f)
            addPath(pathData = listOf<PathNode>(MoveTo(x = 8.653f, y = 0.0f), RelativeHorizontalTo(dx = 2.908f), RelativeVerticalTo(dy = 67.486f), RelativeHorizontalTo(dx = -2.908f), Close), fill = SolidColor(Color(4294960065)), fillAlpha = 0.6f, strokeAlpha = 0.6f, strokeLineMiter = 4f)
            // Translucent band from y -1.568 to 1.567 (3.135 tall) across x 1.937 to 34.555,
            // centered just below the panel top at y 0, so its upper half lies above the viewport.
            addPath(pathData = listOf<PathNode>(MoveTo(x = 34.555f, y = -1.568f), RelativeLineTo(dx = -0.0f, dy = 3.135f), RelativeLineTo(dx = -32.618f, dy = 0.0f), RelativeLineTo(dx = -0.0f, dy = -3.135f), Close), fill = SolidColor(Color(4294960065)), fillAlpha = 0.6f, strokeAlpha = 0.6f, strokeLineMiter = 4f)
            // Closes the third group. build() then turns the builder's group tree into the
            // returned ImageVector.
            clearGroup()
        }.build()
        // The field is written only after build() returns, so if any builder call throws, it stays
        // null and the next call tries the whole construction again.
        boxesCourierSmall = built
        // Returns the same reference just stored, so the first caller and every later caller get
        // the identical instance.
        return built
    }
}
