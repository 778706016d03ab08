/*
 * Lazily produces one 116-by-116 vector image named "Driver" and keeps it in a private field, so
 * the builder runs only on the first call to getDriver, or on the next call after a build that
 * threw. The image is a stack of filled paths added one after another to a single
 * VectorPainterBuilder, each with its own solid brush, and every coordinate is written out as a
 * literal rather than computed. Most path data is built as lists of node objects, while three
 * paths instead record drawing calls on PathCommands and pass its getItems() result. The later
 * paths sit inside four addGroup/clearGroup pairs, and build() comes last, after every path and
 * group has been added.
 */
package app.icons3

import app.collections.EmptyList
import app.graphics.ColorUtils
import app.graphics.SolidColorBrush
import app.vector.CloseSubpath
import app.vector.ContentNode
import app.vector.CurveTo
import app.vector.HorizontalLineTo
import app.vector.LineTo
import app.vector.MoveTo
import unnamed.PathCommands
import app.vector.VectorPainterBuilder
import app.vector.VerticalLineTo

// Builds the driver icon from a sequence of path nodes and brushes, and stores
// the finished result in the driver property so that later calls reuse it.
public object Flows {
    /**
     * Holds the node once a build has finished. It is private and assigned only at the end of
     * getDriver, and nothing in this object clears it, so every call after the first gets the same
     * instance. If build() throws, it stays null and the next call starts over.
     */
    private var driver: ContentNode? = null

