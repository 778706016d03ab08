/*
 * Builds a 24×24 vector icon on first read and caches it in this file's private _image, exposed as
 * a WBIcons extension property, so later reads return the same object. Three fill-only paths form
 * horizontal bands that together fill a rounded square from 1 to 23: white on top, blue in the
 * middle and red at the bottom.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/** Флаг Российской Федерации */
val WBIcons.FlagRussia: ImageVector
    get() {
        // Returns the cached vector; the !! is needed because Kotlin does not smart-cast a mutable
        // top-level property.
        if (_image != null) return _image!!
        _image = Builder(
            name = "FlagRussia",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            group {
                // The bands only share edges at y = 8.5 and y = 15.5 and never overlap, so the
                // order of these three paths does not change the image.
                path(
                    fill = SolidColor(Color(0xFF304091)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The middle band is 7 units tall (8.5..15.5) while each outer band is 7.5, so
                    // the split is not equal thirds.
                    moveTo(1f, 8.5f)
                    horizontalLineTo(23f)
                    verticalLineTo(15.5f)
                    horizontalLineTo(1f)
                    verticalLineTo(8.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFEFEFEF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(8f, 1f)
                    horizontalLineTo(16f)
                    // Cubic whose second control point is the corner (23, 1) itself, rounding the
                    // corner with a 7-unit reach along each edge.
                    curveTo(16f, 1f, 23f, 1f, 23f, 8f)
                    verticalLineTo(8.5f)
                    horizontalLineTo(1f)
                    verticalLineTo(8f)
                    curveTo(1f, 8f, 1f, 1f, 8f, 1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE74051)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(1f, 15.5f)
                    horizontalLineTo(23f)
                    verticalLineTo(16f)
                    curveTo(23f, 16f, 23f, 23f, 16f, 23f)
                    horizontalLineTo(8f)
                    curveTo(8f, 23f, 1f, 23f, 1f, 16f)
                    verticalLineTo(15.5f)
                    close()
                }
            }
        }.build()
        return _image!!
    }

/**
 * Private to this file, so the same name in the other icon files does not clash; it stays null
 * until the getter first runs.
 */
private var _image: ImageVector? = null
