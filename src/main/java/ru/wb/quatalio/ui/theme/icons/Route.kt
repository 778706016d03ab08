/*
 * Builds a 24×24 icon on first read and caches it in the file-private _route, so later reads
 * return the stored ImageVector. It is made of three filled paths: two ring markers in opposite
 * corners and a thick S-shaped track that runs between them. The rings use the EvenOdd fill rule
 * and the track uses NonZero.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * The getter holds no other state: the first call builds and stores the icon, and every later call
 * just returns _route.
 */
public val WBIcons.Route: ImageVector
    get() {
        // A non-null _route means the icon is already built, so the builder below is skipped.
        if (_route != null) {
            return _route!!
        }
        // The viewport matches the 24 dp default size, so coordinates are in dp; e.g. the upper
        // ring's centre (18, 5) lies 18 dp from the left edge and 5 dp from the top.
        _route = ImageVector.Builder(
            name = "Route",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With EvenOdd, the inner circle below becomes a hole whatever direction it is drawn
            // in, leaving a ring.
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
                // Outer circle of radius 3 around (18, 5), drawn as four quarter curves.
                moveTo(15f, 5f)
                curveTo(15f, 3.3431f, 16.3431f, 2f, 18f, 2f)
                curveTo(19.6569f, 2f, 21f, 3.3431f, 21f, 5f)
                curveTo(21f, 6.6568f, 19.6569f, 8f, 18f, 8f)
                curveTo(16.3431f, 8f, 15f, 6.6568f, 15f, 5f)
                close()
                // Inner circle of radius 1 around the same centre, so the ring is 2 units thick.
                moveTo(18f, 4f)
                curveTo(17.4477f, 4f, 17f, 4.4477f, 17f, 5f)
                curveTo(17f, 5.5523f, 17.4477f, 6f, 18f, 6f)
                curveTo(18.5523f, 6f, 19f, 5.5523f, 19f, 5f)
                curveTo(19f, 4.4477f, 18.5523f, 4f, 18f, 4f)
                close()
            }
            // Second ring, the same shape moved to centre (6, 19) in the lower-left corner.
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
                moveTo(3f, 19f)
                curveTo(3f, 17.3431f, 4.3432f, 16f, 6f, 16f)
                curveTo(7.6568f, 16f, 9f, 17.3431f, 9f, 19f)
                curveTo(9f, 20.6569f, 7.6568f, 22f, 6f, 22f)
                curveTo(4.3432f, 22f, 3f, 20.6569f, 3f, 19f)
                close()
                moveTo(6f, 18f)
                curveTo(5.4477f, 18f, 5f, 18.4477f, 5f, 19f)
                curveTo(5f, 19.5523f, 5.4477f, 20f, 6f, 20f)
                curveTo(6.5523f, 20f, 7f, 19.5523f, 7f, 19f)
                curveTo(7f, 18.4477f, 6.5523f, 18f, 6f, 18f)
                close()
            }
            // The track is a single closed outline with no holes, so NonZero fills all of it.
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
                // The contour starts on the inner left arc: 6.7322 is 8.5 minus 2.5·cos 45°, the
                // arc of radius 2.5 around (8.5, 8.5).
                moveTo(6.7322f, 6.7322f)
                curveTo(7.2011f, 6.2634f, 7.837f, 6f, 8.5f, 6f)
                lineTo(12f, 6f)
                // Round end cap of radius 1 around (12, 5); its right edge at x 13 leaves a 2-unit
                // gap before the upper ring's outer edge at x 15.
                curveTo(12.5523f, 6f, 13f, 5.5523f, 13f, 5f)
                curveTo(13f, 4.4477f, 12.5523f, 4f, 12f, 4f)
                lineTo(8.5f, 4f)
                // Outer left bend of radius 4.5 around (8.5, 8.5), running from y 4 to 13;
                // together with the inner arc of radius 2.5 this gives the track its width of 2.
                curveTo(7.3065f, 4f, 6.1619f, 4.4741f, 5.318f, 5.318f)
                curveTo(4.4741f, 6.1619f, 4f, 7.3065f, 4f, 8.5f)
                curveTo(4f, 9.6935f, 4.4741f, 10.8381f, 5.318f, 11.682f)
                curveTo(6.1619f, 12.5259f, 7.3065f, 13f, 8.5f, 13f)
                lineTo(16.5f, 13f)
                // Inner right bend of radius 2.5 around (16.5, 15.5), turning the track back
                // toward the lower ring.
                curveTo(17.163f, 13f, 17.7989f, 13.2634f, 18.2678f, 13.7322f)
                curveTo(18.7366f, 14.2011f, 19f, 14.837f, 19f, 15.5f)
                curveTo(19f, 16.163f, 18.7366f, 16.7989f, 18.2678f, 17.2678f)
                curveTo(17.7989f, 17.7366f, 17.163f, 18f, 16.5f, 18f)
                lineTo(12f, 18f)
                // Lower end cap around (12, 19); x 11 is 2 units from the lower ring's outer edge
                // at x 9, matching the gap at the top end.
                curveTo(11.4477f, 18f, 11f, 18.4477f, 11f, 19f)
                curveTo(11f, 19.5523f, 11.4477f, 20f, 12f, 20f)
                lineTo(16.5f, 20f)
                // Outer right bend of radius 4.5 around (16.5, 15.5), after which the track
                // returns along y 11 to close the outline.
                curveTo(17.6935f, 20f, 18.8381f, 19.5259f, 19.682f, 18.682f)
                curveTo(20.5259f, 17.8381f, 21f, 16.6935f, 21f, 15.5f)
                curveTo(21f, 14.3065f, 20.5259f, 13.1619f, 19.682f, 12.318f)
                curveTo(18.8381f, 11.4741f, 17.6935f, 11f, 16.5f, 11f)
                lineTo(8.5f, 11f)
                curveTo(7.837f, 11f, 7.2011f, 10.7366f, 6.7322f, 10.2678f)
                curveTo(6.2634f, 9.7989f, 6f, 9.163f, 6f, 8.5f)
                curveTo(6f, 7.837f, 6.2634f, 7.2011f, 6.7322f, 6.7322f)
                close()
            }
        }.build()
        return _route!!
    }

/**
 * File-private cache for the getter above; it is null until the first access.
 */
private var _route: ImageVector? = null
