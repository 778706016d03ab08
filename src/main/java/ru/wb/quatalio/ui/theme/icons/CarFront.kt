/*
 * Builds a 291 by 176 unit vector image from three opaque black filled paths and exposes it as a
 * read-only extension property on WBIcons. The getter constructs the ImageVector only on its first
 * call, stores it in a private top-level variable and returns that same instance on every later
 * call. The first two paths are closed shapes that mirror each other across the vertical line x ≈
 * 145.4. The third path is built from five subpaths, and its even-odd fill leaves the regions
 * where they overlap unfilled.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/**
 * Holds the built image; it stays null until the first read of CarFront, is then set once and
 * never cleared, so every caller shares one ImageVector.
 */
private var _carFront: ImageVector? = null

public val WBIcons.CarFront: ImageVector
    get() {
        // Returning early after the first build means the path data below is turned into an
        // ImageVector only once, not on each read.
        if (_carFront != null) {
            return _carFront!!
        }
        // The default size in dp equals the viewport size in units, so at default size one path
        // unit is one dp; drawn 145.5 dp wide, each unit scales to 0.5 dp. All coordinates below
        // are absolute positions in this 291 by 176 space.
        _carFront = Builder(name = "CarFront", defaultWidth = 291.0.dp, defaultHeight =
                176.0.dp, viewportWidth = 291.0f, viewportHeight = 176.0f).apply {
            // Because stroke is null, only the fill is drawn, and the stroke alpha, width, cap,
            // join and miter arguments have nothing to act on. The fill colour has an alpha byte
            // of FF, so it is fully opaque.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // This closed shape spans roughly x 83.5 to 103.7 and y 18.3 to 85.5. Each curveTo
                // takes two control points followed by its end point.
                moveTo(83.47f, 80.8f)
                lineTo(83.47f, 81.06f)
                curveTo(83.47f, 83.72f, 86.01f, 85.47f, 88.42f, 84.82f)
                curveTo(90.67f, 84.22f, 92.98f, 83.77f, 95.34f, 83.49f)
                curveTo(97.42f, 83.23f, 98.99f, 81.38f, 98.8f, 79.23f)
                curveTo(98.36f, 74.29f, 98.13f, 69.14f, 98.13f, 63.85f)
                curveTo(98.14f, 48.56f, 100.05f, 34.52f, 103.23f, 23.32f)
                curveTo(103.72f, 21.58f, 103.05f, 19.73f, 101.46f, 18.87f)
                curveTo(100.69f, 18.46f, 99.74f, 18.31f, 98.81f, 18.58f)
                curveTo(97.87f, 18.84f, 97.14f, 19.46f, 96.66f, 20.21f)
                // The curve ends back at the start point (83.47, 80.8), so close() adds no visible
                // edge.
                curveTo(88.63f, 32.71f, 83.47f, 55.33f, 83.47f, 80.8f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // This path mirrors the first one: each x here equals 290.79 minus the matching x
                // there, for example 290.79 − 83.47 = 207.32 and 290.79 − 98.8 = 191.99, while the
                // y values stay the same.
                moveTo(207.32f, 80.79f)
                curveTo(207.32f, 55.34f, 202.16f, 32.73f, 194.13f, 20.22f)
                curveTo(193.65f, 19.47f, 192.93f, 18.85f, 191.99f, 18.59f)
                curveTo(191.05f, 18.33f, 190.11f, 18.47f, 189.34f, 18.88f)
                curveTo(187.75f, 19.75f, 187.08f, 21.59f, 187.57f, 23.33f)
                curveTo(190.75f, 34.53f, 192.66f, 48.56f, 192.66f, 63.85f)
                curveTo(192.66f, 69.14f, 192.43f, 74.29f, 191.99f, 79.23f)
                curveTo(191.8f, 81.38f, 193.37f, 83.23f, 195.45f, 83.49f)
                curveTo(197.81f, 83.77f, 200.12f, 84.22f, 202.37f, 84.82f)
                curveTo(204.78f, 85.47f, 207.32f, 83.72f, 207.32f, 81.06f)
                lineTo(207.32f, 80.79f)
                close()
            }
            // Five subpaths are filled as one shape. With EvenOdd, a point enclosed by an even
            // number of subpaths, such as one inside both the outer contour and a nested subpath,
            // is left empty instead of being painted twice.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // The outer contour reaches x 0 at its left tip, y 0 along its top edge, x ≈ 290.8
                // on the right and y 175.95 at the bottom. It covers nearly the whole viewport,
                // and the later subpaths lie within it.
                moveTo(36.47f, 108.05f)
                curveTo(36.47f, 107.28f, 35.81f, 106.68f, 35.04f, 106.76f)
                lineTo(33.82f, 106.88f)
                lineTo(1.59f, 114.1f)
                curveTo(0.77f, 114.29f, 0.0f, 113.67f, 0.0f, 112.83f)
                verticalLineTo(112.49f)
                curveTo(0.0f, 107.03f, 4.45f, 101.58f, 9.93f, 100.36f)
                lineTo(25.94f, 96.76f)
                curveTo(29.16f, 96.03f, 32.04f, 96.93f, 33.85f, 98.92f)
                curveTo(34.16f, 99.25f, 34.6f, 99.46f, 35.05f, 99.41f)
                lineTo(35.29f, 99.39f)
                curveTo(35.96f, 99.32f, 36.47f, 98.76f, 36.47f, 98.09f)
                verticalLineTo(61.81f)
                curveTo(36.47f, 56.57f, 40.21f, 52.17f, 45.16f, 51.15f)
                curveTo(45.82f, 51.01f, 46.33f, 50.46f, 46.33f, 49.78f)
                verticalLineTo(48.46f)
                // Along the top edge, the arc from (46.33, 48.46) rises to y 0, and
                // horizontalLineTo keeps y at 0 while moving x to 195.96.
                curveTo(46.33f, 21.81f, 68.15f, 0.0f, 94.84f, 0.0f)
                horizontalLineTo(195.96f)
                curveTo(222.63f, 0.0f, 244.46f, 21.81f, 244.46f, 48.46f)
                verticalLineTo(49.79f)
                curveTo(244.46f, 50.46f, 244.97f, 51.01f, 245.63f, 51.15f)
                curveTo(250.57f, 52.17f, 254.32f, 56.58f, 254.32f, 61.81f)
                verticalLineTo(98.09f)
                curveTo(254.32f, 98.76f, 254.83f, 99.32f, 255.5f, 99.39f)
                lineTo(255.74f, 99.41f)
                curveTo(256.19f, 99.46f, 256.63f, 99.25f, 256.94f, 98.92f)
                curveTo(258.75f, 96.93f, 261.63f, 96.03f, 264.85f, 96.76f)
                lineTo(280.86f, 100.36f)
                // The widest point on the right is x 290.79–290.8, matching the x 0 tip on the
                // left, so the contour spans the full width.
                curveTo(286.34f, 101.58f, 290.8f, 107.03f, 290.79f, 112.49f)
                verticalLineTo(112.83f)
                curveTo(290.79f, 113.67f, 290.02f, 114.29f, 289.2f, 114.1f)
                lineTo(256.97f, 106.88f)
                lineTo(255.75f, 106.76f)
                curveTo(254.98f, 106.68f, 254.32f, 107.28f, 254.32f, 108.05f)
                // verticalLineTo keeps x at 254.32 and drops to y 175.37. The segments that follow
                // all have y 175.95, which is just inside the 176-unit height.
                verticalLineTo(175.37f)
                curveTo(254.32f, 175.69f, 254.58f, 175.95f, 254.9f, 175.95f)
                curveTo(341.22f, 175.95f, 22.21f, 175.95f, 35.89f, 175.95f)
                curveTo(36.21f, 175.95f, 36.47f, 175.69f, 36.47f, 175.37f)
                verticalLineTo(108.05f)
                close()
                // The second subpath starts at (46.59, 100.9). moveTo opens a new subpath without
                // joining it to the closed outer contour.
                moveTo(46.59f, 100.9f)
                curveTo(47.92f, 100.77f, 48.94f, 99.65f, 48.94f, 98.31f)
                verticalLineTo(55.81f)
                curveTo(48.94f, 54.66f, 50.47f, 53.93f, 51.59f, 54.21f)
                curveTo(52.05f, 54.33f, 52.53f, 54.39f, 53.02f, 54.39f)
                curveTo(56.3f, 54.39f, 58.93f, 51.72f, 58.93f, 48.47f)
                curveTo(58.93f, 38.63f, 62.96f, 29.65f, 69.49f, 23.14f)
                lineTo(69.49f, 23.14f)
                curveTo(76.02f, 16.62f, 84.99f, 12.59f, 94.84f, 12.59f)
                curveTo(98.11f, 12.59f, 100.76f, 9.94f, 100.76f, 6.67f)
                curveTo(100.76f, 6.18f, 100.7f, 5.7f, 100.59f, 5.24f)
                curveTo(100.31f, 4.13f, 101.03f, 2.61f, 102.18f, 2.61f)
                horizontalLineTo(188.62f)
                curveTo(189.77f, 2.61f, 190.49f, 4.12f, 190.21f, 5.23f)
                curveTo(190.1f, 5.69f, 190.04f, 6.17f, 190.04f, 6.66f)
                curveTo(190.04f, 9.91f, 192.67f, 12.58f, 195.95f, 12.58f)
                curveTo(205.81f, 12.58f, 214.78f, 16.62f, 221.3f, 23.13f)
                curveTo(227.83f, 29.65f, 231.86f, 38.61f, 231.86f, 48.46f)
                curveTo(231.86f, 51.71f, 234.49f, 54.38f, 237.77f, 54.38f)
                curveTo(238.26f, 54.38f, 238.75f, 54.31f, 239.21f, 54.2f)
                curveTo(240.33f, 53.92f, 241.85f, 54.64f, 241.85f, 55.78f)
                verticalLineTo(98.31f)
                curveTo(241.85f, 99.65f, 242.87f, 100.77f, 244.2f, 100.9f)
                lineTo(255.48f, 102.01f)
                curveTo(256.89f, 102.15f, 258.1f, 101.51f, 258.87f, 100.68f)
                curveTo(259.98f, 99.46f, 261.86f, 98.76f, 264.27f, 99.3f)
                lineTo(280.29f, 102.9f)
                lineTo(280.29f, 102.9f)
                curveTo(283.53f, 103.63f, 286.34f, 106.28f, 287.55f, 109.32f)
                curveTo(287.89f, 110.18f, 287.08f, 110.96f, 286.18f, 110.75f)
                lineTo(257.38f, 104.3f)
                lineTo(244.71f, 103.05f)
                curveTo(243.18f, 102.9f, 241.85f, 104.11f, 241.85f, 105.65f)
                verticalLineTo(174.65f)
                curveTo(241.85f, 175.37f, 241.26f, 175.95f, 240.54f, 175.95f)
                lineTo(235.69f, 175.95f)
                curveTo(234.97f, 175.95f, 234.39f, 175.37f, 234.39f, 174.65f)
                verticalLineTo(137.99f)
                curveTo(234.39f, 114.04f, 214.78f, 94.45f, 190.82f, 94.45f)
                horizontalLineTo(99.98f)
                curveTo(76.02f, 94.45f, 56.4f, 114.06f, 56.4f, 138.0f)
                verticalLineTo(174.65f)
                curveTo(56.4f, 175.37f, 55.82f, 175.95f, 55.1f, 175.95f)
                lineTo(50.25f, 175.95f)
                curveTo(49.53f, 175.95f, 48.94f, 175.37f, 48.94f, 174.65f)
                verticalLineTo(105.65f)
                curveTo(48.94f, 104.11f, 47.61f, 102.9f, 46.08f, 103.05f)
                lineTo(33.41f, 104.3f)
                lineTo(4.62f, 110.75f)
                curveTo(3.71f, 110.96f, 2.91f, 110.18f, 3.25f, 109.32f)
                curveTo(4.46f, 106.27f, 7.27f, 103.63f, 10.5f, 102.9f)
                lineTo(10.5f, 102.9f)
                lineTo(26.52f, 99.3f)
                lineTo(26.52f, 99.3f)
                curveTo(28.93f, 98.76f, 30.81f, 99.46f, 31.92f, 100.68f)
                curveTo(32.69f, 101.51f, 33.9f, 102.15f, 35.31f, 102.01f)
                lineTo(46.59f, 100.9f)
                close()
                // The third subpath is bounded by x 59.01 to 231.78 and y 97.06 to 175.95. Its
                // inner edge follows the curve through y 123.1, so the band is about 26 units
                // thick at the top (123.1 − 97.06).
                moveTo(231.78f, 137.99f)
                verticalLineTo(174.65f)
                curveTo(231.78f, 175.37f, 231.2f, 175.95f, 230.48f, 175.95f)
                horizontalLineTo(229.12f)
                curveTo(228.4f, 175.95f, 227.81f, 175.37f, 227.81f, 174.65f)
                verticalLineTo(163.43f)
                curveTo(227.81f, 141.24f, 209.64f, 123.1f, 187.46f, 123.1f)
                horizontalLineTo(103.33f)
                curveTo(81.13f, 123.1f, 62.98f, 141.24f, 62.98f, 163.43f)
                verticalLineTo(174.65f)
                curveTo(62.98f, 175.37f, 62.39f, 175.95f, 61.67f, 175.95f)
                horizontalLineTo(60.32f)
                curveTo(59.6f, 175.95f, 59.01f, 175.37f, 59.01f, 174.65f)
                verticalLineTo(138.0f)
                curveTo(59.01f, 115.5f, 77.46f, 97.06f, 99.98f, 97.06f)
                horizontalLineTo(190.82f)
                curveTo(213.34f, 97.06f, 231.78f, 115.48f, 231.78f, 137.99f)
                close()
                // The fourth subpath is a band about 6.6 units wide (56.32 − 49.72). It follows
                // the upper-left curve from (49.72, 48.47) to (94.84, 3.38), with rounded ends.
                moveTo(49.72f, 48.47f)
                curveTo(49.72f, 36.08f, 54.8f, 24.8f, 62.98f, 16.63f)
                curveTo(71.14f, 8.45f, 82.44f, 3.38f, 94.84f, 3.38f)
                curveTo(96.67f, 3.38f, 98.16f, 4.86f, 98.16f, 6.67f)
                curveTo(98.16f, 8.5f, 96.67f, 9.98f, 94.84f, 9.98f)
                curveTo(84.26f, 9.98f, 74.64f, 14.31f, 67.65f, 21.3f)
                curveTo(60.65f, 28.27f, 56.32f, 37.9f, 56.32f, 48.47f)
                curveTo(56.32f, 50.3f, 54.85f, 51.78f, 53.02f, 51.78f)
                curveTo(51.2f, 51.78f, 49.72f, 50.3f, 49.72f, 48.47f)
                close()
                // This band mirrors the previous one: 290.8 − 49.72 = 241.08 and 290.8 − 94.84 ≈
                // 195.95, so the two sit symmetrically about x ≈ 145.4.
                moveTo(241.08f, 48.46f)
                curveTo(241.08f, 50.28f, 239.59f, 51.77f, 237.77f, 51.77f)
                curveTo(235.94f, 51.77f, 234.47f, 50.28f, 234.47f, 48.46f)
                curveTo(234.47f, 37.89f, 230.14f, 28.27f, 223.14f, 21.28f)
                curveTo(216.16f, 14.31f, 206.54f, 9.97f, 195.95f, 9.97f)
                curveTo(194.12f, 9.97f, 192.65f, 8.48f, 192.65f, 6.66f)
                curveTo(192.65f, 4.84f, 194.12f, 3.36f, 195.95f, 3.36f)
                curveTo(208.35f, 3.36f, 219.63f, 8.43f, 227.81f, 16.6f)
                curveTo(236.01f, 24.79f, 241.08f, 36.06f, 241.08f, 48.46f)
                close()
            }
        }
        .build()
        // The non-null assertion holds because the assignment just above stored the built image.
        return _carFront!!
    }
