/*
 * Provides the office icon through the same lazy pattern. The first read of the property builds a
 * 24×24 ImageVector from one black even-odd path and keeps it in the private field, and every
 * later read returns that instance. The path holds an outer silhouette and an inner contour, and
 * EvenOdd fill turns the inner contour into an opening.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Иконка "Офис"
 */
val WBIcons.Office: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so the builder is
        // skipped.
        if (_office != null) return _office!!
        _office = ImageVector.Builder(
            name = "Office",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour with straight sides at x 3.2635 and 20.7363 from about y 11 down
                // to 19.7272, and a bottom edge at y 22.0999 with rounded corners. Its top is at y
                // 1.8999, and a chain of short curves widens it to x 1.8999 and 22.0999 near y
                // 7.909.
                moveTo(20.7363f, 19.7272f)
                lineTo(20.7363f, 11.0026f)
                curveTo(21.5741f, 10.2364f, 22.0999f, 9.1341f, 22.0999f, 7.909f)
                curveTo(22.0999f, 7.2828f, 21.7664f, 6.4981f, 21.1886f, 5.4627f)
                curveTo(21.0818f, 5.2714f, 20.9675f, 5.0741f, 20.8467f, 4.8719f)
                curveTo(20.5953f, 4.4511f, 20.3272f, 4.0279f, 20.0593f, 3.6221f)
                curveTo(19.9655f, 3.48f, 19.8783f, 3.35f, 19.7998f, 3.2347f)
                curveTo(19.7527f, 3.1655f, 19.7183f, 3.1156f, 19.6987f, 3.0875f)
                curveTo(19.244f, 2.4042f, 18.2963f, 1.8999f, 17.4584f, 1.8999f)
                lineTo(6.5414f, 1.8999f)
                curveTo(5.7107f, 1.8999f, 4.7656f, 2.4025f, 4.2973f, 3.0928f)
                curveTo(4.2773f, 3.1217f, 4.2442f, 3.1697f, 4.2f, 3.2347f)
                curveTo(4.1215f, 3.35f, 4.0343f, 3.48f, 3.9405f, 3.6221f)
                curveTo(3.6726f, 4.0279f, 3.4045f, 4.4511f, 3.1531f, 4.8719f)
                curveTo(3.0323f, 5.0741f, 2.918f, 5.2714f, 2.8112f, 5.4627f)
                curveTo(2.2334f, 6.4981f, 1.8999f, 7.2828f, 1.8999f, 7.909f)
                curveTo(1.8999f, 9.1341f, 2.4257f, 10.2364f, 3.2635f, 11.0026f)
                lineTo(3.2635f, 19.7272f)
                curveTo(3.2635f, 21.0363f, 4.327f, 22.0999f, 5.6373f, 22.0999f)
                lineTo(18.3625f, 22.0999f)
                curveTo(19.6736f, 22.0999f, 20.7363f, 21.0379f, 20.7363f, 19.7272f)
                close()
                // Inner contour cut out by EvenOdd, with walls 2 units inside the outer sides (x
                // 5.2817 and 18.7181) and a top made of three arches meeting at y 10.8819. Between
                // x 8.7181 and 15.2817 the contour rises to an arch peaking at y 13.7181, so that
                // block stays filled down to the bottom edge. Elsewhere the contour runs along y
                // 20.0817.
                moveTo(17.909f, 12.0999f)
                curveTo(18.1857f, 12.0999f, 18.4562f, 12.0731f, 18.7181f, 12.0218f)
                lineTo(18.7181f, 19.7272f)
                curveTo(18.7181f, 19.9228f, 18.5594f, 20.0817f, 18.3625f, 20.0817f)
                horizontalLineTo(15.2817f)
                lineTo(15.2817f, 16.9976f)
                curveTo(15.2817f, 15.1853f, 13.8124f, 13.7181f, 11.9999f, 13.7181f)
                curveTo(10.1895f, 13.7181f, 8.7181f, 15.1868f, 8.7181f, 16.9976f)
                verticalLineTo(20.0817f)
                lineTo(5.6373f, 20.0817f)
                curveTo(5.4415f, 20.0817f, 5.2817f, 19.9216f, 5.2817f, 19.7272f)
                lineTo(5.2817f, 12.0218f)
                curveTo(5.5436f, 12.0731f, 5.8141f, 12.0999f, 6.0908f, 12.0999f)
                curveTo(7.2273f, 12.0999f, 8.2789f, 11.6432f, 9.0454f, 10.8819f)
                curveTo(9.8118f, 11.6432f, 10.8634f, 12.0999f, 11.9999f, 12.0999f)
                curveTo(13.1364f, 12.0999f, 14.188f, 11.6432f, 14.9544f, 10.8819f)
                curveTo(15.7209f, 11.6432f, 16.7725f, 12.0999f, 17.909f, 12.0999f)
                close()
            }
        }.build()
        // Non-null here because the assignment above always stores a built vector.
        return _office!!
    }

/**
 * Cache for the getter above; it starts null.
 */
private var _office: ImageVector? = null
