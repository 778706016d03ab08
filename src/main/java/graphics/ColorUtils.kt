package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/**
 * Java entry to androidx.compose.ui.graphics.ColorKt (and RectangleShape, Paint, Canvas): the
 * Color(...) functions return a value class, so the decompiled Java code gets the packed Color
 * long from here.
 */
object ColorUtils {
    @JvmField
    val defaultShape: Shape = RectangleShape

    @JvmField
    val DEFAULT_SHAPE: Shape = RectangleShape

    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmField
    val rectangleShape: Shape = RectangleShape

    /** Color(argb) as its packed long. */
    @JvmStatic
    fun ofArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromInt(argb: Int): Long = Color(argb).value.toLong()

    /** Color(red, green, blue, alpha), each 0..255, as its packed long. */
    @JvmStatic
    fun ofRgba(red: Int, green: Int, blue: Int, alpha: Int): Long = Color(red, green, blue, alpha).value.toLong()

    /** The packed color as an Android ARGB int. */
    @JvmStatic
    fun toColorInt(value: Long): Int = Color(value.toULong()).toArgb()

    @JvmStatic
    fun createPaint(): Paint = Paint()

    @JvmStatic
    fun createCanvas(image: ImageBitmap): androidx.compose.ui.graphics.Canvas = androidx.compose.ui.graphics.Canvas(image)
}
