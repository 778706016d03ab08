package app.ui7

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import navigator.azs.RouteStatus

// Moved from NavigationUtilsKt.kt (waiting), which reads them too, so the built AzsLayer has them
// (drawableToBitmap: the pin images AzsLayer adds to the style).

// Top-level empty collections
val emptyStringList: List<String> = listOf()

fun trafficColor(level: RouteStatus): String = when (level) {
    RouteStatus.LOW -> "red"
    RouteStatus.MEDIUM -> "orange"
    RouteStatus.HIGH -> "green"
    RouteStatus.NO_DATA -> "gray"
}

fun drawableToBitmap(context: Context, resId: Int): Bitmap {
    val drawable = checkNotNull(context.getDrawable(resId)) {
        "Drawable $resId not found"
    }
    val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 24
    val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 24
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}
