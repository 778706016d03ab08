/*
 * Circular progress drawable that fills its whole bounds with a dark gray rectangle and then draws
 * the spinner on top of it. setAlpha and setColorFilter are overridden to do nothing, so alpha and
 * colour-filter calls on this drawable have no effect, including the tint ProgressButton applies.
 */
package ru.wb.quatalio._base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import ru.wb.quatalio.R
import ru.wb.quatalio._utils.getColorCompat

@Suppress("UNUSED")
class CustomCircularProgress(
        val context: Context
) : CircularProgressDrawable(context) {

    override fun draw(canvas: Canvas) {
        val paint = Paint()
        paint.color = context.getColorCompat(R.color.wbDarkGray)
        // The rectangle starts at 0,0 rather than at bounds.left and bounds.top. It is drawn
        // before super.draw so the arc ends up above it.
        canvas.drawRect(0f, 0f, bounds.width().toFloat(), bounds.height().toFloat(), paint)
        super.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSPARENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }
}
