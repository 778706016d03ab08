/*
 * Builds a 24 by 24 trash-can vector image the first time WBIcons.Delete is read, then keeps it in
 * a file-private variable so later reads return the same ImageVector without rebuilding it. The
 * image is made of two filled paths in one builder. The first is a lid with a handle on top. The
 * second is a body whose two inner slots are cut out by even-odd filling. The viewport matches the
 * default size, so one viewport unit equals one dp.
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
 * Holds the built image. It is null until the getter first runs, and nothing in this file resets
 * it afterwards.
 */
private var _deleteIcon: ImageVector? = null

public val WBIcons.Delete: ImageVector
    get() {
        // Fast path: after the first build, every read returns the cached instance.
        if (_deleteIcon != null) return _deleteIcon!!
        // The vector name given here is "Trash", not the property name Delete.
        _deleteIcon = ImageVector.Builder(
            name = "Trash",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Lid path, with no holes. It starts at the handle top (y 2), goes down to the lid bar
            // at y 3.9048, then out to x 18.916. The rounded ends close it at y 6.7619.
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.NonZero,
            ) {
                // Крышка
                moveTo(12.0417f, 2f)
                curveTo(12.5940f, 2f, 13.0417f, 2.4477f, 13.0417f, 3f)
                verticalLineTo(3.9048f)
                horizontalLineTo(18.916f)
                curveTo(20.2035f, 3.9048f, 21.1828f, 4.9616f, 20.9711f, 6.1227f)
                curveTo(20.9036f, 6.4929f, 20.5811f, 6.7619f, 20.2048f, 6.7619f)
                horizontalLineTo(3.7952f)
                curveTo(3.4189f, 6.7619f, 3.0963f, 6.4929f, 3.0289f, 6.1227f)
                curveTo(2.8172f, 4.9616f, 3.7965f, 3.9048f, 5.084f, 3.9048f)
                horizontalLineTo(10.9583f)
                verticalLineTo(3f)
                curveTo(10.9583f, 2.4477f, 11.4060f, 2f, 11.9583f, 2f)
                horizontalLineTo(12.0417f)
                close()
            }
            // EvenOdd fill turns each slot subpath drawn inside the outline into a hole.
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Корпус
                moveTo(19.1612f, 9.7831f)
                // Outer outline: the top edge is at y 8.6667, the sides taper to y 20.2982, and
                // the bottom is at y 22. That leaves a 1.9048-unit gap below the lid's bottom at y
                // 6.7619.
                curveTo(19.2308f, 9.1887f, 18.7664f, 8.6667f, 18.168f, 8.6667f)
                horizontalLineTo(5.832f)
                curveTo(5.2336f, 8.6667f, 4.7691f, 9.1887f, 4.8388f, 9.7831f)
                lineTo(6.0711f, 20.2982f)
                curveTo(6.1845f, 21.266f, 7.078f, 22f, 8.1427f, 22f)
                horizontalLineTo(15.8573f)
                curveTo(16.922f, 22f, 17.8155f, 21.266f, 17.9289f, 20.2982f)
                lineTo(19.1612f, 9.7831f)
                close()
                // Left slot, from x 9.3957 to 10.9583 and y 12.4762 to 18.1905, with rounded ends.
                // It lies wholly inside the outline, so it is cut out.
                moveTo(9.3957f, 13.2575f)
                curveTo(9.3957f, 12.826f, 9.7455f, 12.4762f, 10.177f, 12.4762f)
                curveTo(10.6085f, 12.4762f, 10.9583f, 12.826f, 10.9583f, 13.2575f)
                verticalLineTo(17.4092f)
                curveTo(10.9583f, 17.8407f, 10.6085f, 18.1905f, 10.177f, 18.1905f)
                curveTo(9.7455f, 18.1905f, 9.3957f, 17.8407f, 9.3957f, 17.4092f)
                verticalLineTo(13.2575f)
                close()
                // The right slot mirrors the left one about x 12: 12 − 10.9583 = 1.0417 = 13.0417
                // − 12.
                moveTo(13.0417f, 13.2575f)
                curveTo(13.0417f, 12.826f, 13.3915f, 12.4762f, 13.823f, 12.4762f)
                curveTo(14.2545f, 12.4762f, 14.6043f, 12.826f, 14.6043f, 13.2575f)
                verticalLineTo(17.4092f)
                curveTo(14.6043f, 17.8407f, 14.2545f, 18.1905f, 13.823f, 18.1905f)
                curveTo(13.3915f, 18.1905f, 13.0417f, 17.8407f, 13.0417f, 17.4092f)
                verticalLineTo(13.2575f)
                close()
            }
        }.build()
        // Non-null here because the assignment above has just run.
        return _deleteIcon!!
    }
