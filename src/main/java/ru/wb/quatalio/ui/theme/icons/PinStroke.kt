/*
 * Builds and caches a 24×25 dp vector from one path filled with a light opaque colour. Its four
 * subpaths alternate direction under the default NonZero rule, producing an outlined teardrop with
 * a ring inside. The getter reads and writes only cachedPinEmpty, so reads through PinStroke build
 * the vector once and then return the stored instance.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

private var cachedPinEmpty: ImageVector? = null

val WBIcons.PinStroke: ImageVector
    get() {
        cachedPinEmpty?.let { return it }

        return ImageVector.Builder(
            name = "PinEmpty",
            defaultWidth = 24.dp,
            defaultHeight = 25.dp,
            viewportWidth = 24f,
            viewportHeight = 25f,
        ).apply {
            // No pathFillType is passed, so the default NonZero rule applies, and each subpath's
            // direction decides whether its area is filled or hollow.
            path(fill = SolidColor(Color(0xFFC4C4D4))) {
                // Outer teardrop, clockwise on screen: from the right shoulder down to the tip at
                // (12, 23.5), up the left side, over the top arc and back down the right side.
                moveTo(18.7131f, 17.53f)
                lineTo(12.6871f, 23.2275f)
                curveTo(12.5015f, 23.403f, 12.2557f, 23.5008f, 12.0001f, 23.5008f)
                curveTo(11.7446f, 23.5008f, 11.4988f, 23.403f, 11.3131f, 23.2275f)
                lineTo(5.2871f, 17.53f)
                curveTo(4.4046f, 16.6635f, 3.7036f, 15.6298f, 3.225f, 14.4893f)
                curveTo(2.7465f, 13.3488f, 2.5f, 12.1243f, 2.5f, 10.8875f)
                curveTo(2.5f, 9.6507f, 2.7465f, 8.4262f, 3.225f, 7.2857f)
                curveTo(3.7036f, 6.1452f, 4.4046f, 5.1115f, 5.2871f, 4.245f)
                curveTo(8.9961f, 0.585f, 15.0041f, 0.585f, 18.7131f, 4.245f)
                curveTo(19.5957f, 5.1115f, 20.2967f, 6.1452f, 20.7753f, 7.2857f)
                curveTo(21.2538f, 8.4262f, 21.5003f, 9.6507f, 21.5003f, 10.8875f)
                curveTo(21.5003f, 12.1243f, 21.2538f, 13.3488f, 20.7753f, 14.4893f)
                curveTo(20.2967f, 15.6298f, 19.5957f, 16.6635f, 18.7131f, 17.53f)
                close()

                // Inner teardrop, counterclockwise, cancels the outer winding and leaves an
                // outline about 2 units thick; its tip at (12, 21.125) sits about 2.4 units above
                // the outer tip.
                moveTo(17.3081f, 5.6685f)
                curveTo(14.3781f, 2.777f, 9.6221f, 2.777f, 6.6921f, 5.6685f)
                curveTo(3.7696f, 8.5525f, 3.7696f, 13.2225f, 6.6771f, 16.0915f)
                lineTo(12.0001f, 21.125f)
                lineTo(17.3151f, 16.0995f)
                curveTo(18.0077f, 15.4187f, 18.5576f, 14.6067f, 18.9327f, 13.7109f)
                curveTo(19.3079f, 12.8152f, 19.5007f, 11.8537f, 19.5001f, 10.8825f)
                curveTo(19.4994f, 9.9114f, 19.3053f, 8.9501f, 18.9289f, 8.0549f)
                curveTo(18.5526f, 7.1597f, 18.0016f, 6.3484f, 17.3081f, 5.6685f)
                close()

                // Circle of radius 4 around (12, 11), drawn clockwise in eight 45° arcs; the first
                // arc ends at (9.1717, 13.8284), that is 12 − 4·sin 45° and 11 + 4·cos 45°.
                moveTo(12.0001f, 15f)
                curveTo(10.9393f, 15f, 9.9219f, 14.5786f, 9.1717f, 13.8284f)
                curveTo(8.4216f, 13.0783f, 8.0001f, 12.0609f, 8.0001f, 11f)
                curveTo(8.0001f, 9.9391f, 8.4216f, 8.9217f, 9.1717f, 8.1716f)
                curveTo(9.9219f, 7.4214f, 10.9393f, 7f, 12.0001f, 7f)
                curveTo(13.061f, 7f, 14.0784f, 7.4214f, 14.8286f, 8.1716f)
                curveTo(15.5787f, 8.9217f, 16.0001f, 9.9391f, 16.0001f, 11f)
                curveTo(16.0001f, 12.0609f, 15.5787f, 13.0783f, 14.8286f, 13.8284f)
                curveTo(14.0784f, 14.5786f, 13.061f, 15f, 12.0001f, 15f)
                close()

                // Circle of radius 2 around the same centre, drawn counterclockwise, punches a
                // hole so the two circles render as a ring 2 units wide.
                moveTo(12.0001f, 13f)
                curveTo(12.5306f, 13f, 13.0393f, 12.7893f, 13.4144f, 12.4142f)
                curveTo(13.7894f, 12.0391f, 14.0001f, 11.5304f, 14.0001f, 11f)
                curveTo(14.0001f, 10.4696f, 13.7894f, 9.9609f, 13.4144f, 9.5858f)
                curveTo(13.0393f, 9.2107f, 12.5306f, 9f, 12.0001f, 9f)
                curveTo(11.4697f, 9f, 10.961f, 9.2107f, 10.5859f, 9.5858f)
                curveTo(10.2109f, 9.9609f, 10.0001f, 10.4696f, 10.0001f, 11f)
                curveTo(10.0001f, 11.5304f, 10.2109f, 12.0391f, 10.5859f, 12.4142f)
                curveTo(10.961f, 12.7893f, 11.4697f, 13f, 12.0001f, 13f)
                close()
            }
        }.build().also { cachedPinEmpty = it }
    }
