/*
 * Lazily builds an 81 by 80 vector icon on WBIcons and caches it in a file-private variable, so
 * the path commands run on the first read only and later reads return the same ImageVector. A
 * full-size background disk is painted first, then one even-odd path over it. That path's outer
 * outline forms a body with a stepped front section and two wheel arcs, and its inner subpaths cut
 * a window and two wheel holes out of it.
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
 * Stays null until the first read of the property stores the built vector.
 */
private var _image: ImageVector? = null

public val WBIcons.TruckDelivery: ImageVector
    get() {
        // Later reads return the stored instance without touching the builder.
        if(_image != null) return _image!!

        _image = ImageVector.Builder(
            name = "TruckDelivery",
            defaultWidth = 81.dp,
            defaultHeight = 80.dp,
            viewportWidth = 81f,
            viewportHeight = 80f,
        ).apply {
            // Stroke is null, so the stroke settings below are inert and only the fill is painted.
            path(
                fill = SolidColor(Color(0xFFF3F3F7)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Circle of radius 40 around (40.5,40); each quarter is a cubic with control
                // offset 22.0914, about 0.5523 of the radius.
                moveTo(80.5f, 40f)
                curveTo(80.5f, 62.0914f, 62.5914f, 80f, 40.5f, 80f)
                curveTo(18.4086f, 80f, 0.5f, 62.0914f, 0.5f, 40f)
                curveTo(0.5f, 17.9086f, 18.4086f, 0f, 40.5f, 0f)
                curveTo(62.5914f, 0f, 80.5f, 17.9086f, 80.5f, 40f)
                close()
            }
            // EvenOdd lets each later closed subpath inside the outline become a hole rather than
            // more fill.
            path(
                fill = SolidColor(Color(0xFFC4C4D4)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outline starts at the bottom-left (23.493,53); its outer corners are rounded
                // with radius 5, e.g. (18.5,28.008) to (23.493,23).
                moveTo(23.493f, 53f)
                curveTo(22.8362f, 52.9993f, 22.186f, 52.8693f, 21.5796f, 52.6172f)
                curveTo(20.9731f, 52.3651f, 20.4223f, 51.9959f, 19.9586f, 51.5308f)
                curveTo(19.4949f, 51.0657f, 19.1274f, 50.5138f, 18.8771f, 49.9066f)
                curveTo(18.6268f, 49.2994f, 18.4987f, 48.6488f, 18.5f, 47.992f)
                verticalLineTo(46f)
                // Two slots are cut into the left edge: y 40 to 44 with a rounded end at x 28.5,
                // and y 32 to 36 ending at x 32.5.
                curveTo(18.5f, 44.8954f, 19.3954f, 44f, 20.5f, 44f)
                horizontalLineTo(26.5f)
                curveTo(27.6046f, 44f, 28.5f, 43.1046f, 28.5f, 42f)
                curveTo(28.5f, 40.8954f, 27.6046f, 40f, 26.5f, 40f)
                horizontalLineTo(20.5f)
                curveTo(19.3954f, 40f, 18.5f, 39.1046f, 18.5f, 38f)
                curveTo(18.5f, 36.8954f, 19.3954f, 36f, 20.5f, 36f)
                horizontalLineTo(30.5f)
                curveTo(31.6046f, 36f, 32.5f, 35.1046f, 32.5f, 34f)
                curveTo(32.5f, 32.8954f, 31.6046f, 32f, 30.5f, 32f)
                horizontalLineTo(20.5f)
                curveTo(19.3954f, 32f, 18.5f, 31.1046f, 18.5f, 30f)
                verticalLineTo(28.008f)
                curveTo(18.5f, 25.244f, 20.732f, 23f, 23.493f, 23f)
                horizontalLineTo(44.507f)
                curveTo(45.1638f, 23.0007f, 45.814f, 23.1307f, 46.4204f, 23.3828f)
                curveTo(47.0269f, 23.6349f, 47.5777f, 24.0041f, 48.0414f, 24.4692f)
                curveTo(48.5051f, 24.9343f, 48.8726f, 25.4862f, 49.1229f, 26.0934f)
                curveTo(49.3732f, 26.7006f, 49.5013f, 27.3512f, 49.5f, 28.008f)
                // At y 29 the outline steps right to a front section whose top edge slopes from
                // (57.036,29.72) to (62.036,35.72).
                verticalLineTo(29f)
                horizontalLineTo(55.5f)
                curveTo(55.7932f, 29.0001f, 56.0827f, 29.0647f, 56.3481f, 29.1891f)
                curveTo(56.6136f, 29.3135f, 56.8484f, 29.4948f, 57.036f, 29.72f)
                lineTo(62.036f, 35.72f)
                curveTo(62.3356f, 36.0793f, 62.4998f, 36.5322f, 62.5f, 37f)
                verticalLineTo(47.997f)
                curveTo(62.5004f, 48.6538f, 62.3714f, 49.3042f, 62.1204f, 49.9111f)
                curveTo(61.8693f, 50.518f, 61.5012f, 51.0695f, 61.037f, 51.5341f)
                curveTo(60.5727f, 51.9987f, 60.0215f, 52.3673f, 59.4148f, 52.6188f)
                curveTo(58.8081f, 52.8703f, 58.1578f, 52.9999f, 57.501f, 53f)
                // Each wheel is a lower arc of radius 6; the one around (48.5,52) runs from x
                // 54.417 through (48.5,58) to x 42.583, since 5.917 squared plus 1 squared is
                // about 36.
                horizontalLineTo(54.417f)
                curveTo(53.941f, 55.8377f, 51.473f, 58f, 48.5f, 58f)
                curveTo(45.527f, 58f, 43.059f, 55.8377f, 42.583f, 53f)
                horizontalLineTo(36.417f)
                curveTo(35.941f, 55.8377f, 33.473f, 58f, 30.5f, 58f)
                curveTo(27.527f, 58f, 25.059f, 55.8377f, 24.583f, 53f)
                horizontalLineTo(23.493f)
                close()
                // Window subpath spanning x 48.5 to 58.5 and y 32 to 50, with a sloped top-right
                // edge and a curved lower-left edge; inside the outline, even-odd turns it into a
                // hole.
                moveTo(54.8002f, 32.3753f)
                curveTo(54.6105f, 32.1381f, 54.3232f, 32f, 54.0194f, 32f)
                horizontalLineTo(49.5f)
                curveTo(48.9477f, 32f, 48.5f, 32.4477f, 48.5f, 33f)
                verticalLineTo(42f)
                curveTo(48.5f, 43.1046f, 49.4093f, 43.9743f, 50.4797f, 44.2469f)
                curveTo(53.0485f, 44.9008f, 55.1208f, 46.7978f, 56.0183f, 49.2597f)
                curveTo(56.1746f, 49.6884f, 56.5669f, 50f, 57.0232f, 50f)
                horizontalLineTo(57.5f)
                curveTo(58.0523f, 50f, 58.5f, 49.5523f, 58.5f, 49f)
                verticalLineTo(37.3508f)
                curveTo(58.5f, 37.1237f, 58.4227f, 36.9034f, 58.2809f, 36.7261f)
                lineTo(54.8002f, 32.3753f)
                close()
                // Radius 2 circle at (30.5,52), concentric with the radius 6 arc, so the wheel
                // shows as a ring 4 units wide.
                moveTo(30.5f, 54f)
                curveTo(31.6046f, 54f, 32.5f, 53.1046f, 32.5f, 52f)
                curveTo(32.5f, 50.8954f, 31.6046f, 50f, 30.5f, 50f)
                curveTo(29.3954f, 50f, 28.5f, 50.8954f, 28.5f, 52f)
                curveTo(28.5f, 53.1046f, 29.3954f, 54f, 30.5f, 54f)
                close()
                // Matching hole for the wheel around (48.5,52), traced from its right point
                // (50.5,52).
                moveTo(50.5f, 52f)
                curveTo(50.5f, 53.1046f, 49.6046f, 54f, 48.5f, 54f)
                curveTo(47.3954f, 54f, 46.5f, 53.1046f, 46.5f, 52f)
                curveTo(46.5f, 50.8954f, 47.3954f, 50f, 48.5f, 50f)
                curveTo(49.6046f, 50f, 50.5f, 50.8954f, 50.5f, 52f)
                close()
            }
        }.build()

        // Non-null here because the assignment above runs before this return.
        return _image!!
    }
