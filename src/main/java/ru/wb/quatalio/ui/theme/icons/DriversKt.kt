/*
 * Lazily builds a 24 by 24 vector image from five filled black paths and keeps it in a private
 * field, so later reads of the property get the stored instance. The getter checks that field,
 * builds through ImageVector.Builder only while it is null, stores the result and returns it. The
 * shapes are a rounded rectangular frame, three rounded horizontal bars inside it, and a rounded
 * tab over the frame's top edge with a small oval hole in it.
 */
package ru.wb.quatalio.ui.theme.icons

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

public val WBIcons.Drivers: ImageVector
    get() {
        // A non-null field means an earlier read already built the image, so it is returned
        // without rebuilding.
        if (_drivers != null) {
            return _drivers!!
        }
        // A 24-unit viewport drawn at 24 dp makes one path unit one dp at default size; every
        // coordinate below lies between 2 and 22.
        _drivers = Builder(name = "Drivers", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd turns the second subpath into a hole: (5, 12) lies only inside the outer
            // contour and is filled, while (12, 12) lies inside both and stays empty, leaving a
            // side wall 1.7778 units wide (4 to 5.7778).
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = EvenOdd) {
                // The outer contour begins at one side of a half-oval notch that dips from y
                // 4.3731 to 5.2206 at x 12. This cuts out of the frame's top band the lower half
                // of the oval hole drawn by the last path, which this path's fill would otherwise
                // cover.
                moveTo(12.8889f, 4.3731f)
                curveTo(12.8889f, 4.8411f, 12.4909f, 5.2206f, 12.0f, 5.2206f)
                curveTo(11.5091f, 5.2206f, 11.1111f, 4.8411f, 11.1111f, 4.3731f)
                curveTo(11.1111f, 4.3731f, 11.1111f, 4.3731f, 11.1111f, 4.3731f)
                horizontalLineTo(7.7333f)
                // Outer corners span about 3.73 units across (4.0 to 7.7333) and 3.56 down (4.3731
                // to 7.9324).
                curveTo(6.7435f, 4.3739f, 5.7944f, 4.7492f, 5.0945f, 5.4165f)
                curveTo(4.3946f, 6.0838f, 4.0009f, 6.9886f, 4.0f, 7.9324f)
                verticalLineTo(18.4408f)
                curveTo(4.0009f, 19.3846f, 4.3946f, 20.2894f, 5.0945f, 20.9567f)
                curveTo(5.7944f, 21.624f, 6.7435f, 21.9993f, 7.7333f, 22.0002f)
                horizontalLineTo(16.2667f)
                curveTo(17.2565f, 21.9993f, 18.2056f, 21.624f, 18.9055f, 20.9567f)
                curveTo(19.6054f, 20.2894f, 19.9991f, 19.3846f, 20.0f, 18.4408f)
                verticalLineTo(7.9324f)
                curveTo(19.9991f, 6.9886f, 19.6054f, 6.0838f, 18.9055f, 5.4165f)
                curveTo(18.2056f, 4.7492f, 17.2565f, 4.3739f, 16.2667f, 4.3731f)
                horizontalLineTo(12.8889f)
                curveTo(12.8889f, 4.3731f, 12.8889f, 4.3731f, 12.8889f, 4.3731f)
                close()
                // The inner contour is the same rounded rectangle inset by 1.7778 at the sides and
                // about 1.69 at the top (6.068 against 4.3731), with smaller corners of about 1.96
                // by 1.86 units.
                moveTo(6.3516f, 6.615f)
                curveTo(6.7181f, 6.2656f, 7.215f, 6.0689f, 7.7333f, 6.068f)
                horizontalLineTo(16.2667f)
                curveTo(16.785f, 6.0689f, 17.2819f, 6.2656f, 17.6484f, 6.615f)
                curveTo(18.0149f, 6.9645f, 18.2213f, 7.4382f, 18.2222f, 7.9324f)
                verticalLineTo(18.4408f)
                curveTo(18.2213f, 18.935f, 18.0149f, 19.4087f, 17.6484f, 19.7582f)
                curveTo(17.2819f, 20.1076f, 16.785f, 20.3044f, 16.2667f, 20.3052f)
                horizontalLineTo(7.7333f)
                curveTo(7.215f, 20.3044f, 6.7181f, 20.1076f, 6.3516f, 19.7582f)
                curveTo(5.9851f, 19.4087f, 5.7787f, 18.935f, 5.7778f, 18.4408f)
                verticalLineTo(7.9324f)
                curveTo(5.7787f, 7.4382f, 5.9851f, 6.9645f, 6.3516f, 6.615f)
                close()
            }
            // Each bar has straight top and bottom edges and end caps that reach 0.8889 units
            // beyond them, giving a height of 1.6949 (16.2373 to 17.9322); one contour with no
            // hole, so NonZero fills it whole.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // This bottom bar runs from 8.2666 to 15.7333, which is 7.4667 units against
                // 8.1778 for the two bars above, and it is also centred on x 12.
                moveTo(14.8444f, 17.9322f)
                horizontalLineTo(9.1555f)
                curveTo(8.9197f, 17.9322f, 8.6937f, 17.8429f, 8.5269f, 17.684f)
                curveTo(8.3603f, 17.5251f, 8.2666f, 17.3095f, 8.2666f, 17.0848f)
                curveTo(8.2666f, 16.86f, 8.3603f, 16.6444f, 8.5269f, 16.4855f)
                curveTo(8.6937f, 16.3266f, 8.9197f, 16.2373f, 9.1555f, 16.2373f)
                horizontalLineTo(14.8444f)
                curveTo(15.0801f, 16.2373f, 15.3062f, 16.3266f, 15.4729f, 16.4855f)
                curveTo(15.6396f, 16.6444f, 15.7333f, 16.86f, 15.7333f, 17.0848f)
                curveTo(15.7333f, 17.3095f, 15.6396f, 17.5251f, 15.4729f, 17.684f)
                curveTo(15.3062f, 17.8429f, 15.0801f, 17.9322f, 14.8444f, 17.9322f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // Bar tops are spaced about 3.898 units apart: 8.4404, 12.3389 and 16.2373.
                moveTo(15.2f, 14.0338f)
                horizontalLineTo(8.8f)
                curveTo(8.5643f, 14.0338f, 8.3382f, 13.9445f, 8.1715f, 13.7856f)
                curveTo(8.0048f, 13.6266f, 7.9111f, 13.4111f, 7.9111f, 13.1863f)
                curveTo(7.9111f, 12.9616f, 8.0048f, 12.746f, 8.1715f, 12.5871f)
                curveTo(8.3382f, 12.4282f, 8.5643f, 12.3389f, 8.8f, 12.3389f)
                horizontalLineTo(15.2f)
                curveTo(15.4358f, 12.3389f, 15.6619f, 12.4282f, 15.8286f, 12.5871f)
                curveTo(15.9953f, 12.746f, 16.0889f, 12.9616f, 16.0889f, 13.1863f)
                curveTo(16.0889f, 13.4111f, 15.9953f, 13.6266f, 15.8286f, 13.7856f)
                curveTo(15.6619f, 13.9445f, 15.4358f, 14.0338f, 15.2f, 14.0338f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(15.2f, 10.1353f)
                horizontalLineTo(8.8f)
                curveTo(8.5643f, 10.1353f, 8.3382f, 10.0461f, 8.1715f, 9.8871f)
                curveTo(8.0048f, 9.7282f, 7.9111f, 9.5126f, 7.9111f, 9.2879f)
                curveTo(7.9111f, 9.0631f, 8.0048f, 8.8476f, 8.1715f, 8.6886f)
                curveTo(8.3382f, 8.5297f, 8.5643f, 8.4404f, 8.8f, 8.4404f)
                horizontalLineTo(15.2f)
                curveTo(15.4358f, 8.4404f, 15.6619f, 8.5297f, 15.8286f, 8.6886f)
                curveTo(15.9953f, 8.8476f, 16.0889f, 9.0631f, 16.0889f, 9.2879f)
                curveTo(16.0889f, 9.5126f, 15.9953f, 9.7282f, 15.8286f, 9.8871f)
                curveTo(15.6619f, 10.0461f, 15.4358f, 10.1353f, 15.2f, 10.1353f)
                close()
            }
            // The tab outline and the oval share one EvenOdd path, so (12, 4.373) lies inside both
            // and stays unfilled, while (10, 5) lies only inside the tab and is filled.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = EvenOdd) {
                // The tab's flat bottom at y 6.0678 meets the frame's inner top edge at 6.068, and
                // its rounded sides rise to a crown at y 2.0 above x 12.
                moveTo(8.8824f, 5.8196f)
                curveTo(9.0491f, 5.9785f, 9.2752f, 6.0678f, 9.511f, 6.0678f)
                horizontalLineTo(14.4887f)
                curveTo(14.6055f, 6.0678f, 14.7211f, 6.0459f, 14.8289f, 6.0033f)
                curveTo(14.9367f, 5.9607f, 15.0347f, 5.8983f, 15.1173f, 5.8196f)
                curveTo(15.1998f, 5.7409f, 15.2653f, 5.6475f, 15.31f, 5.5447f)
                curveTo(15.3546f, 5.4418f, 15.3776f, 5.3316f, 15.3776f, 5.2203f)
                curveTo(15.3776f, 4.3663f, 15.0218f, 3.5471f, 14.3883f, 2.9432f)
                curveTo(13.7548f, 2.3393f, 12.8957f, 2.0f, 11.9998f, 2.0f)
                curveTo(11.104f, 2.0f, 10.2449f, 2.3393f, 9.6114f, 2.9432f)
                curveTo(8.9779f, 3.5471f, 8.6221f, 4.3663f, 8.6221f, 5.2203f)
                curveTo(8.6221f, 5.4451f, 8.7157f, 5.6606f, 8.8824f, 5.8196f)
                close()
                // The oval is centred at (12, 4.373) with radii 0.8889 across and about 0.85 down;
                // its centre and width match the notch in the frame.
                moveTo(12.8889f, 4.373f)
                curveTo(12.8889f, 4.841f, 12.4909f, 5.2204f, 12.0f, 5.2204f)
                curveTo(11.5091f, 5.2204f, 11.1111f, 4.841f, 11.1111f, 4.373f)
                curveTo(11.1111f, 3.9049f, 11.5091f, 3.5255f, 12.0f, 3.5255f)
                curveTo(12.4909f, 3.5255f, 12.8889f, 3.9049f, 12.8889f, 4.373f)
                close()
            }
        }
    .build()
        return _drivers!!
    }

/**
 * Shared by every read of the getter; null until the first read builds the image.
 */
private var _drivers: ImageVector? = null