    /**
     * Returns the stored node if there is one. Otherwise it runs the whole fixed sequence of
     * addPath and addGroup/clearGroup calls on a fresh builder, then stores and returns the
     * result. It takes no input, so every build yields the same shapes.
     */
    public fun getDriver(): ContentNode {
        // Copying the property into a local lets Kotlin smart-cast it to non-null on the next
        // line, which it will not do when a mutable property is read directly.
        val cached = driver
        if (cached != null) return cached

        // Size and viewport are both 116, so one path unit equals one unit of size with no
        // scaling. Every coordinate below lies between 2.862 and 106.057 on x and between 15.056
        // and 93.118 on y, inside that box.
        val builder = VectorPainterBuilder(name = "Driver", width = 116.0F, height = 116.0F, viewportWidth = 116.0F, viewportHeight = 116.0F)

        // Outline spanning x 73.78 to 104.614 and y 43.519 to 77.629. Its left edge at x 73.78 is
        // the same x at which the body added further down ends, so the two shapes meet edge to
        // edge.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(92.599F, 43.519F))
                add(HorizontalLineTo(73.78F))
                add(VerticalLineTo(77.629F))
                add(HorizontalLineTo(104.614F))
                add(VerticalLineTo(62.276F))
                add(LineTo(101.018F, 49.847F))
                // The cubic ends exactly on the MoveTo point (92.599, 43.519), so CloseSubpath
                // closes a zero-length gap and adds no visible segment.
                add(CurveTo(99.934F, 46.100F, 96.501F, 43.519F, 92.599F, 43.519F))
                add(CloseSubpath)
            },
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFFAF52DE)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Inset copy of the slanted and curved side of the first outline. It starts 78.063 - 73.78
        // = 4.283 in from the outline's left edge and 47.802 - 43.519 = 4.283 in from its top, the
        // same margin on both sides.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(100.112F, 62.118F))
                add(LineTo(96.908F, 51.040F))
                add(CurveTo(96.355F, 49.135F, 94.584F, 47.802F, 92.6F, 47.802F))
                add(HorizontalLineTo(78.063F))
                add(VerticalLineTo(62.118F))
                add(HorizontalLineTo(100.112F))
                add(CloseSubpath)
            },
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFF84DBFF)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Triangle with its right-angled corner at (78.056, 62.113). Its long side runs from
        // (78.056, 47.797) to (100.116, 62.113), which is the diagonal across the inset panel just
        // added.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(100.116F, 62.113F))
                add(HorizontalLineTo(78.056F))
                add(VerticalLineTo(47.797F))
                add(LineTo(100.116F, 62.113F))
                add(CloseSubpath)
            },
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFFCDD6E0)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Same outline as the inset panel, except that the final LineTo replaces its two straight
        // sides with one diagonal back to the start. This white shape and the triangle before it
        // therefore split the panel along the same diagonal.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(100.112F, 62.118F))
                add(LineTo(96.908F, 51.040F))
                add(CurveTo(96.355F, 49.135F, 94.584F, 47.802F, 92.6F, 47.802F))
                add(HorizontalLineTo(78.063F))
                add(LineTo(100.112F, 62.118F))
                add(CloseSubpath)
            },
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFFFFFFFF)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Body whose top corners are rounded by single cubics. 73.78 - 68.084 = 5.696 across and
        // 32.091 - 26.395 = 5.696 down, so each corner curve spans equal distances both ways. The
        // bottom corners at y 77.627 are square.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(20.61F, 26.395F))
                add(HorizontalLineTo(68.084F))
                add(CurveTo(71.228F, 26.395F, 73.78F, 28.945F, 73.78F, 32.091F))
                add(VerticalLineTo(77.627F))
                add(HorizontalLineTo(14.914F))
                add(VerticalLineTo(32.091F))
                add(CurveTo(14.914F, 28.945F, 17.464F, 26.395F, 20.61F, 26.395F))
                add(CloseSubpath)
            },
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFFBF5AF2)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Built through PathCommands instead of a list of node objects. Its getItems() result is
        // passed as pathData, the same parameter the buildList paths fill.
        builder.addPath(
            pathData = PathCommands().apply {
                // Strip from y 77.624 to 84.061 across x 14.922 to 106.057. Its upper edge rises
                // into two arches peaking at y 70.941 above x 35.826 and x 89.195, the x positions
                // of the two circle pairs added next.
                moveTo(106.057F, 77.624F)
                verticalLineTo(84.061F)
                horizontalLineTo(14.922F)
                verticalLineTo(77.624F)
                horizontalLineTo(24.434F)
                // Each arch is two cubics. This one leaves the edge at x 24.434 and returns at
                // 47.218, 22.784 wide. The second spans 77.824 to 100.587, 22.763 wide.
                cubicCurveTo(26.656F, 73.637F, 30.928F, 70.941F, 35.826F, 70.941F)
                cubicCurveTo(40.706F, 70.941F, 44.978F, 73.637F, 47.218F, 77.624F)
                horizontalLineTo(77.824F)
                cubicCurveTo(80.046F, 73.637F, 84.297F, 70.941F, 89.195F, 70.941F)
                cubicCurveTo(94.094F, 70.941F, 98.347F, 73.637F, 100.587F, 77.624F)
                // Ends on the moveTo point, so close() has no gap to bridge.
                horizontalLineTo(106.057F)
                close()
            }.getItems(),
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFF560C98)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Black circle centred at (89.195, 84.021) with radius 98.292 - 89.195 = 9.097, drawn as
        // four quarter cubics starting from its rightmost point. The handle length 89.045 - 84.021
        // = 5.024 is about 0.552 times the radius, the usual factor for approximating a quarter
        // circle with one cubic.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(98.292F, 84.021F))
                add(CurveTo(98.292F, 89.045F, 94.219F, 93.118F, 89.195F, 93.118F))
                add(CurveTo(84.171F, 93.118F, 80.103F, 89.045F, 80.103F, 84.021F))
                add(CurveTo(80.103F, 78.998F, 84.173F, 74.925F, 89.195F, 74.925F))
                add(CurveTo(94.221F, 74.925F, 98.292F, 78.998F, 98.292F, 84.021F))
                add(CloseSubpath)
            },
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFF000000)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // White circle with radius 92.852 - 89.199 = 3.653, centred 0.004 to the right of the
        // black one added just before. The two radii differ by 5.444.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(92.852F, 84.021F))
                add(CurveTo(92.852F, 86.039F, 91.215F, 87.674F, 89.199F, 87.674F))
                add(CurveTo(87.18F, 87.674F, 85.542F, 86.039F, 85.542F, 84.021F))
                add(CurveTo(85.542F, 82.003F, 87.179F, 80.368F, 89.199F, 80.368F))
                add(CurveTo(91.215F, 80.366F, 92.852F, 82.003F, 92.852F, 84.021F))
                add(CloseSubpath)
            },
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFFFFFFFF)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Second black circle, centred at (35.819, 84.021) under the first arch. Its radius 44.915
        // - 35.819 = 9.096 matches the first pair's 9.097 to within 0.001.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(44.915F, 84.021F))
                add(CurveTo(44.915F, 89.045F, 40.84F, 93.118F, 35.819F, 93.118F))
                add(CurveTo(30.795F, 93.118F, 26.722F, 89.045F, 26.722F, 84.021F))
                add(CurveTo(26.722F, 78.998F, 30.795F, 74.925F, 35.819F, 74.925F))
                add(CurveTo(40.84F, 74.925F, 44.915F, 78.998F, 44.915F, 84.021F))
                add(CloseSubpath)
            },
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFF000000)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Its white inner circle has radius 39.471 - 35.818 = 3.653, the same as the inner circle
        // of the first pair.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(39.471F, 84.021F))
                add(CurveTo(39.471F, 86.039F, 37.837F, 87.674F, 35.818F, 87.674F))
                add(CurveTo(33.8F, 87.674F, 32.164F, 86.039F, 32.164F, 84.021F))
                add(CurveTo(32.164F, 82.003F, 33.8F, 80.368F, 35.818F, 80.368F))
                add(CurveTo(37.836F, 80.368F, 39.471F, 82.003F, 39.471F, 84.021F))
                add(CloseSubpath)
            },
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFFFFFFFF)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Outlined card: white fill with a light stroke.
        builder.addPath(
            pathData = PathCommands().apply {
                // Four straight sides joined by short cubics, ending back on the moveTo point.
                // This is the only path given a stroke brush and a non-zero line width; every
                // other call passes stroke = null with width 0.
                moveTo(60.387F, 50.704F)
                lineTo(40.963F, 37.577F)
                cubicCurveTo(40.048F, 36.958F, 38.805F, 37.199F, 38.186F, 38.114F)
                lineTo(29.291F, 51.276F)
                cubicCurveTo(28.673F, 52.191F, 28.913F, 53.435F, 29.829F, 54.053F)
                lineTo(49.253F, 67.18F)
                cubicCurveTo(49.807F, 67.554F, 50.511F, 67.627F, 51.13F, 67.374F)
                lineTo(59.965F, 63.758F)
                cubicCurveTo(60.712F, 63.452F, 61.202F, 62.727F, 61.207F, 61.92F)
                lineTo(61.267F, 52.374F)
                cubicCurveTo(61.272F, 51.705F, 60.941F, 51.078F, 60.387F, 50.704F)
                close()
            }.getItems(),
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFFFFFFFF)),
            fillAlpha = 1.0F,
            stroke = SolidColorBrush(ColorUtils.color(0xFFEFEFF4)),
            strokeAlpha = 1.0F,
            strokeLineWidth = 1.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Three subpaths in one path: an outline closed by the first close(), then two small
        // loops, each starting at a later moveTo. Both loops lie within the outline's bounds of x
        // 38.957 to 52.929 and y 46.864 to 60.313. Whether they show as openings depends on each
        // loop's winding together with pathFillType 0. The fill colour is the same one the first
        // outline uses.
        builder.addPath(
            pathData = PathCommands().apply {
                moveTo(50.785F, 50.918F)
                cubicCurveTo(51.54F, 51.467F, 51.987F, 52.215F, 52.128F, 53.162F)
                cubicCurveTo(52.26F, 54.102F, 52.012F, 55.139F, 51.384F, 56.271F)
                lineTo(52.929F, 57.396F)
                lineTo(51.925F, 58.776F)
                lineTo(50.422F, 57.681F)
                cubicCurveTo(49.889F, 58.335F, 49.298F, 58.896F, 48.647F, 59.365F)
                cubicCurveTo(47.996F, 59.834F, 47.386F, 60.15F, 46.818F, 60.313F)
                lineTo(45.687F, 58.329F)
                cubicCurveTo(46.199F, 58.167F, 46.713F, 57.915F, 47.229F, 57.573F)
                cubicCurveTo(47.745F, 57.231F, 48.207F, 56.829F, 48.614F, 56.366F)
                lineTo(46.31F, 54.689F)
                cubicCurveTo(45.679F, 55.228F, 45.102F, 55.653F, 44.581F, 55.963F)
                cubicCurveTo(44.06F, 56.273F, 43.505F, 56.446F, 42.916F, 56.481F)
                cubicCurveTo(42.318F, 56.511F, 41.711F, 56.301F, 41.095F, 55.852F)
                cubicCurveTo(40.332F, 55.297F, 39.88F, 54.546F, 39.738F, 53.599F)
                cubicCurveTo(39.595F, 52.636F, 39.845F, 51.587F, 40.489F, 50.451F)
                lineTo(38.957F, 49.337F)
                lineTo(39.961F, 47.957F)
                lineTo(41.465F, 49.052F)
                cubicCurveTo(42.381F, 47.988F, 43.34F, 47.258F, 44.345F, 46.864F)
                lineTo(45.54F, 48.789F)
                cubicCurveTo(44.642F, 49.191F, 43.891F, 49.72F, 43.286F, 50.377F)
                lineTo(45.631F, 52.084F)
                cubicCurveTo(46.247F, 51.548F, 46.812F, 51.129F, 47.327F, 50.828F)
                cubicCurveTo(47.839F, 50.511F, 48.394F, 50.338F, 48.992F, 50.309F)
                cubicCurveTo(49.58F, 50.273F, 50.178F, 50.477F, 50.785F, 50.918F)
                close()
                // A moveTo after close() starts a new subpath, so this loop is filled
                // independently of the outline's last point.
                moveTo(42.601F, 53.551F)
                cubicCurveTo(42.831F, 53.718F, 43.083F, 53.768F, 43.358F, 53.701F)
                cubicCurveTo(43.632F, 53.633F, 43.94F, 53.47F, 44.282F, 53.213F)
                lineTo(42.323F, 51.787F)
                cubicCurveTo(42.152F, 52.197F, 42.098F, 52.551F, 42.161F, 52.851F)
                cubicCurveTo(42.215F, 53.144F, 42.362F, 53.377F, 42.601F, 53.551F)
                close()
                moveTo(49.563F, 54.946F)
                cubicCurveTo(49.731F, 54.561F, 49.792F, 54.226F, 49.747F, 53.94F)
                cubicCurveTo(49.702F, 53.654F, 49.564F, 53.427F, 49.334F, 53.26F)
                cubicCurveTo(49.104F, 53.092F, 48.852F, 53.043F, 48.578F, 53.11F)
                cubicCurveTo(48.31F, 53.169F, 48.004F, 53.319F, 47.659F, 53.56F)
                // Returns to the moveTo point of this loop before close(), like the loop above it.
                lineTo(49.563F, 54.946F)
                close()
            }.getItems(),
            pathFillType = 0,
            fill = SolidColorBrush(ColorUtils.color(0xFFAF52DE)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // From here on, every path passes pathFillType 1 instead of 0. This is a four-sided band
        // about 2.3 units across and 19 long. Its corners (2.862, 47.824) and (21.145, 53.207)
        // match, within 0.001, points on the loop in the next group.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(3.477F, 45.609F))
                add(LineTo(2.862F, 47.824F))
                add(LineTo(21.145F, 53.207F))
                add(LineTo(21.759F, 50.992F))
                add(LineTo(3.477F, 45.609F))
                add(CloseSubpath)
            },
            pathFillType = 1,
            fill = SolidColorBrush(ColorUtils.color(0xFFF0AA00)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Rotation 0, scale 1, translation 0 and an empty clip list, so the group's parameters
        // apply no transform. addGroup and clearGroup calls alternate strictly from here to the
        // end.
        builder.addGroup(name = "", rotate = 0.0F, pivotX = 0.0F, pivotY = 0.0F, scaleX = 1.0F, scaleY = 1.0F, translationX = 0.0F, translationY = 0.0F, clipPathData = EmptyList)
        // Closed loop of four cubics through (2.863, 47.825), (13.119, 46.492), (21.145, 53.208)
        // and back to (10.799, 54.862). It shares two of those points with the band added before
        // it.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(10.799F, 54.862F))
                add(CurveTo(5.751F, 53.375F, 2.197F, 50.224F, 2.863F, 47.825F))
                add(CurveTo(3.528F, 45.424F, 8.071F, 45.006F, 13.119F, 46.492F))
                add(CurveTo(18.168F, 47.979F, 21.811F, 50.807F, 21.145F, 53.208F))
                add(CurveTo(20.480F, 55.607F, 15.848F, 56.348F, 10.799F, 54.862F))
                add(CloseSubpath)
            },
            pathFillType = 1,
            fill = SolidColorBrush(ColorUtils.color(0xFFF0AA00)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )
        // Ends the group that holds only the loop above. The next group opens straight after.
        builder.clearGroup()

        builder.addGroup(name = "", rotate = 0.0F, pivotX = 0.0F, pivotY = 0.0F, scaleX = 1.0F, scaleY = 1.0F, translationX = 0.0F, translationY = 0.0F, clipPathData = EmptyList)
        // Same loop shifted by about (0.57, -2.06), close to the band's short side. It therefore
        // passes near the band's other corners (3.477, 45.609) and (21.759, 50.992). It uses the
        // lighter fill 0xFFFFDD00.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(11.369F, 52.803F))
                add(CurveTo(6.321F, 51.317F, 2.767F, 48.168F, 3.431F, 45.770F))
                add(CurveTo(4.096F, 43.373F, 8.728F, 42.634F, 13.776F, 44.120F))
                add(CurveTo(18.825F, 45.607F, 22.379F, 48.756F, 21.714F, 51.153F))
                add(CurveTo(21.049F, 53.551F, 16.418F, 54.290F, 11.369F, 52.803F))
                add(CloseSubpath)
            },
            pathFillType = 1,
            fill = SolidColorBrush(ColorUtils.color(0xFFFFDD00)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Five-cubic loop in 0xFFDA8100 inside the lighter loop, reaching from x 5.677 to 19.861.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(12.027F, 51.095F))
                add(CurveTo(8.147F, 49.953F, 5.230F, 48.237F, 5.677F, 46.626F))
                add(CurveTo(6.151F, 44.916F, 9.764F, 44.120F, 13.644F, 45.262F))
                add(CurveTo(17.524F, 46.405F, 20.307F, 48.637F, 19.861F, 50.247F))
                add(CurveTo(19.751F, 50.642F, 19.632F, 51.072F, 18.797F, 51.582F))
                add(CurveTo(17.479F, 52.388F, 14.955F, 51.957F, 12.027F, 51.095F))
                add(CloseSubpath)
            },
            pathFillType = 1,
            fill = SolidColorBrush(ColorUtils.color(0xFFDA8100)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Four-cubic loop in the band colour, overlapping the previous one and reaching from x
        // 5.625 to 19.337.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(11.673F, 51.710F))
                add(CurveTo(7.886F, 50.596F, 5.179F, 48.386F, 5.625F, 46.776F))
                add(CurveTo(6.072F, 45.165F, 9.503F, 44.763F, 13.290F, 45.878F))
                add(CurveTo(17.076F, 46.993F, 19.783F, 49.202F, 19.337F, 50.813F))
                add(CurveTo(18.890F, 52.423F, 15.459F, 52.825F, 11.673F, 51.710F))
                add(CloseSubpath)
            },
            pathFillType = 1,
            fill = SolidColorBrush(ColorUtils.color(0xFFF0AA00)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Second band, still inside the second group. Its corners (28.664, 34.596) and (45.911,
        // 19.176) match, within 0.001, points on the loop in the third group, repeating the first
        // band's layout.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(26.771F, 32.545F))
                add(LineTo(28.664F, 34.596F))
                add(LineTo(45.911F, 19.176F))
                add(LineTo(44.019F, 17.126F))
                add(LineTo(26.771F, 32.545F))
                add(CloseSubpath)
            },
            pathFillType = 1,
            fill = SolidColorBrush(ColorUtils.color(0xFFF0AA00)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )
        builder.clearGroup()

        // The third group, like the first, holds a single path.
        builder.addGroup(name = "", rotate = 0.0F, pivotX = 0.0F, pivotY = 0.0F, scaleX = 1.0F, scaleY = 1.0F, translationX = 0.0F, translationY = 0.0F, clipPathData = EmptyList)
        // Four-cubic loop through the second band's far corners, in the same colour as the band.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(41.001F, 30.909F))
                add(CurveTo(36.239F, 35.167F, 30.715F, 36.818F, 28.664F, 34.597F))
                add(CurveTo(26.614F, 32.375F, 29.087F, 27.420F, 33.850F, 23.162F))
                add(CurveTo(38.613F, 18.904F, 43.861F, 16.955F, 45.912F, 19.177F))
                add(CurveTo(47.963F, 21.398F, 45.764F, 26.651F, 41.001F, 30.909F))
                add(CloseSubpath)
            },
            pathFillType = 1,
            fill = SolidColorBrush(ColorUtils.color(0xFFF0AA00)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )
        builder.clearGroup()

        builder.addGroup(name = "", rotate = 0.0F, pivotX = 0.0F, pivotY = 0.0F, scaleX = 1.0F, scaleY = 1.0F, translationX = 0.0F, translationY = 0.0F, clipPathData = EmptyList)
        // The fourth group repeats the lighter, darker and band-colour layering of the first
        // stack. This loop is shifted by about (-1.76, -1.91), close to the second band's short
        // side of (1.893, 2.051) reversed.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(39.243F, 29.004F))
                add(CurveTo(34.480F, 33.262F, 28.958F, 34.915F, 26.909F, 32.695F))
                add(CurveTo(24.861F, 30.476F, 27.061F, 25.225F, 31.824F, 20.967F))
                add(CurveTo(36.587F, 16.709F, 42.109F, 15.056F, 44.157F, 17.275F))
                add(CurveTo(46.206F, 19.495F, 44.006F, 24.746F, 39.243F, 29.004F))
                add(CloseSubpath)
            },
            pathFillType = 1,
            fill = SolidColorBrush(ColorUtils.color(0xFFFFDD00)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Five-cubic loop in 0xFFDA8100, as in the first stack.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(37.901F, 27.233F))
                add(CurveTo(34.240F, 30.506F, 30.604F, 32.417F, 29.228F, 30.926F))
                add(CurveTo(27.767F, 29.344F, 29.256F, 25.107F, 32.917F, 21.834F))
                add(CurveTo(36.577F, 18.562F, 40.660F, 17.118F, 42.036F, 18.608F))
                add(CurveTo(42.374F, 18.974F, 42.741F, 19.372F, 42.734F, 20.560F))
                add(CurveTo(42.722F, 22.435F, 40.663F, 24.764F, 37.901F, 27.233F))
                add(CloseSubpath)
            },
            pathFillType = 1,
            fill = SolidColorBrush(ColorUtils.color(0xFFDA8100)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )

        // Final four-cubic loop in the band colour, overlapping the previous one.
        builder.addPath(
            pathData = buildList(32) {
                add(MoveTo(38.309F, 27.992F))
                add(CurveTo(34.737F, 31.186F, 30.726F, 32.566F, 29.350F, 31.075F))
                add(CurveTo(27.974F, 29.584F, 29.753F, 25.787F, 33.326F, 22.593F))
                add(CurveTo(36.898F, 19.400F, 40.909F, 18.020F, 42.285F, 19.510F))
                add(CurveTo(43.661F, 21.001F, 41.881F, 24.799F, 38.309F, 27.992F))
                add(CloseSubpath)
            },
            pathFillType = 1,
            fill = SolidColorBrush(ColorUtils.color(0xFFF0AA00)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = 0,
            strokeLineJoin = 0,
            strokeLineMiter = 4.0F,
        )
        // Ends the fourth and last group, so no group is left open when build() runs.
        builder.clearGroup()

        // build() is called only after every path and group above. The same result is both stored
        // and returned, so the cached value is exactly what this first call hands back.
        return builder.build().also { driver = it }
    }
}
