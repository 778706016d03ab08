/*
 * Builds a 24×24 icon on first read and caches it, made of one black path filled with the even-odd
 * rule. The path has three closed contours: a rounded square from 1 to 23 on both axes with 7-unit
 * corners, and two contours inside it. Under even-odd, any point enclosed by both the square and
 * an inner contour is left unfilled. The inner shapes therefore appear as cut-outs through which
 * the background shows. Unlike the other flags, this path is added straight to the builder without
 * a group.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/** Флаг Неизвестной страны */
val WBIcons.FlagUnknown: ImageVector
    get() {
        // The vector is cached after the first build; the !! is needed because a mutable top-level
        // var cannot be smart-cast.
        if (_image != null) return _image!!
        // A default size of 24 dp over a 24-unit viewport makes one unit one dp at default size.
        _image = Builder(
            name = "FlagUnknown",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd makes the cut-outs independent of contour direction; with NonZero, an inner
            // contour wound the same way as the square would be filled black as well.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // The outer contour runs clockwise from (8, 1) around all four 7-unit corners and
                // back to its start.
                moveTo(8f, 1f)
                horizontalLineTo(16f)
                curveTo(16f, 1f, 23f, 1f, 23f, 8f)
                verticalLineTo(16f)
                curveTo(23f, 16f, 23f, 23f, 16f, 23f)
                horizontalLineTo(8f)
                curveTo(8f, 23f, 1f, 23f, 1f, 16f)
                verticalLineTo(8f)
                curveTo(1f, 8f, 1f, 1f, 8f, 1f)
                close()
                // First inner contour: a curved stroke spanning roughly x 8.40..15.90 and y
                // 6.39..14.21, closed back at its starting point.
                moveTo(11.7270f, 6.4036f)
                curveTo(11.7047f, 6.4062f, 11.6297f, 6.4137f, 11.5602f, 6.4204f)
                curveTo(10.8506f, 6.4884f, 10.1196f, 6.7713f, 9.5462f, 7.1998f)
                curveTo(8.9413f, 7.6519f, 8.5620f, 8.2030f, 8.4318f, 8.8189f)
                curveTo(8.4057f, 8.9425f, 8.4013f, 8.9924f, 8.4004f, 9.1750f)
                curveTo(8.3993f, 9.4205f, 8.4155f, 9.4988f, 8.5010f, 9.6619f)
                curveTo(8.6725f, 9.9888f, 9.0840f, 10.1764f, 9.5241f, 10.1283f)
                curveTo(9.9235f, 10.0846f, 10.1603f, 9.9076f, 10.3771f, 9.4907f)
                curveTo(10.4066f, 9.4339f, 10.4875f, 9.2711f, 10.5568f, 9.1291f)
                curveTo(10.7037f, 8.8277f, 10.8119f, 8.6597f, 10.9447f, 8.5265f)
                curveTo(11.1408f, 8.3298f, 11.3587f, 8.2230f, 11.6981f, 8.1571f)
                curveTo(11.8300f, 8.1315f, 12.2620f, 8.1282f, 12.4041f, 8.1517f)
                curveTo(12.9401f, 8.2406f, 13.2980f, 8.5032f, 13.4515f, 8.9205f)
                curveTo(13.5252f, 9.1208f, 13.5556f, 9.3546f, 13.5333f, 9.5507f)
                curveTo(13.4929f, 9.9075f, 13.3301f, 10.1949f, 12.9754f, 10.5356f)
                curveTo(12.8147f, 10.6900f, 12.6653f, 10.8136f, 12.2884f, 11.1041f)
                curveTo(11.8883f, 11.4124f, 11.7459f, 11.5310f, 11.5664f, 11.7052f)
                curveTo(11.3088f, 11.9553f, 11.1632f, 12.1432f, 11.0425f, 12.3814f)
                curveTo(10.8598f, 12.7416f, 10.8106f, 13.1620f, 10.9134f, 13.4853f)
                curveTo(11.0649f, 13.9620f, 11.4670f, 14.2116f, 11.9962f, 14.1576f)
                curveTo(12.2340f, 14.1333f, 12.4045f, 14.0663f, 12.5340f, 13.9464f)
                curveTo(12.6690f, 13.8213f, 12.7239f, 13.7255f, 12.8674f, 13.3651f)
                curveTo(13.0833f, 12.8229f, 13.1579f, 12.7384f, 13.8624f, 12.2376f)
                curveTo(14.5389f, 11.7568f, 14.8022f, 11.5430f, 15.0899f, 11.2410f)
                curveTo(15.4862f, 10.8250f, 15.7290f, 10.3861f, 15.8232f, 9.9154f)
                curveTo(15.8978f, 9.5428f, 15.8808f, 9.0704f, 15.7784f, 8.6700f)
                curveTo(15.4830f, 7.5148f, 14.4702f, 6.7266f, 12.9610f, 6.4775f)
                curveTo(12.8457f, 6.4584f, 12.6706f, 6.4350f, 12.5719f, 6.4254f)
                curveTo(12.4017f, 6.4087f, 11.8136f, 6.3936f, 11.7270f, 6.4036f)
                close()
                // Second inner contour: a small closed loop about 2.6 units across (x
                // 10.65..13.27, y 15.15..17.75), separated from the first contour by a gap of just
                // under one unit.
                moveTo(11.6845f, 15.1721f)
                curveTo(11.5179f, 15.2036f, 11.3497f, 15.2716f, 11.2004f, 15.3677f)
                curveTo(11.0887f, 15.4397f, 10.8978f, 15.6393f, 10.8272f, 15.7580f)
                curveTo(10.7040f, 15.9652f, 10.6510f, 16.1570f, 10.6508f, 16.3964f)
                curveTo(10.6507f, 16.4758f, 10.6561f, 16.5713f, 10.6629f, 16.6088f)
                curveTo(10.7346f, 17.0081f, 10.9944f, 17.3466f, 11.3643f, 17.5229f)
                curveTo(11.8504f, 17.7544f, 12.4263f, 17.6505f, 12.8007f, 17.2638f)
                curveTo(12.9087f, 17.1522f, 12.9739f, 17.0600f, 13.0353f, 16.9318f)
                curveTo(13.2700f, 16.4418f, 13.1632f, 15.8816f, 12.7626f, 15.5018f)
                curveTo(12.5969f, 15.3446f, 12.4231f, 15.2484f, 12.2012f, 15.1907f)
                curveTo(12.0760f, 15.1582f, 11.8091f, 15.1486f, 11.6845f, 15.1721f)
                close()
            }
        }.build()
        return _image!!
    }

/**
 * File-private cache that is null until the first read; the same name in the other icon files does
 * not clash.
 */
private var _image: ImageVector? = null
