/*
 * Supplies a 24 by 24 dp vector image of a card with a clock over its upper right part, as an
 * extension property on WBIcons. The getter builds the ImageVector once, caches it in a
 * file-private variable and returns that instance on later reads. The image is three paths in the
 * same opaque colour, drawn in order: the card frame, the clock ring and the clock hands. Each
 * path uses NonZero filling, so the ring's hole comes from its inner contour running opposite to
 * its outer one.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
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
 * Cache for the built image; null until CreditCardTime is first read.
 */
private var _icon: ImageVector? = null

@Suppress("UnusedReceiverParameter")
public val WBIcons.CreditCardTime: ImageVector
    get() {
        if (_icon != null) return _icon!!
        _icon = Builder(
            name = "CreditCardTime",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With stroke set to null no outline is drawn, so the stroke width, cap, join and
            // miter values here and in the two later paths do not change the image.
            path(
                fill = SolidColor(Color(0xFF18181B)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // Starts at the clock's edge and follows it down to y 10.5186, so the card stops
                // short of the clock instead of running under it. The band filled between y
                // 10.5186 and 12.2135 forms the card's stripe.
                moveTo(9.66386f, 12.2135f)
                curveTo(9.2896f, 11.6868f, 8.9714f, 11.1189f, 8.7164f, 10.5186f)
                horizontalLineTo(2.0f)
                verticalLineTo(9.0f)
                curveTo(2.0f, 8.4477f, 2.4477f, 8.0f, 3.0f, 8.0f)
                horizontalLineTo(8.05578f)
                curveTo(7.9817f, 7.3372f, 7.9813f, 6.6664f, 8.0558f, 6.0f)
                horizontalLineTo(3.0f)
                // From here the contour follows the card's outer edge, with corner radius 3, round
                // to (20, 18). On the right side it rises only to y 15.4821, where it meets the
                // clock again.
                curveTo(1.3432f, 6.0f, 0.0f, 7.3431f, 0.0f, 9.0f)
                verticalLineTo(18.0f)
                curveTo(0.0f, 19.6569f, 1.3432f, 21.0f, 3.0f, 21.0f)
                horizontalLineTo(17.0f)
                curveTo(18.6569f, 21.0f, 20.0f, 19.6569f, 20.0f, 18.0f)
                verticalLineTo(15.4821f)
                curveTo(19.356f, 15.7104f, 18.6852f, 15.8658f, 18.0f, 15.9432f)
                // Returns along the inner edge, 2 units in from the outer one, which leaves the
                // body between y 12.2135 and 19 unfilled.
                verticalLineTo(18.0f)
                curveTo(18.0f, 18.5523f, 17.5523f, 19.0f, 17.0f, 19.0f)
                horizontalLineTo(3.0f)
                curveTo(2.4477f, 19.0f, 2.0f, 18.5523f, 2.0f, 18.0f)
                verticalLineTo(12.2135f)
                horizontalLineTo(9.66386f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF18181B)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // Outer circle of the clock: centre (17, 7), radius 7, traced from its bottom
                // point through left, top and right.
                moveTo(17.0001f, 14.0f)
                curveTo(15.6156f, 14.0f, 14.2622f, 13.5895f, 13.1111f, 12.8203f)
                curveTo(11.9599f, 12.0511f, 11.0627f, 10.9579f, 10.5329f, 9.6788f)
                curveTo(10.0031f, 8.3997f, 9.8645f, 6.9922f, 10.1346f, 5.6344f)
                curveTo(10.4047f, 4.2765f, 11.0713f, 3.0292f, 12.0503f, 2.0503f)
                curveTo(13.0293f, 1.0713f, 14.2766f, 0.4046f, 15.6344f, 0.1345f)
                curveTo(16.9923f, -0.1356f, 18.3997f, 0.003f, 19.6788f, 0.5328f)
                curveTo(20.9579f, 1.0627f, 22.0512f, 1.9599f, 22.8203f, 3.111f)
                curveTo(23.5895f, 4.2622f, 24.0f, 5.6155f, 24.0f, 7.0f)
                curveTo(23.9978f, 8.8558f, 23.2596f, 10.635f, 21.9473f, 11.9473f)
                curveTo(20.635f, 13.2595f, 18.8559f, 13.9978f, 17.0001f, 14.0f)
                close()
                // Inner circle of radius 4.8788 around the same centre, traced from the top
                // through left, bottom and right, the opposite direction to the outer one. Under
                // NonZero the windings cancel inside it, leaving a ring about 2.12 units wide.
                moveTo(17.0001f, 2.12121f)
                curveTo(16.0351f, 2.1212f, 15.0919f, 2.4074f, 14.2895f, 2.9434f)
                curveTo(13.4872f, 3.4795f, 12.8619f, 4.2415f, 12.4926f, 5.133f)
                curveTo(12.1234f, 6.0244f, 12.0268f, 7.0054f, 12.215f, 7.9518f)
                curveTo(12.4033f, 8.8982f, 12.8679f, 9.7675f, 13.5502f, 10.4498f)
                curveTo(14.2325f, 11.1321f, 15.1019f, 11.5968f, 16.0482f, 11.785f)
                curveTo(16.9946f, 11.9733f, 17.9756f, 11.8767f, 18.8671f, 11.5074f)
                curveTo(19.7586f, 11.1381f, 20.5205f, 10.5128f, 21.0566f, 9.7105f)
                curveTo(21.5927f, 8.9082f, 21.8788f, 7.9649f, 21.8788f, 7.0f)
                curveTo(21.8777f, 5.7064f, 21.3633f, 4.4661f, 20.4486f, 3.5514f)
                curveTo(19.5339f, 2.6367f, 18.2936f, 2.1223f, 17.0001f, 2.1212f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF18181B)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // Clock hands as one contour: a bar 1.7764 wide from y 3 down to about 6.1, then a
                // bent arm that ends in a rounded tip near (18.11, 9).
                moveTo(18.1103f, 8.98342f)
                curveTo(17.9936f, 8.9839f, 17.8779f, 8.9574f, 17.77f, 8.9055f)
                curveTo(17.6621f, 8.8536f, 17.564f, 8.7773f, 17.4815f, 8.6809f)
                lineTo(16.2594f, 7.25552f)
                curveTo(16.0933f, 7.0606f, 16.0f, 6.7969f, 16.0f, 6.5221f)
                verticalLineTo(4.03591f)
                curveTo(16.0f, 3.7612f, 16.0936f, 3.4977f, 16.2602f, 3.3034f)
                curveTo(16.4267f, 3.1091f, 16.6527f, 3.0f, 16.8882f, 3.0f)
                curveTo(17.1238f, 3.0f, 17.3497f, 3.1091f, 17.5162f, 3.3034f)
                curveTo(17.6828f, 3.4977f, 17.7764f, 3.7612f, 17.7764f, 4.0359f)
                verticalLineTo(6.10773f)
                lineTo(18.7391f, 7.23066f)
                curveTo(18.8636f, 7.3755f, 18.9485f, 7.5603f, 18.9829f, 7.7615f)
                curveTo(19.0173f, 7.9627f, 18.9997f, 8.1713f, 18.9324f, 8.3608f)
                curveTo(18.865f, 8.5503f, 18.7509f, 8.7122f, 18.6046f, 8.826f)
                curveTo(18.4582f, 8.9398f, 18.2862f, 9.0004f, 18.1103f, 9.0f)
                verticalLineTo(8.98342f)
                close()
            }
        }.build()

        return _icon!!
    }
