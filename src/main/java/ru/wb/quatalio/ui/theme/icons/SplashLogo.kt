/*
 * Builds a 100 by 53 vector image once and keeps it in a file-private variable, so every later
 * read of the extension property returns the same ImageVector. On the first read the getter runs
 * the ImageVector Builder, adds nine filled paths and stores the built result. Paths paint in the
 * order they are added, so later ones cover earlier ones. The layers are a large body on the left,
 * a smaller block on the right, thin strips in a second colour along their lower and right edges,
 * and two rings whose centres sit on y 44.49 along the bottom edge.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

/**
 * The first read pays the cost of building every path. Each read after that returns the stored
 * image from the check below.
 */
public val WBIcons.SplashLogo: ImageVector
    get() {
        if (_splashLogo != null) {
            return _splashLogo!!
        }
        // The viewport matches the default size, so one coordinate unit is one dp unless the
        // caller draws the image at another size.
        _splashLogo = Builder(
            name = "SplashLogo",
            defaultWidth = 100.0.dp,
            defaultHeight = 53.0.dp,
            viewportWidth = 100.0f,
            viewportHeight = 53.0f,
        ).apply {
            // Right block spanning x 69.914 to 99.96 and y 11.557 to 44.347. Its top-left edge
            // slopes down through (82.17, 12.309) and (89.337, 24.409) before the right side
            // drops.
            path(
                fill = SolidColor(Color(0xFFEDEFF0)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(80.901f, 11.557f)
                horizontalLineTo(69.914f)
                verticalLineTo(44.347f)
                horizontalLineTo(95.915f)
                // The control points sit on the corner, giving the bottom-right corner a radius of
                // about 4.045 (99.96 minus 95.915).
                curveTo(98.149f, 44.347f, 99.96f, 42.536f, 99.96f, 40.302f)
                verticalLineTo(29.982f)
                curveTo(99.96f, 28.08f, 98.635f, 26.435f, 96.776f, 26.03f)
                lineTo(89.337f, 24.409f)
                curveTo(88.928f, 24.32f, 88.577f, 24.057f, 88.377f, 23.689f)
                lineTo(82.17f, 12.309f)
                curveTo(81.916f, 11.845f, 81.43f, 11.557f, 80.901f, 11.557f)
                close()
            }
            // Strip 2.889 units tall (44.491 minus 41.602) along the bottom of the right block.
            // Its right end turns up around the same rounded corner.
            path(
                fill = SolidColor(Color(0xFFF0C9FF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                moveTo(69.914f, 41.602f)
                verticalLineTo(44.491f)
                horizontalLineTo(95.915f)
                curveTo(98.149f, 44.491f, 99.96f, 42.68f, 99.96f, 40.447f)
                verticalLineTo(37.558f)
                // This inner curve repeats the outer one 2.889 units higher, so the strip keeps
                // one thickness as it bends around the corner.
                curveTo(99.96f, 39.791f, 98.149f, 41.602f, 95.915f, 41.602f)
                horizontalLineTo(69.914f)
                close()
            }
            // The gradient runs along y 22.2454, about half the body height of 44.491. It shades
            // from the first colour at x 0 to the second at x 69.914, where this shape ends and
            // the right block starts.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFFFDFBFB),
                    1.0f to Color(0xFFEBEDEE),
                    start = Offset(0.0f, 22.2454f),
                    end = Offset(69.9142f, 22.2454f),
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The outline starts at the top-left corner, which has a radius of 3.756.
                moveTo(18.201f, 0.0f)
                curveTo(16.127f, 0.0f, 14.445f, 1.681f, 14.445f, 3.756f)
                verticalLineTo(10.112f)
                // The outline leaves the left edge twice, forming rounded tabs. One reaches x 0
                // between y 10.112 and 14.445. The other reaches x 6.934 between y 18.779 and
                // 23.112. Between them the outline cuts a slot into the body, with a rounded end
                // at x 30.913.
                horizontalLineTo(2.167f)
                curveTo(0.97f, 10.112f, 0.0f, 11.082f, 0.0f, 12.278f)
                curveTo(0.0f, 13.475f, 0.97f, 14.445f, 2.167f, 14.445f)
                horizontalLineTo(28.771f)
                curveTo(29.956f, 14.459f, 30.913f, 15.424f, 30.913f, 16.612f)
                curveTo(30.913f, 17.808f, 29.942f, 18.778f, 28.746f, 18.778f)
                horizontalLineTo(14.445f)
                verticalLineTo(18.779f)
                horizontalLineTo(9.1f)
                curveTo(7.904f, 18.779f, 6.934f, 19.749f, 6.934f, 20.945f)
                curveTo(6.934f, 22.142f, 7.904f, 23.112f, 9.1f, 23.112f)
                horizontalLineTo(14.445f)
                verticalLineTo(40.735f)
                curveTo(14.445f, 42.809f, 16.127f, 44.491f, 18.201f, 44.491f)
                // The bottom edge stops at x 69.914, exactly where the right block begins, so the
                // two shapes meet without a gap. The top-right corner that follows has a radius of
                // 2.311.
                horizontalLineTo(69.914f)
                verticalLineTo(2.311f)
                curveTo(69.914f, 1.035f, 68.88f, 0.0f, 67.603f, 0.0f)
                horizontalLineTo(18.201f)
                close()
            }
            // The strip is 2.889 units thick along the body's bottom edge (41.602 to 44.491) and
            // 3.174 units along its right edge (66.74 to 69.914). It reuses the body's top-right
            // corner curve, so the two outlines coincide there.
            path(
                fill = SolidColor(Color(0xFFF0C9FF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                moveTo(14.448f, 41.57f)
                curveTo(14.828f, 43.243f, 16.324f, 44.491f, 18.111f, 44.491f)
                horizontalLineTo(69.914f)
                verticalLineTo(2.311f)
                curveTo(69.914f, 1.035f, 68.88f, 0.0f, 67.603f, 0.0f)
                horizontalLineTo(66.74f)
                verticalLineTo(41.602f)
                horizontalLineTo(14.936f)
                // This short curve rejoins the body's rounded bottom-left corner, so the strip
                // follows that corner instead of sticking out past it.
                curveTo(14.771f, 41.602f, 14.608f, 41.591f, 14.448f, 41.57f)
                close()
            }
            // Disc centred at (34.668, 44.49) with radius 8.378 (43.046 minus 34.668). It is added
            // after the body, so it covers the body's bottom edge where the two overlap.
            path(
                fill = SolidColor(Color(0xFFEDEFF0)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(43.046f, 44.49f)
                curveTo(43.046f, 49.118f, 39.295f, 52.869f, 34.668f, 52.869f)
                curveTo(30.041f, 52.869f, 26.29f, 49.118f, 26.29f, 44.49f)
                curveTo(26.29f, 39.863f, 30.041f, 36.112f, 34.668f, 36.112f)
                curveTo(39.295f, 36.112f, 43.046f, 39.863f, 43.046f, 44.49f)
                close()
            }
            // Two concentric circles with radii 5.489 and 8.378. Under EvenOdd only the band
            // between them fills, so the disc beneath stays visible through the centre.
            path(
                fill = Brush.linearGradient(
                    1.0f to Color(0xFFBFC8D6),
                    1.0f to Color(0xFFBFC8D6),
                    start = Offset(26.29f, 44.4904f),
                    end = Offset(43.0463f, 44.4904f),
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                moveTo(34.668f, 49.98f)
                curveTo(37.7f, 49.98f, 40.157f, 47.522f, 40.157f, 44.49f)
                curveTo(40.157f, 41.459f, 37.7f, 39.001f, 34.668f, 39.001f)
                curveTo(31.637f, 39.001f, 29.179f, 41.459f, 29.179f, 44.49f)
                curveTo(29.179f, 47.522f, 31.637f, 49.98f, 34.668f, 49.98f)
                close()
                moveTo(34.668f, 52.869f)
                curveTo(39.295f, 52.869f, 43.046f, 49.118f, 43.046f, 44.49f)
                curveTo(43.046f, 39.863f, 39.295f, 36.112f, 34.668f, 36.112f)
                curveTo(30.041f, 36.112f, 26.29f, 39.863f, 26.29f, 44.49f)
                curveTo(26.29f, 49.118f, 30.041f, 52.869f, 34.668f, 52.869f)
                close()
            }
            // These are the same two circles as the previous path, filled with the solid colour
            // used by the strips.
            path(
                fill = SolidColor(Color(0xFFF0C9FF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                moveTo(34.668f, 49.98f)
                curveTo(37.7f, 49.98f, 40.157f, 47.522f, 40.157f, 44.49f)
                curveTo(40.157f, 41.459f, 37.7f, 39.001f, 34.668f, 39.001f)
                curveTo(31.637f, 39.001f, 29.179f, 41.459f, 29.179f, 44.49f)
                curveTo(29.179f, 47.522f, 31.637f, 49.98f, 34.668f, 49.98f)
                close()
                moveTo(34.668f, 52.869f)
                curveTo(39.295f, 52.869f, 43.046f, 49.118f, 43.046f, 44.49f)
                curveTo(43.046f, 39.863f, 39.295f, 36.112f, 34.668f, 36.112f)
                curveTo(30.041f, 36.112f, 26.29f, 39.863f, 26.29f, 44.49f)
                curveTo(26.29f, 49.118f, 30.041f, 52.869f, 34.668f, 52.869f)
                close()
            }
            // Second disc with the same radius of 8.378, moved 47.38 units right to centre
            // (82.048, 44.49).
            path(
                fill = SolidColor(Color(0xFFEDEFF0)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(90.426f, 44.49f)
                curveTo(90.426f, 49.118f, 86.675f, 52.869f, 82.048f, 52.869f)
                curveTo(77.421f, 52.869f, 73.67f, 49.118f, 73.67f, 44.49f)
                curveTo(73.67f, 39.863f, 77.421f, 36.112f, 82.048f, 36.112f)
                curveTo(86.675f, 36.112f, 90.426f, 39.863f, 90.426f, 44.49f)
                close()
            }
            // Band between radii 5.489 and 8.378 around the second disc. EvenOdd leaves the inner
            // circle unfilled, as with the first ring.
            path(
                fill = SolidColor(Color(0xFFF0C9FF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                moveTo(82.048f, 49.98f)
                curveTo(85.08f, 49.98f, 87.537f, 47.522f, 87.537f, 44.49f)
                curveTo(87.537f, 41.459f, 85.08f, 39.001f, 82.048f, 39.001f)
                curveTo(79.017f, 39.001f, 76.559f, 41.459f, 76.559f, 44.49f)
                curveTo(76.559f, 47.522f, 79.017f, 49.98f, 82.048f, 49.98f)
                close()
                moveTo(82.048f, 52.869f)
                curveTo(86.675f, 52.869f, 90.426f, 49.118f, 90.426f, 44.49f)
                curveTo(90.426f, 39.863f, 86.675f, 36.112f, 82.048f, 36.112f)
                curveTo(77.421f, 36.112f, 73.67f, 39.863f, 73.67f, 44.49f)
                curveTo(73.67f, 49.118f, 77.421f, 52.869f, 82.048f, 52.869f)
                close()
            }
        }.build()
        // The assertion holds because the variable was assigned just above.
        return _splashLogo!!
    }

/**
 * Holds the built image. It is null until the property is first read, and only the getter in this
 * file writes it.
 */
private var _splashLogo: ImageVector? = null
