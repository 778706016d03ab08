/*
 * Builds two Compose vector icons on demand, a scan frame with three bars and a task list with an
 * outlined box, and keeps each one in a nullable property of the Flows object. Each getter first
 * returns its property if that property is non-null. Otherwise it feeds absolute path commands
 * into ImageVector.Builder, calls build, stores the result through also, and returns that same
 * instance. The properties are public vars, so a caller that assigns one changes what the matching
 * getter returns, and setting one to null makes the next call rebuild. No call order is needed;
 * only the first call to each getter pays the build cost.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * As an object it is a single shared instance, so every caller in the process sees the same cached
 * icons.
 */
object Flows {
    // Icons are built on first use and cached here.
    var boxesCourierSmall: ImageVector? = null
    var cachedIcon: ImageVector? = null

    var driver: ImageVector? = null

    var finishRouteIcon: ImageVector? = null
    /**
     * Holds the icon built by getScan; once non-null, getScan returns this value unchanged.
     */
    var retryIcon: ImageVector? = null
    /**
     * Set by getTaskList on its first build and returned by it on every later call while non-null.
     */
    var taskList: ImageVector? = null

    /**
     * Returns the 49 by 48 scan icon: four corner brackets and three vertical bars, all drawn with
     * the same solid fill.
     */
    fun getScan(): ImageVector {
        // The cache for this icon is retryIcon, so assigning retryIcon from outside also changes
        // what getScan returns.
        retryIcon?.let {
            return it
        }

        // The viewport equals the default size, so one path unit maps to one dp. The shapes span x
        // 4.5 to 44.5 and y 4 to 44, which leaves margins of 4.5 left and right and 4 at the top
        // and bottom, centring them in the 49 by 48 box.
        val path = ImageVector.Builder(
            name = "Scan",
            defaultWidth = 49.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 49.0F,
            viewportHeight = 48.0F,
        ).apply {
            // Top-left bracket, 4 units thick. The outer edge runs from (14.2143, 4) round the
            // corner to (4.5, 13.7143). Each free end is capped by two quarter curves, for example
            // through (6.5, 15.7143) from x 4.5 to x 8.5, which gives a round end of radius 2.
            addPath(
                pathData = PathBuilder().moveTo(14.2143F, 4.0F).horizontalLineTo(12.8229F).apply {
                    curveTo(11.7687F, 4.0F, 10.8591F, 3.9999F, 10.1099F, 4.0611F)
                    curveTo(9.3193F, 4.1258F, 8.5328F, 4.2684F, 7.7761F, 4.654F)
                    curveTo(6.6471F, 5.2292F, 5.7292F, 6.1471F, 5.154F, 7.2761F)
                    curveTo(4.7684F, 8.0328F, 4.6258F, 8.8193F, 4.5611F, 9.61F)
                    curveTo(4.4999F, 10.3591F, 4.5F, 11.2686F, 4.5F, 12.3228F)
                    verticalLineTo(13.7143F)
                    curveTo(4.5F, 14.8189F, 5.3954F, 15.7143F, 6.5F, 15.7143F)
                    curveTo(7.6046F, 15.7143F, 8.5F, 14.8189F, 8.5F, 13.7143F)
                    verticalLineTo(12.4F)
                    curveTo(8.5F, 11.2469F, 8.5016F, 10.5024F, 8.5479F, 9.9357F)
                    curveTo(8.5922F, 9.3924F, 8.6676F, 9.1909F, 8.718F, 9.092F)
                    curveTo(8.9097F, 8.7157F, 9.2157F, 8.4097F, 9.592F, 8.218F)
                    curveTo(9.6909F, 8.1676F, 9.8924F, 8.0922F, 10.4357F, 8.0479F)
                    curveTo(11.0024F, 8.0016F, 11.7469F, 8.0F, 12.9F, 8.0F)
                    horizontalLineTo(14.2143F)
                    curveTo(15.3189F, 8.0F, 16.2143F, 7.1046F, 16.2143F, 6.0F)
                    curveTo(16.2143F, 4.8954F, 15.3189F, 4.0F, 14.2143F, 4.0F)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFC4C4D4)),
            )
            // Top-right bracket, the top-left one mirrored about x = 24.5: each x becomes 49 minus
            // x, so 14.2143 maps to 34.7857 and 4.5 maps to 44.5.
            addPath(
                pathData = PathBuilder().moveTo(36.1F, 8.0F).apply {
                    curveTo(37.2531F, 8.0F, 37.9977F, 8.0016F, 38.5643F, 8.0479F)
                    curveTo(39.1077F, 8.0922F, 39.3091F, 8.1676F, 39.408F, 8.218F)
                    curveTo(39.7843F, 8.4097F, 40.0903F, 8.7157F, 40.282F, 9.092F)
                    curveTo(40.3324F, 9.1909F, 40.4078F, 9.3924F, 40.4521F, 9.9357F)
                    curveTo(40.4984F, 10.5024F, 40.5F, 11.2469F, 40.5F, 12.4F)
                    verticalLineTo(13.7143F)
                    curveTo(40.5F, 14.8189F, 41.3954F, 15.7143F, 42.5F, 15.7143F)
                    curveTo(43.6046F, 15.7143F, 44.5F, 14.8189F, 44.5F, 13.7143F)
                    verticalLineTo(12.3229F)
                    curveTo(44.5F, 11.2686F, 44.5001F, 10.3591F, 44.4389F, 9.61F)
                    curveTo(44.3743F, 8.8193F, 44.2316F, 8.0328F, 43.846F, 7.2761F)
                    curveTo(43.2708F, 6.1471F, 42.3529F, 5.2292F, 41.2239F, 4.654F)
                    curveTo(40.4672F, 4.2684F, 39.6808F, 4.1258F, 38.8901F, 4.0611F)
                    curveTo(38.1409F, 3.9999F, 37.2314F, 4.0F, 36.1772F, 4.0F)
                    horizontalLineTo(34.7857F)
                    curveTo(33.6812F, 4.0F, 32.7857F, 4.8954F, 32.7857F, 6.0F)
                    curveTo(32.7857F, 7.1046F, 33.6812F, 8.0F, 34.7857F, 8.0F)
                    horizontalLineTo(36.1F)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFC4C4D4)),
            )
            // Bottom-left bracket, the top-left one mirrored about y = 24: each y becomes 48 minus
            // y, so 15.7143 maps to 32.2857 and 4 maps to 44.
            addPath(
                pathData = PathBuilder().moveTo(8.5F, 34.2857F).apply {
                    curveTo(8.5F, 33.1812F, 7.6046F, 32.2857F, 6.5F, 32.2857F)
                    curveTo(5.3954F, 32.2857F, 4.5F, 33.1812F, 4.5F, 34.2857F)
                    verticalLineTo(35.6771F)
                    curveTo(4.5F, 36.7314F, 4.4999F, 37.6409F, 4.5611F, 38.3901F)
                    curveTo(4.6258F, 39.1808F, 4.7684F, 39.9672F, 5.154F, 40.7239F)
                    curveTo(5.7292F, 41.8529F, 6.6471F, 42.7708F, 7.7761F, 43.346F)
                    curveTo(8.5328F, 43.7316F, 9.3193F, 43.8743F, 10.11F, 43.9389F)
                    curveTo(10.8591F, 44.0001F, 11.7686F, 44.0F, 12.8229F, 44.0F)
                    horizontalLineTo(14.2143F)
                    curveTo(15.3189F, 44.0F, 16.2143F, 43.1046F, 16.2143F, 42.0F)
                    curveTo(16.2143F, 40.8954F, 15.3189F, 40.0F, 14.2143F, 40.0F)
                    horizontalLineTo(12.9F)
                    curveTo(11.7469F, 40.0F, 11.0024F, 39.9984F, 10.4357F, 39.9521F)
                    curveTo(9.8924F, 39.9078F, 9.6909F, 39.8324F, 9.592F, 39.782F)
                    curveTo(9.2157F, 39.5903F, 8.9097F, 39.2843F, 8.718F, 38.908F)
                    curveTo(8.6676F, 38.8091F, 8.5922F, 38.6077F, 8.5479F, 38.0643F)
                    curveTo(8.5016F, 37.4977F, 8.5F, 36.7531F, 8.5F, 35.6F)
                    verticalLineTo(34.2857F)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFC4C4D4)),
            )
            // Bottom-right bracket, mirrored on both axes, so its corner sits at (44.5, 44).
            addPath(
                pathData = PathBuilder().moveTo(44.5F, 34.2857F).apply {
                    curveTo(44.5F, 33.1812F, 43.6046F, 32.2857F, 42.5F, 32.2857F)
                    curveTo(41.3954F, 32.2857F, 40.5F, 33.1812F, 40.5F, 34.2857F)
                    verticalLineTo(35.6F)
                    curveTo(40.5F, 36.7531F, 40.4984F, 37.4977F, 40.4521F, 38.0643F)
                    curveTo(40.4078F, 38.6077F, 40.3324F, 38.8091F, 40.282F, 38.908F)
                    curveTo(40.0903F, 39.2843F, 39.7843F, 39.5903F, 39.408F, 39.782F)
                    curveTo(39.3091F, 39.8324F, 39.1077F, 39.9078F, 38.5643F, 39.9521F)
                    curveTo(37.9977F, 39.9984F, 37.2531F, 40.0F, 36.1F, 40.0F)
                    horizontalLineTo(34.7857F)
                    curveTo(33.6812F, 40.0F, 32.7857F, 40.8954F, 32.7857F, 42.0F)
                    curveTo(32.7857F, 43.1046F, 33.6812F, 44.0F, 34.7857F, 44.0F)
                    horizontalLineTo(36.1771F)
                    curveTo(37.2314F, 44.0F, 38.1409F, 44.0001F, 38.8901F, 43.9389F)
                    curveTo(39.6808F, 43.8743F, 40.4672F, 43.7316F, 41.2239F, 43.346F)
                    curveTo(42.3529F, 42.7708F, 43.2708F, 41.8529F, 43.846F, 40.7239F)
                    curveTo(44.2316F, 39.9672F, 44.3743F, 39.1808F, 44.4389F, 38.3901F)
                    curveTo(44.5001F, 37.6409F, 44.5F, 36.7314F, 44.5F, 35.6771F)
                    verticalLineTo(34.2857F)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFC4C4D4)),
            )
            // First of three bars, x 14.5 to 18.5 and y 14 to 34. The control offsets of 1.1046,
            // which is 0.5523 times the radius of 2, are the usual cubic approximation of a
            // quarter circle, so both ends are round. A raw PathNode list produces the same nodes
            // that PathBuilder would.
            addPath(
                pathData = listOf(
                    PathNode.MoveTo(18.5F, 16.0F),
                    PathNode.CurveTo(18.5F, 14.8954F, 17.6046F, 14.0F, 16.5F, 14.0F),
                    PathNode.CurveTo(15.3954F, 14.0F, 14.5F, 14.8954F, 14.5F, 16.0F),
                    PathNode.LineTo(14.5F, 32.0F),
                    PathNode.CurveTo(14.5F, 33.1046F, 15.3954F, 34.0F, 16.5F, 34.0F),
                    PathNode.CurveTo(17.6046F, 34.0F, 18.5F, 33.1046F, 18.5F, 32.0F),
                    PathNode.LineTo(18.5F, 16.0F),
                    PathNode.Close,
                ),
                fill = SolidColor(Color(0xFFC4C4D4)),
            )
            // Middle bar, 8 units right of the first, which leaves a 4-unit gap. VerticalTo keeps
            // the current x, so it draws the same outline as the LineTo used in the first bar. Its
            // centre, x 24.5, is the middle of the viewport.
            addPath(
                pathData = listOf(
                    PathNode.MoveTo(26.5F, 16.0F),
                    PathNode.CurveTo(26.5F, 14.8954F, 25.6046F, 14.0F, 24.5F, 14.0F),
                    PathNode.CurveTo(23.3954F, 14.0F, 22.5F, 14.8954F, 22.5F, 16.0F),
                    PathNode.VerticalTo(32.0F),
                    PathNode.CurveTo(22.5F, 33.1046F, 23.3954F, 34.0F, 24.5F, 34.0F),
                    PathNode.CurveTo(25.6046F, 34.0F, 26.5F, 33.1046F, 26.5F, 32.0F),
                    PathNode.VerticalTo(16.0F),
                    PathNode.Close,
                ),
                fill = SolidColor(Color(0xFFC4C4D4)),
            )
            // Third bar, x 30.5 to 34.5. The bar centres at 16.5, 24.5 and 32.5 sit symmetrically
            // about the viewport centre.
            addPath(
                pathData = listOf(
                    PathNode.MoveTo(34.5F, 16.0F),
                    PathNode.CurveTo(34.5F, 14.8954F, 33.6046F, 14.0F, 32.5F, 14.0F),
                    PathNode.CurveTo(31.3954F, 14.0F, 30.5F, 14.8954F, 30.5F, 16.0F),
                    PathNode.VerticalTo(32.0F),
                    PathNode.CurveTo(30.5F, 33.1046F, 31.3954F, 34.0F, 32.5F, 34.0F),
                    PathNode.CurveTo(33.6046F, 34.0F, 34.5F, 33.1046F, 34.5F, 32.0F),
                    PathNode.VerticalTo(16.0F),
                    PathNode.Close,
                ),
                fill = SolidColor(Color(0xFFC4C4D4)),
            )
        }.build().also { retryIcon = it }

        // Returns the same instance that also stored in retryIcon, so later calls hand out this
        // exact object.
        return path
    }

    /**
     * Returns the 24 by 24 task list icon: two stacked bars above an outlined box, all drawn in
     * one solid fill.
     */
    fun getTaskList(): ImageVector {
        // Skips the build whenever taskList is already set.
        taskList?.let {
            return it
        }

        // The viewport matches the 24 dp default size, so path units are dp.
        val path = ImageVector.Builder(
            name = "TaskList",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0F,
            viewportHeight = 24.0F,
        ).apply {
            // Top bar, x 5.5 to 18.5 at y 1 to 3, with round ends of radius 1 built from control
            // offsets of 0.5523.
            addPath(
                pathData = listOf(
                    PathNode.MoveTo(6.5F, 1.0F),
                    PathNode.CurveTo(5.9477F, 1.0F, 5.5F, 1.4477F, 5.5F, 2.0F),
                    PathNode.CurveTo(5.5F, 2.5523F, 5.9477F, 3.0F, 6.5F, 3.0F),
                    PathNode.HorizontalTo(17.5F),
                    PathNode.CurveTo(18.0523F, 3.0F, 18.5F, 2.5523F, 18.5F, 2.0F),
                    PathNode.CurveTo(18.5F, 1.4477F, 18.0523F, 1.0F, 17.5F, 1.0F),
                    PathNode.HorizontalTo(6.5F),
                    PathNode.Close,
                ),
                fill = SolidColor(Color(0xFFA73AFD)),
            )
            // Wider bar, x 3.5 to 20.5 at y 5 to 7. This leaves a 2-unit gap below the top bar,
            // and another 2-unit gap above the box, which starts at y 9.
            addPath(
                pathData = listOf(
                    PathNode.MoveTo(3.5F, 6.0F),
                    PathNode.CurveTo(3.5F, 5.4477F, 3.9477F, 5.0F, 4.5F, 5.0F),
                    PathNode.HorizontalTo(19.5F),
                    PathNode.CurveTo(20.0523F, 5.0F, 20.5F, 5.4477F, 20.5F, 6.0F),
                    PathNode.CurveTo(20.5F, 6.5523F, 20.0523F, 7.0F, 19.5F, 7.0F),
                    PathNode.HorizontalTo(4.5F),
                    PathNode.CurveTo(3.9477F, 7.0F, 3.5F, 6.5523F, 3.5F, 6.0F),
                    PathNode.Close,
                ),
                fill = SolidColor(Color(0xFFA73AFD)),
            )
            // Outer edge of the box, from y 9 to 22. The top edge spans about x 1.26 to 22.89, and
            // the sides slant inward to about 1.89 and 22.13 at the bottom, with small rounded
            // corners. The path traces the right side, the bottom, the left side and then the top.
            addPath(
                pathData = PathBuilder().moveTo(21.0438F, 9.0188F).apply {
                    curveTo(21.2862F, 9.0393F, 21.5752F, 9.0877F, 21.8611F, 9.2433F)
                    curveTo(22.2538F, 9.4571F, 22.5636F, 9.7964F, 22.741F, 10.2069F)
                    curveTo(22.8701F, 10.5057F, 22.8922F, 10.7978F, 22.8906F, 11.0411F)
                    curveTo(22.8892F, 11.2646F, 22.8652F, 11.5283F, 22.8403F, 11.8018F)
                    lineTo(22.1255F, 19.6654F)
                    curveTo(22.1045F, 19.8963F, 22.0839F, 20.1232F, 22.0511F, 20.3152F)
                    curveTo(22.0149F, 20.5277F, 21.9526F, 20.7744F, 21.8076F, 21.0192F)
                    curveTo(21.605F, 21.3613F, 21.305F, 21.6352F, 20.946F, 21.8061F)
                    curveTo(20.6891F, 21.9282F, 20.4377F, 21.9679F, 20.2228F, 21.9848F)
                    curveTo(20.0286F, 22.0001F, 19.8008F, 22.0F, 19.569F, 22.0F)
                    horizontalLineTo(4.4531F)
                    curveTo(4.218F, 22.0F, 3.987F, 22.0001F, 3.7906F, 21.9845F)
                    curveTo(3.5734F, 21.9674F, 3.319F, 21.9269F, 3.0598F, 21.8022F)
                    curveTo(2.6978F, 21.6279F, 2.3967F, 21.3488F, 2.1956F, 21.001F)
                    curveTo(2.0516F, 20.7519F, 1.9921F, 20.5013F, 1.9586F, 20.286F)
                    curveTo(1.9282F, 20.0913F, 1.9108F, 19.8611F, 1.8931F, 19.6266F)
                    lineTo(1.2974F, 11.763F)
                    curveTo(1.2769F, 11.493F, 1.2571F, 11.2322F, 1.2589F, 11.0112F)
                    curveTo(1.2609F, 10.7703F, 1.2869F, 10.4818F, 1.4177F, 10.1876F)
                    curveTo(1.5977F, 9.7827F, 1.907F, 9.4491F, 2.2971F, 9.239F)
                    curveTo(2.5806F, 9.0864F, 2.8663F, 9.0387F, 3.1064F, 9.0185F)
                    curveTo(3.3266F, 8.9999F, 3.5882F, 9.0F, 3.859F, 9.0F)
                    horizontalLineTo(20.2817F)
                    curveTo(20.5563F, 9.0F, 20.8211F, 8.9999F, 21.0438F, 9.0188F)
                    close()
                    // A second subpath inside the same path traces the inner edge, y 11 to 20,
                    // about 2 units inside the outer one. It runs along the top, down the left
                    // side, across the bottom and up the right side.
                    moveTo(20.8753F, 11.0117F)
                    curveTo(20.7474F, 11.0008F, 20.569F, 11.0F, 20.2479F, 11.0F)
                    horizontalLineTo(3.8925F)
                    curveTo(3.5756F, 11.0F, 3.4F, 11.0008F, 3.274F, 11.0114F)
                    // Short lineTo steps of about 0.015 units make the inner corners nearly square
                    // instead of rounded like the outer ones.
                    lineTo(3.259F, 11.0128F)
                    lineTo(3.2588F, 11.0278F)
                    curveTo(3.2578F, 11.1542F, 3.2702F, 11.3294F, 3.2942F, 11.6453F)
                    lineTo(3.8851F, 19.4453F)
                    curveTo(3.906F, 19.7218F, 3.9181F, 19.8713F, 3.9347F, 19.9783F)
                    lineTo(3.9366F, 19.9898F)
                    lineTo(3.9482F, 19.9907F)
                    curveTo(4.0561F, 19.9993F, 4.2061F, 20.0F, 4.4834F, 20.0F)
                    horizontalLineTo(19.5389F)
                    curveTo(19.8125F, 20.0F, 19.9601F, 19.9993F, 20.0663F, 19.9909F)
                    lineTo(20.0777F, 19.99F)
                    lineTo(20.0796F, 19.9788F)
                    curveTo(20.0975F, 19.8738F, 20.1116F, 19.7268F, 20.1364F, 19.4543F)
                    lineTo(20.8455F, 11.6543F)
                    curveTo(20.8745F, 11.3346F, 20.8899F, 11.1569F, 20.8907F, 11.0285F)
                    lineTo(20.8907F, 11.013F)
                    lineTo(20.8753F, 11.0117F)
                    // This close ends the inner subpath. With PathFillType.EvenOdd, any point
                    // enclosed by both subpaths counts as outside, so only the 2-unit rim is
                    // painted, whichever direction each subpath winds.
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color(0xFFA73AFD)),
            )
        }.build().also { taskList = it }

        // Returns the instance just stored in taskList.
        return path
    }

}
