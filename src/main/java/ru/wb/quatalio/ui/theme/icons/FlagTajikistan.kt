/*
 * Supplies a 24 by 24 vector flag icon as an extension property on WBIcons, built with Compose's
 * ImageVector builder on first read and reused from a file-level cache after that. The getter
 * checks the private backing field, and only when it is null does it run the builder. The builder
 * stacks fifteen filled paths in one group: a red top band, a green bottom band, a white middle
 * band, then gold shapes placed symmetrically about x ≈ 12.39, made up of a central emblem, a
 * curved band, three small marks and seven stars. Paths paint in the order they are added, so each
 * later shape covers earlier ones where they overlap.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Reading this property returns the cached ImageVector when one exists; otherwise it builds,
 * stores and returns one. Every read after the first therefore gets the same instance and skips
 * the path construction below.
 */
public val WBIcons.FlagTajikistan: ImageVector
    get() {
        // This null check is what limits building to the first read. The !! is needed because
        // _flagTajikistan is a mutable top-level var, and Kotlin will not smart-cast such a
        // property from ImageVector? after the check.
        if (_flagTajikistan != null) {
            return _flagTajikistan!!
        }
        // A default size of 24 dp against a 24-unit viewport maps one path unit to one dp at
        // default size. Drawn at 48 dp instead, a point at x = 12 lands 24 dp from the left edge.
        // All artwork stays within 1..23, leaving a one-unit margin on each side of the viewport.
        _flagTajikistan = Builder(name = "FlagTajikistan", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The group has no rotation, scale, translation or clip arguments, so every child path
            // is drawn in viewport coordinates exactly as written.
            group {
                // Green band filling y 16 to 23 across x 1 to 23. Each curveTo rounds a bottom
                // corner: its first control point equals its start and its second sits on the
                // square corner, e.g. (23,16) to (16,23) via (23,23), so each rounding spans 7
                // units along both edges. Stroke is null on this and every other path, so only the
                // fill draws and the stroke width, cap, join and miter values have no visible
                // effect.
                path(fill = SolidColor(Color(0xFF73AF00)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(1.0f, 16.0f)
                    // The horizontal edge runs the full width at y = 16, the exact line where the
                    // white band below ends, so the two bands meet without a gap or overlap.
                    horizontalLineTo(23.0f)
                    verticalLineTo(16.0f)
                    curveTo(23.0f, 16.0f, 23.0f, 23.0f, 16.0f, 23.0f)
                    horizontalLineTo(8.0f)
                    curveTo(8.0f, 23.0f, 1.0f, 23.0f, 1.0f, 16.0f)
                    verticalLineTo(16.0f)
                    close()
                }
                // Red band filling y 1 to 8, built like the green band but mirrored vertically.
                // Its curves round the two top corners over 7 units, for example (16,1) to (23,8)
                // with the second control point at (23,1).
                path(fill = SolidColor(Color(0xFFFF4B55)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(8.0f, 1.0f)
                    horizontalLineTo(16.0f)
                    // The first control point repeats the start point, the same pattern as the
                    // other corner curves, so the curve leaves the top edge horizontally and
                    // arrives at x = 23 vertically.
                    curveTo(16.0f, 1.0f, 23.0f, 1.0f, 23.0f, 8.0f)
                    verticalLineTo(8.0f)
                    horizontalLineTo(1.0f)
                    verticalLineTo(8.0f)
                    curveTo(1.0f, 8.0f, 1.0f, 1.0f, 8.0f, 1.0f)
                    close()
                }
                // Plain white rectangle from x 1 to 23 and y 8 to 16. Its top and bottom edges
                // coincide with the red and green bands, so the three bands never overlap and only
                // the outer corners of the flag are rounded.
                path(fill = SolidColor(Color(0xFFF5F5F5)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(1.0f, 8.0f)
                    horizontalLineTo(23.0f)
                    verticalLineTo(16.0f)
                    horizontalLineTo(1.0f)
                    verticalLineTo(8.0f)
                    close()
                }
                // Central gold emblem. Its outline is symmetric about x ≈ 12.39; for example,
                // 9.1867 and 15.596 each lie about 3.20 from that line, and 7.4805 and 17.3017
                // each lie about 4.91 from it. It covers roughly x 7.48 to 17.30 and y 10.28 to
                // 15.91, inside the white band.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(9.1867f, 15.7344f)
                    curveTo(9.5935f, 15.5294f, 9.8315f, 15.1916f, 9.9589f, 14.9477f)
                    curveTo(10.6878f, 15.4239f, 11.3123f, 15.2622f, 11.6378f, 15.1099f)
                    curveTo(11.9554f, 14.9611f, 12.2169f, 14.7184f, 12.3914f, 14.4711f)
                    curveTo(12.566f, 14.7184f, 12.8275f, 14.9611f, 13.1449f, 15.1099f)
                    curveTo(13.4703f, 15.2622f, 14.0948f, 15.4236f, 14.8238f, 14.9477f)
                    curveTo(14.9511f, 15.1916f, 15.1891f, 15.5293f, 15.596f, 15.7344f)
                    curveTo(15.8306f, 15.8526f, 16.0891f, 15.9119f, 16.3697f, 15.9119f)
                    curveTo(16.6579f, 15.9119f, 16.9691f, 15.8495f, 17.3017f, 15.7249f)
                    // Here the outline turns back, stepping about 0.46 units inward before it runs
                    // toward the centre again. This makes the filled shape a narrow ribbon rather
                    // than a solid area.
                    lineTo(17.1402f, 15.2941f)
                    curveTo(16.6113f, 15.4924f, 16.1626f, 15.5032f, 15.8072f, 15.3258f)
                    curveTo(15.3097f, 15.0778f, 15.1436f, 14.531f, 15.1423f, 14.5264f)
                    lineTo(15.0453f, 14.1869f)
                    lineTo(14.774f, 14.4128f)
                    curveTo(14.2954f, 14.8115f, 13.7998f, 14.9092f, 13.34f, 14.6933f)
                    curveTo(12.8732f, 14.4747f, 12.6213f, 14.0323f, 12.6213f, 13.8996f)
                    // The vertical segments at x 12.6213 and, further on, 12.1612 are 0.4601
                    // apart. Together they form a central stem from y ≈ 11.91 to 13.90 that joins
                    // the two side ribbons.
                    verticalLineTo(11.9145f)
                    curveTo(12.7208f, 11.6956f, 12.9404f, 11.5423f, 13.1962f, 11.5423f)
                    curveTo(13.2841f, 11.5423f, 13.371f, 11.5614f, 13.4543f, 11.5989f)
                    lineTo(13.739f, 11.7274f)
                    lineTo(13.696f, 11.4179f)
                    // This pair of curves forms the rounded cap over the stem, peaking at y
                    // 10.2773 directly above x ≈ 12.39.
                    curveTo(13.6058f, 10.7676f, 13.0447f, 10.2773f, 12.3913f, 10.2773f)
                    curveTo(11.7377f, 10.2773f, 11.1767f, 10.7676f, 11.0865f, 11.4179f)
                    lineTo(11.0435f, 11.7274f)
                    lineTo(11.3282f, 11.5989f)
                    curveTo(11.4114f, 11.5614f, 11.4984f, 11.5423f, 11.5863f, 11.5423f)
                    curveTo(11.8421f, 11.5423f, 12.0618f, 11.6956f, 12.1612f, 11.9145f)
                    verticalLineTo(13.8996f)
                    curveTo(12.1612f, 14.0323f, 11.9094f, 14.4747f, 11.4425f, 14.6933f)
                    curveTo(10.983f, 14.9091f, 10.4871f, 14.8117f, 10.0085f, 14.4128f)
                    lineTo(9.7392f, 14.1898f)
                    lineTo(9.6402f, 14.5256f)
                    curveTo(9.6387f, 14.531f, 9.4725f, 15.0778f, 8.975f, 15.3258f)
                    curveTo(8.6193f, 15.5033f, 8.1707f, 15.4926f, 7.642f, 15.2941f)
                    lineTo(7.4805f, 15.7249f)
                    curveTo(7.8129f, 15.8495f, 8.1244f, 15.9119f, 8.4125f, 15.9119f)
                    curveTo(8.6935f, 15.9118f, 8.952f, 15.8527f, 9.1867f, 15.7344f)
                    close()
                    // Second subpath of the same path, lying inside the cap between y ≈ 10.62 and
                    // 11.62. Under NonZero filling, whether it cuts a hole or simply adds fill
                    // depends on whether it winds opposite to the outer contour.
                    moveTo(11.5863f, 11.1972f)
                    curveTo(11.5589f, 11.1972f, 11.5315f, 11.1983f, 11.5041f, 11.2007f)
                    curveTo(11.6581f, 10.8575f, 12.0024f, 10.6222f, 12.3913f, 10.6222f)
                    curveTo(12.78f, 10.6222f, 13.1244f, 10.8575f, 13.2784f, 11.2007f)
                    curveTo(12.9208f, 11.1693f, 12.5825f, 11.344f, 12.3913f, 11.6208f)
                    curveTo(12.2148f, 11.3649f, 11.9198f, 11.1972f, 11.5863f, 11.1972f)
                    close()
                }
                // Curved gold band below the emblem, inside the green band. Its ends at x 8.4092
                // and 16.3744 mirror about 12.3918. At the centre it is 17.1193 - 16.6592 = 0.4601
                // thick, the same width as the emblem's ribbons.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(8.4092f, 17.1967f)
                    lineTo(8.5549f, 17.6329f)
                    curveTo(9.5328f, 17.3066f, 10.9314f, 17.1193f, 12.3918f, 17.1193f)
                    curveTo(13.8522f, 17.1193f, 15.2508f, 17.3066f, 16.2286f, 17.6329f)
                    lineTo(16.3744f, 17.1967f)
                    curveTo(15.3515f, 16.8551f, 13.8997f, 16.6592f, 12.3918f, 16.6592f)
                    curveTo(10.8839f, 16.6593f, 9.4321f, 16.8551f, 8.4092f, 17.1967f)
                    close()
                }
                // Small closed mark centred on x 12.3919, spanning y 15.28 to 16.20. It starts and
                // ends at the same bottom point, and drawn over the bands it straddles the white
                // and green boundary at y = 16.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(12.3919f, 16.1992f)
                    curveTo(12.6317f, 16.1999f, 12.8429f, 16.0574f, 12.986f, 15.8655f)
                    curveTo(12.8909f, 15.8067f, 12.7638f, 15.7724f, 12.6199f, 15.7545f)
                    curveTo(12.62f, 15.7493f, 12.6218f, 15.7445f, 12.6218f, 15.7392f)
                    curveTo(12.6218f, 15.542f, 12.5287f, 15.3717f, 12.3919f, 15.2793f)
                    curveTo(12.255f, 15.3717f, 12.162f, 15.542f, 12.162f, 15.7392f)
                    curveTo(12.162f, 15.7444f, 12.1637f, 15.7492f, 12.1639f, 15.7545f)
                    curveTo(12.0201f, 15.7724f, 11.8931f, 15.8066f, 11.7979f, 15.8655f)
                    curveTo(11.9407f, 16.0574f, 12.152f, 16.1997f, 12.3919f, 16.1992f)
                    close()
                }
                // Left mark of a mirrored pair. Its extreme x 10.0968 lies about 2.295 left of
                // centre.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(10.2807f, 16.4169f)
                    curveTo(10.5157f, 16.3696f, 10.6943f, 16.1877f, 10.796f, 15.9711f)
                    curveTo(10.691f, 15.9325f, 10.5597f, 15.9243f, 10.4153f, 15.9356f)
                    curveTo(10.4143f, 15.9305f, 10.4151f, 15.9254f, 10.414f, 15.9202f)
                    curveTo(10.3747f, 15.7271f, 10.2494f, 15.5788f, 10.0968f, 15.5156f)
                    curveTo(9.9811f, 15.6337f, 9.9239f, 15.8191f, 9.9634f, 16.0122f)
                    curveTo(9.9645f, 16.0175f, 9.9671f, 16.0218f, 9.9682f, 16.0269f)
                    curveTo(9.8309f, 16.0731f, 9.7132f, 16.1321f, 9.6318f, 16.2088f)
                    curveTo(9.8104f, 16.3682f, 10.0458f, 16.4655f, 10.2807f, 16.4169f)
                    close()
                }
                // Right mark of the pair. It starts at x 14.6875, about 2.295 right of centre, and
                // retraces the left mark's curves in reverse order.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(14.6875f, 15.5156f)
                    curveTo(14.5349f, 15.5788f, 14.4096f, 15.7271f, 14.3703f, 15.9202f)
                    curveTo(14.3692f, 15.9255f, 14.3699f, 15.9304f, 14.3689f, 15.9356f)
                    curveTo(14.2246f, 15.9243f, 14.0933f, 15.9325f, 13.9883f, 15.9711f)
                    curveTo(14.09f, 16.1878f, 14.2686f, 16.3696f, 14.5036f, 16.4169f)
                    curveTo(14.7385f, 16.4655f, 14.9739f, 16.3682f, 15.1526f, 16.2087f)
                    curveTo(15.0711f, 16.1321f, 14.9535f, 16.073f, 14.8162f, 16.0268f)
                    curveTo(14.8175f, 16.0217f, 14.82f, 16.0173f, 14.821f, 16.0121f)
                    curveTo(14.8604f, 15.8191f, 14.803f, 15.6337f, 14.6875f, 15.5156f)
                    close()
                }
                // First of seven stars, all built the same way. Ten straight edges alternate
                // between five tips and five inner corners, and each tip is rounded by a short
                // curveTo instead of a sharp point. This star is centred on x ≈ 12.393 and spans y
                // 6.985 to 8.50. It crosses the red and white boundary at y = 8 and, being drawn
                // later, shows over both bands.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // The start point and the final curve bracket the top tip; 12.3303 and 12.4555
                    // are equal distances from x 12.393.
                    moveTo(12.3303f, 7.0451f)
                    lineTo(12.1754f, 7.5097f)
                    lineTo(11.6857f, 7.5135f)
                    curveTo(11.6223f, 7.5139f, 11.596f, 7.5949f, 11.647f, 7.6325f)
                    lineTo(12.0409f, 7.9234f)
                    lineTo(11.8932f, 8.3903f)
                    curveTo(11.8742f, 8.4508f, 11.9429f, 8.5007f, 11.9945f, 8.464f)
                    lineTo(12.393f, 8.1792f)
                    lineTo(12.7914f, 8.464f)
                    curveTo(12.843f, 8.5007f, 12.9117f, 8.4509f, 12.8927f, 8.3903f)
                    lineTo(12.7449f, 7.9234f)
                    lineTo(13.1388f, 7.6325f)
                    curveTo(13.1898f, 7.5949f, 13.1635f, 7.5141f, 13.1001f, 7.5135f)
                    lineTo(12.6104f, 7.5097f)
                    lineTo(12.4555f, 7.0451f)
                    // This closing curve rounds the top tip, with both control points at y 6.985,
                    // the star's highest point.
                    curveTo(12.4354f, 6.985f, 12.3504f, 6.985f, 12.3303f, 7.0451f)
                    close()
                }
                // Star centred on x ≈ 9.590, about 2.80 left of centre, spanning y 7.75 to 9.27.
                // The stars step outward and downward on each side, forming an arch over the
                // emblem.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(9.5276f, 7.8117f)
                    lineTo(9.3726f, 8.2763f)
                    lineTo(8.883f, 8.2801f)
                    curveTo(8.8196f, 8.2805f, 8.7933f, 8.3615f, 8.8443f, 8.3991f)
                    lineTo(9.2381f, 8.69f)
                    lineTo(9.0904f, 9.1569f)
                    curveTo(9.0713f, 9.2174f, 9.14f, 9.2674f, 9.1917f, 9.2305f)
                    lineTo(9.5901f, 8.9458f)
                    lineTo(9.9885f, 9.2305f)
                    curveTo(10.0402f, 9.2674f, 10.1089f, 9.2175f, 10.0898f, 9.1569f)
                    lineTo(9.9421f, 8.69f)
                    lineTo(10.3359f, 8.3991f)
                    curveTo(10.3869f, 8.3615f, 10.3606f, 8.2807f, 10.2972f, 8.2801f)
                    lineTo(9.8076f, 8.2763f)
                    lineTo(9.6526f, 7.8117f)
                    curveTo(9.6327f, 7.7516f, 9.5477f, 7.7516f, 9.5276f, 7.8117f)
                    close()
                }
                // Star centred on x ≈ 7.530, about 4.86 left of centre, spanning y 9.82 to 9.34
                // lower than the previous star, here roughly y 9.82 to 11.34.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(7.467f, 9.882f)
                    lineTo(7.3121f, 10.3466f)
                    lineTo(6.8224f, 10.3503f)
                    curveTo(6.759f, 10.3508f, 6.7327f, 10.4317f, 6.7837f, 10.4694f)
                    lineTo(7.1776f, 10.7603f)
                    lineTo(7.03f, 11.2272f)
                    curveTo(7.0109f, 11.2876f, 7.0796f, 11.3376f, 7.1313f, 11.3008f)
                    lineTo(7.5297f, 11.016f)
                    lineTo(7.9281f, 11.3008f)
                    curveTo(7.9797f, 11.3376f, 8.0485f, 11.2877f, 8.0294f, 11.2272f)
                    lineTo(7.8817f, 10.7603f)
                    lineTo(8.2756f, 10.4694f)
                    curveTo(8.3266f, 10.4317f, 8.3003f, 10.3509f, 8.2369f, 10.3503f)
                    lineTo(7.7473f, 10.3466f)
                    lineTo(7.5923f, 9.882f)
                    curveTo(7.5721f, 9.8219f, 7.4871f, 9.8219f, 7.467f, 9.882f)
                    close()
                }
                // Outermost left star, centred on x ≈ 6.773, about 5.62 left of centre, spanning y
                // 12.62 to 14.14.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(6.7102f, 12.6799f)
                    lineTo(6.5552f, 13.1445f)
                    lineTo(6.0656f, 13.1483f)
                    curveTo(6.0022f, 13.1487f, 5.9759f, 13.2296f, 6.0269f, 13.2673f)
                    lineTo(6.4208f, 13.5582f)
                    lineTo(6.273f, 14.0251f)
                    curveTo(6.2539f, 14.0855f, 6.3227f, 14.1355f, 6.3743f, 14.0987f)
                    lineTo(6.7727f, 13.8139f)
                    lineTo(7.1711f, 14.0987f)
                    curveTo(7.2228f, 14.1355f, 7.2915f, 14.0856f, 7.2724f, 14.0251f)
                    lineTo(7.1247f, 13.5582f)
                    lineTo(7.5185f, 13.2673f)
                    curveTo(7.5695f, 13.2296f, 7.5433f, 13.1488f, 7.4799f, 13.1483f)
                    lineTo(6.9902f, 13.1445f)
                    lineTo(6.8352f, 12.6799f)
                    curveTo(6.8153f, 12.6197f, 6.7303f, 12.6197f, 6.7102f, 12.6799f)
                    close()
                }
                // Mirror of the star at x ≈ 9.590. Its centre x ≈ 15.199 lies about 2.81 right of
                // centre at the same heights, and it is traced with the left-right order reversed.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // Each x here equals roughly 24.79 minus the matching x of the left star; for
                    // instance, 9.5276 maps to 15.261.
                    moveTo(15.261f, 7.8117f)
                    lineTo(15.416f, 8.2763f)
                    lineTo(15.9056f, 8.2801f)
                    curveTo(15.969f, 8.2805f, 15.9953f, 8.3615f, 15.9443f, 8.3991f)
                    lineTo(15.5505f, 8.69f)
                    lineTo(15.6982f, 9.1569f)
                    curveTo(15.7173f, 9.2174f, 15.6486f, 9.2674f, 15.5969f, 9.2305f)
                    lineTo(15.1985f, 8.9458f)
                    lineTo(14.8001f, 9.2305f)
                    curveTo(14.7484f, 9.2674f, 14.6797f, 9.2175f, 14.6988f, 9.1569f)
                    lineTo(14.8465f, 8.69f)
                    lineTo(14.4527f, 8.3991f)
                    curveTo(14.4017f, 8.3615f, 14.428f, 8.2807f, 14.4914f, 8.2801f)
                    lineTo(14.981f, 8.2763f)
                    lineTo(15.136f, 7.8117f)
                    curveTo(15.1559f, 7.7516f, 15.241f, 7.7516f, 15.261f, 7.8117f)
                    close()
                }
                // Mirror of the star at x ≈ 7.530, centred on x ≈ 17.259 at heights y 9.82 to
                // 11.34.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(17.3216f, 9.882f)
                    lineTo(17.4766f, 10.3466f)
                    lineTo(17.9662f, 10.3503f)
                    curveTo(18.0296f, 10.3508f, 18.0559f, 10.4317f, 18.0049f, 10.4694f)
                    lineTo(17.611f, 10.7603f)
                    lineTo(17.7588f, 11.2272f)
                    curveTo(17.7778f, 11.2876f, 17.7091f, 11.3376f, 17.6575f, 11.3008f)
                    lineTo(17.2591f, 11.016f)
                    lineTo(16.8606f, 11.3008f)
                    curveTo(16.809f, 11.3376f, 16.7403f, 11.2877f, 16.7593f, 11.2272f)
                    lineTo(16.9071f, 10.7603f)
                    lineTo(16.5132f, 10.4694f)
                    curveTo(16.4622f, 10.4317f, 16.4885f, 10.3509f, 16.5519f, 10.3503f)
                    lineTo(17.0416f, 10.3466f)
                    lineTo(17.1965f, 9.882f)
                    curveTo(17.2165f, 9.8219f, 17.3015f, 9.8219f, 17.3216f, 9.882f)
                    close()
                }
                // Outermost right star, mirroring the one at x ≈ 6.773. It is centred on x ≈
                // 18.016 and spans y 12.62 to 14.14, still inside the white band, which reaches x
                // = 23.
                path(fill = SolidColor(Color(0xFFFFCD5A)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                        StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(18.0786f, 12.6799f)
                    lineTo(18.2336f, 13.1445f)
                    lineTo(18.7232f, 13.1483f)
                    curveTo(18.7867f, 13.1487f, 18.8129f, 13.2296f, 18.7619f, 13.2673f)
                    lineTo(18.3681f, 13.5582f)
                    lineTo(18.5157f, 14.0251f)
                    curveTo(18.5348f, 14.0855f, 18.4661f, 14.1355f, 18.4144f, 14.0987f)
                    lineTo(18.016f, 13.8139f)
                    lineTo(17.6176f, 14.0987f)
                    curveTo(17.5659f, 14.1355f, 17.4972f, 14.0856f, 17.5163f, 14.0251f)
                    lineTo(17.6639f, 13.5582f)
                    lineTo(17.2701f, 13.2673f)
                    curveTo(17.2191f, 13.2296f, 17.2454f, 13.1488f, 17.3088f, 13.1483f)
                    lineTo(17.7984f, 13.1445f)
                    lineTo(17.9534f, 12.6799f)
                    curveTo(17.9735f, 12.6197f, 18.0586f, 12.6197f, 18.0786f, 12.6799f)
                    close()
                }
            }
        }
        .build()
        // The value was assigned just above from build(), which returns a non-null ImageVector.
        // The !! is again needed only because the var cannot be smart-cast.
        return _flagTajikistan!!
    }

/**
 * File-private cache shared by every read of the property. It starts null, is set by the getter on
 * first read, and nothing in this file resets it, so later reads return the stored vector.
 */
private var _flagTajikistan: ImageVector? = null
