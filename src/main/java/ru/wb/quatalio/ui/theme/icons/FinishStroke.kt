/*
 * Draws an outlined finish flag as a 24×24 ImageVector, built on the first read and stored in a
 * private backing field. Later reads return that instance. Two paths share one fill color. The
 * first, with EvenOdd fill, joins an outer flag-and-pole contour with an inner flag contour that
 * becomes a hole. The second, with NonZero fill, is an oval ring open at the top where the pole
 * ends. Both paths are drawn in order into the same viewport, and they do not overlap.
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

/** Контурный флажок финиша (24×24) на овальном основании. */
val WBIcons.FinishStroke: ImageVector
    get() {
        // Returns the stored instance. The !! is needed because a mutable top-level property
        // cannot be smart-cast after the null check.
        if (_finishStroke != null) return _finishStroke!!
        _finishStroke = ImageVector.Builder(
            name = "FinishStroke",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Флажок с вырезом внутри (EvenOdd).
            path(
                fill = SolidColor(Color(0xFFC4C4D4)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour starts at the pole top and rounds over it with radius 1 to
                // (13,3).
                moveTo(12f, 2f)
                curveTo(12.5523f, 2f, 13f, 2.4477f, 13f, 3f)
                verticalLineTo(3.5f)
                // The top edge of the flag lies at y=3.5 and runs to x=21 before a rounded
                // upper-right corner.
                horizontalLineTo(21f)
                curveTo(21.3986f, 3.5f, 21.7591f, 3.7367f, 21.9176f, 4.1025f)
                curveTo(22.076f, 4.4682f, 22.0022f, 4.8931f, 21.7295f, 5.1839f)
                // The right edge steps in to a notch point at x≈19.56, y=7.5, and back out,
                // symmetric about y=7.5.
                lineTo(19.5582f, 7.5f)
                lineTo(21.7295f, 9.8161f)
                curveTo(22.0022f, 10.1069f, 22.076f, 10.5318f, 21.9176f, 10.8975f)
                curveTo(21.7591f, 11.2633f, 21.3986f, 11.5f, 21f, 11.5f)
                // The bottom edge at y=11.5 returns to the pole, so the flag's outer box is x
                // 13..21 by y 3.5..11.5.
                horizontalLineTo(13f)
                // The pole body spans x 11..13. It ends at y=17 with a round cap that reaches
                // y=18.
                verticalLineTo(17f)
                curveTo(13f, 17.5523f, 12.5523f, 18f, 12f, 18f)
                curveTo(11.4477f, 18f, 11f, 17.5523f, 11f, 17f)
                verticalLineTo(3f)
                curveTo(11f, 2.4477f, 11.4477f, 2f, 12f, 2f)
                close()
                // This second subpath is the hole, spanning x 13..18.69 and y 5.5..9.5. Under
                // EvenOdd, points enclosed by both subpaths are crossed twice and stay unfilled.
                // The flag therefore shows as bands 2 units thick, 3.5..5.5 on top and 9.5..11.5
                // below. The pole at x 11..13 acts as its left band.
                moveTo(13f, 9.5f)
                verticalLineTo(5.5f)
                horizontalLineTo(18.6918f)
                lineTo(17.458f, 6.8161f)
                // This is the rounded tip of the inner notch, at about x 17.19. That is roughly
                // 2.4 left of the outer notch at 19.56, which keeps the slanted right band
                // visible.
                curveTo(17.0973f, 7.2007f, 17.0973f, 7.7993f, 17.458f, 8.1839f)
                lineTo(18.6918f, 9.5f)
                horizontalLineTo(13f)
                close()
            }
            // Овальное кольцо-основание под древком.
            path(
                fill = SolidColor(Color(0xFFC4C4D4)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The ring starts at the left end of its top gap and rounds that end over
                // x≈7.9..9. It then follows the inner edge (x 4..20, down to y=20) round the
                // bottom and rounds the right gap end at x 15..16.1. Finally it returns along the
                // outer edge (x 2..22, down to y=22). The ring is 2 units thick on the sides and
                // bottom and open between x≈9 and x=15. The pole's cap at y=18 sits in that
                // opening without touching it.
                moveTo(7.8855f, 14.3172f)
                curveTo(8.4775f, 14.2206f, 9f, 14.6893f, 9f, 15.2891f)
                curveTo(9f, 15.7966f, 8.6209f, 16.2215f, 8.1203f, 16.3056f)
                curveTo(7.3058f, 16.4424f, 6.5744f, 16.62f, 5.9523f, 16.8273f)
                curveTo(5.1962f, 17.0794f, 4.6564f, 17.3574f, 4.3262f, 17.6177f)
                curveTo(4.1641f, 17.7455f, 4.0775f, 17.8494f, 4.0351f, 17.9185f)
                curveTo(4.0148f, 17.9515f, 4.0065f, 17.9735f, 4.003f, 17.9847f)
                curveTo(4.0f, 17.9948f, 4.0f, 18.0f, 4.0f, 18.0f)
                curveTo(4.0f, 18.0f, 4.0f, 18.0052f, 4.003f, 18.0153f)
                curveTo(4.0065f, 18.0264f, 4.0148f, 18.0484f, 4.0351f, 18.0814f)
                curveTo(4.0775f, 18.1506f, 4.1641f, 18.2545f, 4.3262f, 18.3823f)
                curveTo(4.6564f, 18.6425f, 5.1962f, 18.9206f, 5.9523f, 19.1726f)
                curveTo(7.454f, 19.6732f, 9.5923f, 20f, 12f, 20f)
                curveTo(14.4077f, 20f, 16.546f, 19.6732f, 18.0477f, 19.1726f)
                curveTo(18.8038f, 18.9206f, 19.3436f, 18.6425f, 19.6738f, 18.3823f)
                curveTo(19.8359f, 18.2545f, 19.9225f, 18.1506f, 19.9649f, 18.0814f)
                curveTo(19.9852f, 18.0484f, 19.9935f, 18.0264f, 19.9969f, 18.0153f)
                curveTo(20.0f, 18.0052f, 20.0f, 17.9999f, 20.0f, 17.9999f)
                curveTo(20.0f, 17.9999f, 20.0f, 17.9984f, 19.9995f, 17.9953f)
                curveTo(19.9991f, 17.9928f, 19.9983f, 17.9893f, 19.9969f, 17.9847f)
                curveTo(19.9935f, 17.9735f, 19.9852f, 17.9515f, 19.9649f, 17.9185f)
                curveTo(19.9225f, 17.8494f, 19.8359f, 17.7455f, 19.6738f, 17.6177f)
                curveTo(19.3436f, 17.3574f, 18.8038f, 17.0794f, 18.0477f, 16.8273f)
                curveTo(17.4256f, 16.62f, 16.6942f, 16.4424f, 15.8796f, 16.3056f)
                curveTo(15.3791f, 16.2215f, 15f, 15.7966f, 15f, 15.2891f)
                curveTo(15f, 14.6893f, 15.5225f, 14.2206f, 16.1145f, 14.3172f)
                curveTo(17.0601f, 14.4716f, 17.9261f, 14.6786f, 18.6802f, 14.93f)
                curveTo(19.5528f, 15.2208f, 20.331f, 15.5892f, 20.9117f, 16.0468f)
                curveTo(21.4811f, 16.4956f, 22f, 17.148f, 22f, 18f)
                curveTo(22f, 18.8519f, 21.4811f, 19.5044f, 20.9117f, 19.9531f)
                curveTo(20.331f, 20.4107f, 19.5528f, 20.7791f, 18.6802f, 21.07f)
                curveTo(16.9246f, 21.6552f, 14.5629f, 22f, 12f, 22f)
                curveTo(9.4372f, 22f, 7.0754f, 21.6552f, 5.3198f, 21.07f)
                curveTo(4.4472f, 20.7791f, 3.669f, 20.4107f, 3.0883f, 19.9531f)
                curveTo(2.5189f, 19.5044f, 2f, 18.8519f, 2f, 18f)
                curveTo(2f, 17.148f, 2.5189f, 16.4956f, 3.0883f, 16.0468f)
                curveTo(3.669f, 15.5892f, 4.4472f, 15.2208f, 5.3198f, 14.93f)
                curveTo(6.0739f, 14.6786f, 6.9398f, 14.4716f, 7.8855f, 14.3172f)
                close()
            }
        }.build()
        return _finishStroke!!
    }

/**
 * Backing field for the icon. It is null until the getter first builds the vector.
 */
private var _finishStroke: ImageVector? = null
