/*
 * Builds a vehicle-outline icon the first time this WBIcons extension is read, stores it in the
 * file-private field and returns that instance afterwards. Unlike the other icons beside it, it
 * uses a different fill color literal and a single EvenOdd path holding four subpaths: the body
 * outline and three regions cut out of it.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import ru.wb.quatalio.ui.theme.WBIcons

public val WBIcons.Track: ImageVector
    get() {
        if (_track != null) {
            return _track!!
        }
        // The viewport and default size are both 24 by 25, so one unit is one dp at the default
        // size. The body spans x 1 to 23 and y 4 to 21.5.
        _track = Builder(
            name = "Track", defaultWidth = Dp(24f), defaultHeight = Dp(25f), viewportWidth =
                    24f, viewportHeight = 25f
        ).apply {
            // Each later subpath lies wholly inside the body, so under EvenOdd it is covered twice
            // and shows as a hole, whichever way it is wound.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                EvenOdd
            ) {
                // The outline starts at the bottom-left and climbs the left edge. Rounded slots
                // are cut into that edge between y = 12.5 and 14.5 (reaching x = 6) and between y
                // = 8.5 and 10.5 (reaching x = 8).
                moveTo(3.4965f, 19.0f)
                curveTo(3.1681f, 18.9997f, 2.843f, 18.9346f, 2.5398f, 18.8086f)
                curveTo(2.2366f, 18.6825f, 1.9612f, 18.498f, 1.7293f, 18.2654f)
                curveTo(1.4974f, 18.0329f, 1.3137f, 17.7569f, 1.1885f, 17.4533f)
                curveTo(1.0634f, 17.1497f, 0.9993f, 16.8244f, 1.0f, 16.496f)
                verticalLineTo(15.5f)
                curveTo(1.0f, 14.9477f, 1.4477f, 14.5f, 2.0f, 14.5f)
                horizontalLineTo(5.0f)
                curveTo(5.5523f, 14.5f, 6.0f, 14.0523f, 6.0f, 13.5f)
                curveTo(6.0f, 12.9477f, 5.5523f, 12.5f, 5.0f, 12.5f)
                horizontalLineTo(2.0f)
                curveTo(1.4477f, 12.5f, 1.0f, 12.0523f, 1.0f, 11.5f)
                curveTo(1.0f, 10.9477f, 1.4477f, 10.5f, 2.0f, 10.5f)
                horizontalLineTo(7.0f)
                curveTo(7.5523f, 10.5f, 8.0f, 10.0523f, 8.0f, 9.5f)
                curveTo(8.0f, 8.9477f, 7.5523f, 8.5f, 7.0f, 8.5f)
                horizontalLineTo(2.0f)
                curveTo(1.4477f, 8.5f, 1.0f, 8.0523f, 1.0f, 7.5f)
                verticalLineTo(6.504f)
                curveTo(1.0f, 5.122f, 2.116f, 4.0f, 3.4965f, 4.0f)
                horizontalLineTo(14.0035f)
                curveTo(14.3319f, 4.0003f, 14.657f, 4.0654f, 14.9602f, 4.1914f)
                curveTo(15.2634f, 4.3175f, 15.5389f, 4.502f, 15.7707f, 4.7346f)
                curveTo(16.0026f, 4.9671f, 16.1863f, 5.2431f, 16.3115f, 5.5467f)
                curveTo(16.4366f, 5.8503f, 16.5007f, 6.1756f, 16.5f, 6.504f)
                // At x = 16.5 the top steps down from y = 4 to y = 7, then runs to a sloped front
                // that meets the right edge at (23, 11).
                verticalLineTo(7.0f)
                horizontalLineTo(19.5f)
                curveTo(19.6466f, 7.0001f, 19.7913f, 7.0323f, 19.9241f, 7.0945f)
                curveTo(20.0568f, 7.1568f, 20.1742f, 7.2474f, 20.268f, 7.36f)
                lineTo(22.768f, 10.36f)
                curveTo(22.9178f, 10.5396f, 22.9999f, 10.7661f, 23.0f, 11.0f)
                verticalLineTo(16.4985f)
                curveTo(23.0002f, 16.8269f, 22.9357f, 17.1521f, 22.8102f, 17.4556f)
                curveTo(22.6847f, 17.759f, 22.5006f, 18.0348f, 22.2685f, 18.2671f)
                curveTo(22.0364f, 18.4994f, 21.7608f, 18.6837f, 21.4574f, 18.8094f)
                curveTo(21.1541f, 18.9352f, 20.8289f, 18.9999f, 20.5005f, 19.0f)
                horizontalLineTo(18.9585f)
                // Each arch is an arc of radius 3 about (16, 18.5) or (7, 18.5). It leaves the
                // bottom edge at y = 19, dips to y = 21.5 and returns.
                curveTo(18.7205f, 20.4189f, 17.4865f, 21.5f, 16.0f, 21.5f)
                curveTo(14.5135f, 21.5f, 13.2795f, 20.4189f, 13.0415f, 19.0f)
                horizontalLineTo(9.9585f)
                curveTo(9.7205f, 20.4189f, 8.4865f, 21.5f, 7.0f, 21.5f)
                curveTo(5.5135f, 21.5f, 4.2795f, 20.4189f, 4.0415f, 19.0f)
                horizontalLineTo(3.4965f)
                close()
                // The window cut-out runs from x = 16 to 21 and from y = 8.5 to about 17.5, and
                // its lower edge curves around the arch centred at x = 16.
                moveTo(19.1501f, 8.6876f)
                curveTo(19.0552f, 8.569f, 18.9116f, 8.5f, 18.7597f, 8.5f)
                horizontalLineTo(16.5f)
                curveTo(16.2239f, 8.5f, 16.0f, 8.7239f, 16.0f, 9.0f)
                verticalLineTo(13.5f)
                curveTo(16.0f, 14.0523f, 16.4547f, 14.4872f, 16.9899f, 14.6234f)
                curveTo(18.2743f, 14.9504f, 19.3104f, 15.8989f, 19.7592f, 17.1298f)
                curveTo(19.8373f, 17.3442f, 20.0334f, 17.5f, 20.2616f, 17.5f)
                horizontalLineTo(20.5f)
                curveTo(20.7761f, 17.5f, 21.0f, 17.2761f, 21.0f, 17.0f)
                verticalLineTo(11.1754f)
                curveTo(21.0f, 11.0619f, 20.9614f, 10.9517f, 20.8904f, 10.863f)
                lineTo(19.1501f, 8.6876f)
                close()
                // These circles of radius 1 share centres with the radius-3 arches, leaving a
                // 2-unit filled ring around each hole.
                moveTo(7.0f, 19.5f)
                curveTo(7.5523f, 19.5f, 8.0f, 19.0523f, 8.0f, 18.5f)
                curveTo(8.0f, 17.9477f, 7.5523f, 17.5f, 7.0f, 17.5f)
                curveTo(6.4477f, 17.5f, 6.0f, 17.9477f, 6.0f, 18.5f)
                curveTo(6.0f, 19.0523f, 6.4477f, 19.5f, 7.0f, 19.5f)
                close()
                moveTo(17.0f, 18.5f)
                curveTo(17.0f, 19.0523f, 16.5523f, 19.5f, 16.0f, 19.5f)
                curveTo(15.4477f, 19.5f, 15.0f, 19.0523f, 15.0f, 18.5f)
                curveTo(15.0f, 17.9477f, 15.4477f, 17.5f, 16.0f, 17.5f)
                curveTo(16.5523f, 17.5f, 17.0f, 17.9477f, 17.0f, 18.5f)
                close()
            }
        }
            .build()
        return _track!!
    }

/**
 * Cache for the getter; it is null until the first read.
 */
private var _track: ImageVector? = null
