/*
 * Defines a 24×24 dp profile glyph that is built lazily. The first read of WBIcons.ProfileImageV2
 * assembles three black filled paths in a 24×24 viewport and stores the result in a file-private
 * variable. Every later read returns that same ImageVector. The paths are a head and two torso
 * halves, and the halves mirror each other across x = 12.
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
 * Cache for the built vector. It stays null until the getter first runs, and it is visible only
 * inside this file.
 */
private var _profileimagev2: ImageVector? = null

val WBIcons.ProfileImageV2: ImageVector
    get() {
        // On a warm cache this returns early, so the builder and path construction run only once
        // and not on every read of the icon.
        _profileimagev2?.let { return it }
        // The viewport equals the default size in dp, so one path unit maps to one dp when drawn
        // at 24 dp; other sizes scale uniformly.
        _profileimagev2 = ImageVector.Builder(
            name = "ProfileImageV2",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Head outline, bounded by x 8 to 16 and y 1.75 to 11.25. Its upper curves meet at
            // (12, 1.75) and its lower ones at (12, 11.25).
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
                moveTo(16f, 6.75f)
                curveTo(16f, 4.2737f, 15f, 1.75f, 12f, 1.75f)
                curveTo(9f, 1.75f, 8f, 4.2275f, 8f, 6.75f)
                curveTo(8f, 9.2725f, 9.7725f, 11.25f, 12f, 11.25f)
                curveTo(14.2275f, 11.25f, 16f, 9.2263f, 16f, 6.75f)
                close()
            }
            // Left torso half, spanning x 3 to about 10.96 and y 14.19 to 22. Its inner edge stops
            // at x ≈ 10.96, which leaves an unfilled strip about 2.09 units wide (13.04 − 10.96)
            // between the two halves.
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
                moveTo(4.054f, 17.4049f)
                curveTo(5.0177f, 16.2505f, 6.7943f, 14.8818f, 9.3542f, 14.293f)
                curveTo(9.7804f, 14.195f, 10.2091f, 14.4182f, 10.4047f, 14.8093f)
                lineTo(10.8603f, 15.7205f)
                curveTo(10.9513f, 15.9025f, 10.9846f, 16.1078f, 10.9558f, 16.3092f)
                lineTo(10.2655f, 21.1413f)
                curveTo(10.1952f, 21.634f, 9.7732f, 21.9999f, 9.2756f, 21.9999f)
                // The bottom edge sits at y 21.9999, the same value the right half uses, so both
                // halves end on one line.
                horizontalLineTo(4f)
                curveTo(3.4477f, 21.9999f, 3f, 21.5522f, 3f, 20.9999f)
                verticalLineTo(19.7142f)
                curveTo(3.059f, 18.7198f, 3.452f, 18.126f, 4.054f, 17.4049f)
                close()
            }
            // Right torso half. Each point mirrors the left half through x = 12: the left edge
            // point 10.9558 becomes 13.0442 because 24 − 10.9558 = 13.0442, and 4.054 becomes
            // 19.946. Any edit to one half must be mirrored in the other to keep the figure
            // symmetric.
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
                moveTo(13.0442f, 16.3092f)
                curveTo(13.0154f, 16.1078f, 13.0487f, 15.9025f, 13.1397f, 15.7205f)
                lineTo(13.5953f, 14.8093f)
                curveTo(13.7909f, 14.4182f, 14.2196f, 14.195f, 14.6457f, 14.293f)
                curveTo(17.2057f, 14.8818f, 18.9823f, 16.2505f, 19.946f, 17.4049f)
                curveTo(20.548f, 18.126f, 20.941f, 18.7198f, 21f, 19.7142f)
                verticalLineTo(20.9999f)
                curveTo(21f, 21.5522f, 20.5523f, 21.9999f, 20f, 21.9999f)
                horizontalLineTo(14.7245f)
                curveTo(14.2268f, 21.9999f, 13.8049f, 21.634f, 13.7345f, 21.1413f)
                lineTo(13.0442f, 16.3092f)
                close()
            }
        }.build()
        // This line is reached only after the assignment above, so the assertion cannot fail
        // within this call.
        return _profileimagev2!!
    }
