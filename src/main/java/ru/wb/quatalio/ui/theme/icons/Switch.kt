/*
 * Supplies a 24 by 24 dp black vector icon as an extension property on WBIcons. The getter builds
 * it once from four filled paths and caches it in a private file-level variable, so later reads
 * return that same ImageVector. The upper two paths form one arrow. The lower two are the same
 * shapes turned 180 degrees about the centre (12, 12): each lower coordinate is 24 minus the upper
 * one, so (15.0002, 9) becomes roughly (9, 15).
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Cache for the built icon; it is null until the getter first runs, then holds the instance
 * returned on every later read.
 */
private var _Switch: ImageVector? = null

val WBIcons.Switch: ImageVector
    get() {
        // Early return skips rebuilding; the !! is needed because the compiler cannot smart-cast a
        // mutable top-level property to non-null.
        if (_Switch != null) return _Switch!!
        // Viewport equals the default size, so one path unit maps to one dp when drawn at 24 dp.
        _Switch = ImageVector.Builder(
            name = "Switch",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Top-right arrowhead, a rounded block spanning x 15 to 21 and y 4 to 10; the next
            // path passes through its points (17.277, 8) and (18.777, 6.5), so the two fills meet
            // there.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(15.0002f, 9f)
                curveTo(15.0002f, 8.4477f, 15.4479f, 8f, 16.0002f, 8f)
                horizontalLineTo(17.277f)
                lineTo(18.777f, 6.5f)
                lineTo(18.9188f, 4.9111f)
                curveTo(18.9649f, 4.3953f, 19.397f, 4f, 19.9149f, 4f)
                horizontalLineTo(20.0002f)
                curveTo(20.5524f, 4f, 21.0002f, 4.4477f, 21.0002f, 5f)
                verticalLineTo(9f)
                curveTo(21.0002f, 9.5523f, 20.5524f, 10f, 20.0002f, 10f)
                horizontalLineTo(16.0002f)
                curveTo(15.4479f, 10f, 15.0002f, 9.5523f, 15.0002f, 9f)
                close()
            }
            // Upper arc sweeping from the left edge at y 12 over the top to the arrowhead; the
            // outer curve peaks at y 3 and the inner at y 5, giving a band two units thick.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(4.2222f, 12f)
                curveTo(4.71f, 12f, 5.1235f, 11.6451f, 5.2271f, 11.1685f)
                curveTo(6.2745f, 6.347f, 8.772f, 5f, 11.777f, 5f)
                curveTo(14.1557f, 5f, 15.777f, 6f, 17.277f, 8f)
                lineTo(18.777f, 8f)
                lineTo(18.777f, 6.5f)
                curveTo(17.2769f, 4.5f, 14.6043f, 3f, 11.777f, 3f)
                curveTo(7.7587f, 3f, 3.9951f, 5.6404f, 3.1321f, 10.9213f)
                curveTo(3.0378f, 11.4987f, 3.5018f, 12f, 4.0868f, 12f)
                horizontalLineTo(4.2222f)
                close()
            }
            // Lower arrowhead, the top-right block turned half a turn, spanning x 3 to 9 and y 14
            // to 20.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(9f, 15f)
                curveTo(9f, 15.5523f, 8.5523f, 16f, 8f, 16f)
                horizontalLineTo(6.7232f)
                lineTo(5.2232f, 17.5f)
                lineTo(5.0813f, 19.0889f)
                curveTo(5.0353f, 19.6047f, 4.6031f, 20f, 4.0853f, 20f)
                horizontalLineTo(4f)
                curveTo(3.4477f, 20f, 3f, 19.5523f, 3f, 19f)
                verticalLineTo(15f)
                curveTo(3f, 14.4477f, 3.4477f, 14f, 4f, 14f)
                horizontalLineTo(8f)
                curveTo(8.5523f, 14f, 9f, 14.4477f, 9f, 15f)
                close()
            }
            // Lower arc, the upper arc turned half a turn, joining the lower arrowhead at (6.7232,
            // 16) and (5.2232, 17.5).
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(19.7779f, 12f)
                curveTo(19.2902f, 12f, 18.8766f, 12.3549f, 18.7731f, 12.8315f)
                curveTo(17.7257f, 17.653f, 15.2281f, 19f, 12.2232f, 19f)
                curveTo(9.8444f, 19f, 8.2232f, 18f, 6.7232f, 16f)
                lineTo(5.2232f, 16f)
                lineTo(5.2232f, 17.5f)
                curveTo(6.7233f, 19.5f, 9.3959f, 21f, 12.2232f, 21f)
                curveTo(16.2415f, 21f, 20.0051f, 18.3596f, 20.8681f, 13.0787f)
                curveTo(20.9624f, 12.5013f, 20.4984f, 12f, 19.9133f, 12f)
                horizontalLineTo(19.7779f)
                close()
            }
        }.build()
        // Non-null here because the assignment above has just run.
        return _Switch!!
    }
