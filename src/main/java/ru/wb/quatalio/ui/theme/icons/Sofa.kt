/*
 * Builds a 24-by-24 sofa icon as a Compose ImageVector the first time the WBIcons.Sofa extension
 * property is read, and caches it in a file-private variable so later reads return the same
 * object. The getter checks the cache first. Otherwise it runs the Builder with three black filled
 * paths and stores the result before returning it. The viewport matches the 24.dp size, so one
 * path unit equals one dp.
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
 * Sofa — диван / мягкая мебель.
 */
val WBIcons.Sofa: ImageVector
    get() {
        // A non-null cache means the vector is already built, so returning it avoids tracing all
        // the paths again on each access.
        if (_sofa != null) return _sofa!!
        // Runs only on the first read, and the built vector is stored here before the return below
        // reads it back.
        _sofa = Builder(
            "Sofa", 24.dp, 24.dp,
            24f, 24f, autoMirror = false,
        ).apply {
            // Stroke is null, so only the fill draws and the stroke width, cap, join and miter
            // settings have no visible effect. The same settings repeat on every path.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // Outlines a rounded rectangle from x 7 to 9 and y 18 to 21 with corner radius 1.
                // Each arcTo turns a quarter circle, for example from (8,18) to (9,19). The first
                // lineTo has zero length.
                moveTo(8f, 18f)
                lineTo(8f, 18f)
                arcTo(
                    1f, 1f, 0f, false, true, 9f, 19f,
                )
                lineTo(9f, 20f)
                arcTo(
                    1f, 1f, 0f, false, true, 8f, 21f,
                )
                lineTo(8f, 21f)
                arcTo(
                    1f, 1f, 0f, false, true, 7f, 20f,
                )
                lineTo(7f, 19f)
                arcTo(
                    1f, 1f, 0f, false, true, 8f, 18f,
                )
                close()
            }
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // Back shape spanning about x 4.36 to 19.64 with a straight top edge at y 3. Its
                // lower edge sits at y 8.5 near the sides and drops in a notch to y 13 between x
                // 11 and 13.
                moveTo(4.361f, 7.3322f)
                curveTo(4.1667f, 5.0001f, 6.007f, 3f, 8.3472f, 3f)
                horizontalLineTo(15.6528f)
                curveTo(17.993f, 3f, 19.8333f, 5.0001f, 19.639f, 7.3322f)
                lineTo(19.5835f, 7.9976f)
                curveTo(19.5591f, 8.2904f, 19.2939f, 8.5f, 19f, 8.5f)
                horizontalLineTo(18.5f)
                curveTo(16.3556f, 8.5f, 14.5616f, 9.9999f, 14.1097f, 12.0078f)
                curveTo(13.9885f, 12.5466f, 13.5523f, 13f, 13f, 13f)
                horizontalLineTo(11f)
                curveTo(10.4477f, 13f, 10.0115f, 12.5466f, 9.8903f, 12.0078f)
                curveTo(9.4384f, 9.9999f, 7.6444f, 8.5f, 5.5f, 8.5f)
                horizontalLineTo(5f)
                curveTo(4.7062f, 8.5f, 4.4409f, 8.2904f, 4.4165f, 7.9976f)
                lineTo(4.361f, 7.3322f)
                close()
            }
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // Seat, arms and legs form one closed outline. Starting at (9,15), it runs round
                // the left arm out to x 3 and down the leg at x 7 to 9 to y 21. It then crosses to
                // the leg at x 15 to 17, goes round the right arm out to x 21, and returns along
                // the seat edge at y 15.
                moveTo(9f, 15f)
                curveTo(8.4477f, 15f, 8f, 14.5523f, 8f, 14f)
                verticalLineTo(13f)
                curveTo(8f, 11.6193f, 6.8807f, 10.5f, 5.5f, 10.5f)
                horizontalLineTo(5f)
                curveTo(3.8954f, 10.5f, 3f, 11.3954f, 3f, 12.5f)
                verticalLineTo(12.6818f)
                curveTo(3f, 13.686f, 3.814f, 14.5f, 4.8182f, 14.5f)
                curveTo(4.9186f, 14.5f, 5f, 14.5814f, 5f, 14.6818f)
                verticalLineTo(17f)
                curveTo(5f, 18.1046f, 5.8954f, 19f, 7f, 19f)
                verticalLineTo(20f)
                curveTo(7f, 20.5523f, 7.4477f, 21f, 8f, 21f)
                curveTo(8.5523f, 21f, 9f, 20.5523f, 9f, 20f)
                verticalLineTo(19f)
                // This straight edge at y 19 joins the two legs and forms the underside of the
                // seat.
                horizontalLineTo(15f)
                verticalLineTo(20f)
                curveTo(15f, 20.5523f, 15.4477f, 21f, 16f, 21f)
                curveTo(16.5523f, 21f, 17f, 20.5523f, 17f, 20f)
                verticalLineTo(19f)
                curveTo(18.1046f, 19f, 19f, 18.1046f, 19f, 17f)
                verticalLineTo(14.6818f)
                curveTo(19f, 14.5814f, 19.0814f, 14.5f, 19.1818f, 14.5f)
                curveTo(20.186f, 14.5f, 21f, 13.686f, 21f, 12.6818f)
                verticalLineTo(12.5f)
                curveTo(21f, 11.3954f, 20.1046f, 10.5f, 19f, 10.5f)
                horizontalLineTo(18.5f)
                curveTo(17.1193f, 10.5f, 16f, 11.6193f, 16f, 13f)
                verticalLineTo(14f)
                curveTo(16f, 14.5523f, 15.5523f, 15f, 15f, 15f)
                horizontalLineTo(9f)
                close()
            }
        }.build()
        // The assignment above has just made the cache non-null, so !! cannot throw here.
        return _sofa!!
    }

/**
 * Cache behind the getter, null until the first read.
 */
private var _sofa: ImageVector? = null
