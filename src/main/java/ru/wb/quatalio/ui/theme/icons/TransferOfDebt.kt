/*
 * Lazily builds an 81 by 80 vector icon on WBIcons and caches it in a file-private variable, so
 * the paths are assembled once and the same ImageVector is returned afterwards. Two filled paths
 * are layered in order: a full-size background disk, then a smaller even-odd shape painted over
 * it. The builder is given the name Iconview.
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
 * Null until the getter's first run stores the built vector here.
 */
private var _icon: ImageVector? = null

public val WBIcons.TransferOfDebt: ImageVector
    get() {
        if(_icon != null) return _icon!!

        _icon = ImageVector.Builder(
            name = "Iconview",
            defaultWidth = 81.dp,
            defaultHeight = 80.dp,
            viewportWidth = 81f,
            viewportHeight = 80f,
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter settings have no visible
            // effect; only the fill is painted.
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
                // Circle of radius 40 centred at (40.5,40): it spans x 0.5 to 80.5 and y 0 to 80.
                moveTo(80.5f, 40f)
                curveTo(80.5f, 62.0914f, 62.5914f, 80f, 40.5f, 80f)
                curveTo(18.4086f, 80f, 0.5f, 62.0914f, 0.5f, 40f)
                curveTo(0.5f, 17.9086f, 18.4086f, 0f, 40.5f, 0f)
                curveTo(62.5914f, 0f, 80.5f, 17.9086f, 80.5f, 40f)
                close()
            }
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
                // Radius 20 disk on the same centre (40.5,40), traced from (40.5,60).
                moveTo(40.5f, 60f)
                curveTo(51.5457f, 60f, 60.5f, 51.0457f, 60.5f, 40f)
                curveTo(60.5f, 28.9543f, 51.5457f, 20f, 40.5f, 20f)
                curveTo(29.4543f, 20f, 20.5f, 28.9543f, 20.5f, 40f)
                curveTo(20.5f, 51.0457f, 29.4543f, 60f, 40.5f, 60f)
                close()
                // A 4-unit-wide rounded band runs down from (40.5,30) between x 38.5 and 42.5,
                // then bends to end near (47,46); lying inside the disk, even-odd filling cuts it
                // out so the background shows through.
                moveTo(40.5f, 30f)
                curveTo(39.3954f, 30f, 38.5f, 30.8954f, 38.5f, 32f)
                verticalLineTo(40f)
                curveTo(38.5f, 41.8885f, 39.3892f, 43.6669f, 40.9f, 44.8f)
                lineTo(44.5338f, 47.176f)
                curveTo(45.4147f, 47.7519f, 46.5913f, 47.5449f, 47.2227f, 46.703f)
                curveTo(47.9144f, 45.7807f, 47.6832f, 44.4659f, 46.7183f, 43.835f)
                lineTo(43.3f, 41.6f)
                curveTo(42.7964f, 41.2223f, 42.5f, 40.6295f, 42.5f, 40f)
                verticalLineTo(32f)
                curveTo(42.5f, 30.8954f, 41.6046f, 30f, 40.5f, 30f)
                close()
            }
        }.build()

        return _icon!!
    }
