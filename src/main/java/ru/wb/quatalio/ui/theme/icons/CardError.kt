/*
 * Builds an 81 by 80 unit vector image of two filled layers. The image is cached in a private
 * top-level variable, so the getter constructs it only on first access. The first layer is a
 * full-size disc in one colour. The second, drawn on top in another colour, is a smaller disc with
 * an inner shape left open by even-odd filling.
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

/**
 * This stays null until the first read of CardError; after that it holds the one shared instance.
 */
private var _icon: ImageVector? = null

public val WBIcons.CardError: ImageVector
    get() {
        if (_icon != null) {
            return _icon!!
        }
        _icon = Builder(name = "Iconview", defaultWidth = 81.0.dp, defaultHeight =
                80.0.dp, viewportWidth = 81.0f, viewportHeight = 80.0f).apply {
            // The background disc is centred at (40.5, 40) with radius 40. Each quarter arc uses a
            // control offset of 22.0914 = 40 × 0.5523, the usual cubic approximation of a circle.
            path(fill = SolidColor(Color(0xFFF3F3F7)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 1.0f, pathFillType = NonZero) {
                moveTo(80.5f, 40.0f)
                curveTo(80.5f, 62.0914f, 62.5914f, 80.0f, 40.5f, 80.0f)
                curveTo(18.4086f, 80.0f, 0.5f, 62.0914f, 0.5f, 40.0f)
                curveTo(0.5f, 17.9086f, 18.4086f, 0.0f, 40.5f, 0.0f)
                curveTo(62.5914f, 0.0f, 80.5f, 17.9086f, 80.5f, 40.0f)
                close()
            }
            // This disc has radius 20 around the same centre (control offset 11.0457 = 20 ×
            // 0.5523). EvenOdd leaves the second subpath unfilled, so the background colour shows
            // through it.
            path(fill = SolidColor(Color(0xFFC4C4D4)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 1.0f, pathFillType = EvenOdd) {
                moveTo(40.5f, 60.0f)
                curveTo(51.5457f, 60.0f, 60.5f, 51.0457f, 60.5f, 40.0f)
                curveTo(60.5f, 28.9543f, 51.5457f, 20.0f, 40.5f, 20.0f)
                curveTo(29.4543f, 20.0f, 20.5f, 28.9543f, 20.5f, 40.0f)
                curveTo(20.5f, 51.0457f, 29.4543f, 60.0f, 40.5f, 60.0f)
                close()
                // The opening is a bar 4 units wide (x 38.5 to 42.5) that runs from y 30 down to
                // 40, then bends toward about (47, 47), with rounded ends.
                moveTo(40.5f, 30.0f)
                curveTo(39.3954f, 30.0f, 38.5f, 30.8954f, 38.5f, 32.0f)
                verticalLineTo(40.0f)
                curveTo(38.5f, 41.8885f, 39.3892f, 43.6669f, 40.9f, 44.8f)
                lineTo(44.5338f, 47.176f)
                curveTo(45.4147f, 47.7519f, 46.5913f, 47.5449f, 47.2227f, 46.703f)
                curveTo(47.9144f, 45.7807f, 47.6832f, 44.4659f, 46.7183f, 43.835f)
                lineTo(43.3f, 41.6f)
                curveTo(42.7964f, 41.2223f, 42.5f, 40.6295f, 42.5f, 40.0f)
                verticalLineTo(32.0f)
                curveTo(42.5f, 30.8954f, 41.6046f,
                        30.0f, 40.5f, 30.0f)
                close()
            }
        }
        .build()
        return _icon!!
    }
