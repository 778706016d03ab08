/*
 * Supplies a 24 by 24 dp backspace icon, a left-pointing key with a cross cut out of it, as an
 * extension property on WBIcons. On first read the getter builds the ImageVector from one black
 * path with two contours. It caches the result in a file-private variable and returns that
 * instance on later reads.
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
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Null until DeleteChar is first read; afterwards the getter returns it unchanged.
 */
private var _image: ImageVector? = null

@Suppress("UnusedReceiverParameter")
public val WBIcons.DeleteChar: ImageVector
    get() {
        if (_image != null) {
            return _image!!
        }
        _image = Builder(
            name = "DeleteChar",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd filling turns the cross, which lies wholly inside the key outline, into a
            // hole, since points inside both contours are left unfilled. The stroke settings have
            // no effect because stroke is null.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Key outline: a rounded body from x about 8 to 22 and y 5 to 19. Its left side is
                // drawn as two lines meeting in a rounded tip near (2.46, 12).
                moveTo(8.0292f, 5.0f)
                curveTo(7.3833f, 5.0f, 6.7772f, 5.3119f, 6.4017f, 5.8375f)
                lineTo(2.8303f, 10.8375f)
                curveTo(2.3336f, 11.5329f, 2.3336f, 12.4671f, 2.8303f, 13.1625f)
                lineTo(6.4017f, 18.1625f)
                curveTo(6.7772f, 18.6881f, 7.3833f, 19.0f, 8.0292f, 19.0f)
                horizontalLineTo(20.0f)
                curveTo(21.1045f, 19.0f, 22.0f, 18.1046f, 22.0f, 17.0f)
                verticalLineTo(7.0f)
                curveTo(22.0f, 5.8954f, 21.1045f, 5.0f, 20.0f, 5.0f)
                horizontalLineTo(8.0292f)
                close()
                // Cross centred at (14, 12). Each inner corner, such as (15.4142, 12) or (14,
                // 13.4143), sits about 1.41 units from that centre, and each arm ends in a rounded
                // cap.
                moveTo(10.7625f, 13.7628f)
                curveTo(10.3435f, 14.1679f, 10.3378f, 14.8379f, 10.75f, 15.25f)
                curveTo(11.1621f, 15.6622f, 11.8321f, 15.6565f, 12.2372f, 15.2375f)
                lineTo(14.0f, 13.4143f)
                lineTo(15.7627f, 15.2375f)
                curveTo(16.1679f, 15.6565f, 16.8378f, 15.6622f, 17.25f, 15.25f)
                curveTo(17.6621f, 14.8379f, 17.6565f, 14.1679f, 17.2374f, 13.7628f)
                lineTo(15.4142f, 12.0001f)
                lineTo(17.2375f, 10.2372f)
                curveTo(17.6565f, 9.8321f, 17.6621f, 9.1622f, 17.25f, 8.75f)
                curveTo(16.8378f, 8.3379f, 16.1679f, 8.3435f, 15.7627f, 8.7626f)
                lineTo(14.0f, 10.5859f)
                lineTo(12.2372f, 8.7626f)
                curveTo(11.8321f, 8.3435f, 11.1621f, 8.3378f, 10.75f, 8.75f)
                curveTo(10.3378f, 9.1622f, 10.3435f, 9.8321f, 10.7625f, 10.2372f)
                lineTo(12.5858f, 12.0001f)
                lineTo(10.7625f, 13.7628f)
                close()
            }
        }.build()
        return _image!!
    }
