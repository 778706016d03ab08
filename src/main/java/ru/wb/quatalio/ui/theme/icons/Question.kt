/*
 * Lazily builds a 24×24 dp question-mark icon and keeps it in a file-private variable, so only the
 * first read of WBIcons.Question runs the builder. A single black path with even-odd filling
 * combines three subpaths: a filled circle, the hook of the question mark and its dot. Because the
 * hook and dot lie inside the circle, even-odd filling leaves them as holes, and the mark shows
 * whatever is drawn behind the icon.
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
 * Cached result, null until the first getter call.
 */
private var _question: ImageVector? = null

val WBIcons.Question: ImageVector
    get() {
        // Later reads return the stored vector, so every caller shares one instance.
        if (_question != null) {
            return _question!!
        }
        // At the default size, one viewport unit maps to one dp.
        _question = ImageVector.Builder(
                name = "Question",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // EvenOdd is what turns the hook and dot into cut-outs. A ray from a point inside
                // them crosses two subpath boundaries, the circle's and the mark's. That even
                // count leaves the point unfilled. Switching to NonZero would make the result
                // depend on the drawing direction of each subpath.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Outer circle centred at (12, 12) with radius 11, drawn as four cubic quarter
                    // arcs. The control offset is 18.0751 − 12 = 6.0751 ≈ 0.5523 × 11, the
                    // standard factor for approximating a quarter circle with a cubic curve.
                    moveTo(23.0f, 12.0f)
                    curveTo(23.0f, 18.0751f, 18.0751f, 23.0f, 12.0f, 23.0f)
                    curveTo(5.9249f, 23.0f, 1.0f, 18.0751f, 1.0f, 12.0f)
                    curveTo(1.0f, 5.9249f, 5.9249f, 1.0f, 12.0f, 1.0f)
                    curveTo(18.0751f, 1.0f, 23.0f, 5.9249f, 23.0f, 12.0f)
                    close()
                    // Hook of the question mark. It starts near (11.74, 6.56) at the top, curves
                    // right to about x 15.92 and ends in the stem, whose lowest point is near
                    // (12.01, 14.31).
                    moveTo(11.7446f, 6.5567f)
                    curveTo(11.7223f, 6.5593f, 11.6473f, 6.5668f, 11.5778f, 6.5735f)
                    curveTo(10.8682f, 6.6415f, 10.1372f, 6.9244f, 9.5638f, 7.3529f)
                    curveTo(8.9589f, 7.805f, 8.5795f, 8.3561f, 8.4494f, 8.972f)
                    curveTo(8.4233f, 9.0956f, 8.4189f, 9.1455f, 8.418f, 9.3281f)
                    curveTo(8.4169f, 9.5736f, 8.4331f, 9.6519f, 8.5186f, 9.815f)
                    curveTo(8.6901f, 10.1419f, 9.1016f, 10.3295f, 9.5417f, 10.2813f)
                    curveTo(9.9411f, 10.2377f, 10.1778f, 10.0607f, 10.3947f, 9.6438f)
                    curveTo(10.4242f, 9.587f, 10.5051f, 9.4242f, 10.5743f, 9.2822f)
                    curveTo(10.7213f, 8.9808f, 10.8295f, 8.8128f, 10.9623f, 8.6796f)
                    curveTo(11.1584f, 8.4829f, 11.3763f, 8.376f, 11.7157f, 8.3102f)
                    curveTo(11.8476f, 8.2845f, 12.2796f, 8.2813f, 12.4217f, 8.3048f)
                    curveTo(12.9577f, 8.3937f, 13.3156f, 8.6563f, 13.4691f, 9.0736f)
                    curveTo(13.5428f, 9.2739f, 13.5732f, 9.5077f, 13.5509f, 9.7038f)
                    curveTo(13.5104f, 10.0606f, 13.3476f, 10.348f, 12.9929f, 10.6887f)
                    curveTo(12.8323f, 10.8431f, 12.6829f, 10.9667f, 12.3059f, 11.2572f)
                    curveTo(11.9059f, 11.5655f, 11.7635f, 11.6841f, 11.584f, 11.8583f)
                    curveTo(11.3264f, 12.1084f, 11.1808f, 12.2963f, 11.0601f, 12.5344f)
                    curveTo(10.8774f, 12.8947f, 10.8282f, 13.3151f, 10.931f, 13.6384f)
                    curveTo(11.0825f, 14.1151f, 11.4846f, 14.3647f, 12.0138f, 14.3107f)
                    curveTo(12.2515f, 14.2864f, 12.4221f, 14.2194f, 12.5515f, 14.0994f)
                    curveTo(12.6865f, 13.9743f, 12.7415f, 13.8786f, 12.885f, 13.5181f)
                    curveTo(13.1009f, 12.976f, 13.1755f, 12.8915f, 13.88f, 12.3907f)
                    curveTo(14.5564f, 11.9098f, 14.8198f, 11.696f, 15.1075f, 11.394f)
                    curveTo(15.5038f, 10.9781f, 15.7466f, 10.5392f, 15.8408f, 10.0685f)
                    curveTo(15.9154f, 9.6958f, 15.8984f, 9.2235f, 15.796f, 8.8231f)
                    curveTo(15.5006f, 7.6679f, 14.4878f, 6.8797f, 12.9786f, 6.6306f)
                    curveTo(12.8633f, 6.6115f, 12.6882f, 6.5881f, 12.5895f, 6.5784f)
                    curveTo(12.4193f, 6.5618f, 11.8312f, 6.5467f, 11.7446f, 6.5567f)
                    close()
                    // Dot under the stem, a roughly round shape about 2.6 units across, spanning x
                    // 10.67 to 13.29 and y 15.30 to 17.91. Its top at y ≈ 15.30 sits about 1 unit
                    // below the stem's lowest point at y ≈ 14.31, so the two holes stay separate.
                    moveTo(11.218f, 15.5208f)
                    curveTo(11.3672f, 15.4247f, 11.5355f, 15.3567f, 11.7021f, 15.3252f)
                    curveTo(11.8267f, 15.3017f, 12.0936f, 15.3113f, 12.2188f, 15.3438f)
                    curveTo(12.4407f, 15.4014f, 12.6145f, 15.4977f, 12.7802f, 15.6549f)
                    curveTo(13.1808f, 16.0347f, 13.2876f, 16.5949f, 13.0528f, 17.0849f)
                    curveTo(12.9914f, 17.2131f, 12.9263f, 17.3052f, 12.8183f, 17.4169f)
                    curveTo(12.4439f, 17.8036f, 11.868f, 17.9075f, 11.3819f, 17.6759f)
                    curveTo(11.012f, 17.4997f, 10.7522f, 17.1612f, 10.6804f, 16.7619f)
                    curveTo(10.6737f, 16.7244f, 10.6683f, 16.6289f, 10.6684f, 16.5495f)
                    curveTo(10.6686f, 16.3101f, 10.7216f, 16.1182f, 10.8448f, 15.9111f)
                    curveTo(10.9154f, 15.7924f, 11.1062f, 15.5927f, 11.218f, 15.5208f)
                    close()
                }
            }
            .build()
        // This line is reached only after the assignment above, so the assertion cannot fail
        // within this call.
        return _question!!
    }
