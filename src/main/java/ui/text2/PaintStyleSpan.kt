package ui.text2

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawstyle.DrawStateHolder
import drawstyle.FillStyle
import drawstyle.StrokeStyle
import reporting.ErrorReporter

/**
 * Span for applying DrawStateHolder to text painting.
 * Modifies TextPaint style (fill, stroke) to render text with DrawStateHolder border effects.
 */
class PaintStyleSpan(
    /** DrawStateHolder to apply (FillStyle for fill, StrokeStyle for stroke) */
    val style: DrawStateHolder
) : CharacterStyle(), UpdateAppearance {
    /**
     * Applies DrawStateHolder to TextPaint.
     * Called when text is measured or drawn.
     */
    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return

        when (style) {
            FillStyle -> {
                // Fill text
                paint.style = Paint.Style.FILL
            }

            is StrokeStyle -> {
                // Stroke text with border
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter

                // Convert JoinStyle
                paint.strokeJoin = when (style.join) {
                    0 -> Paint.Join.MITER  // Miter
                    1 -> Paint.Join.ROUND  // Round
                    2 -> Paint.Join.BEVEL  // Bevel
                    else -> Paint.Join.MITER
                }

                // Convert CapStyle
                paint.strokeCap = when (style.cap) {
                    0 -> Paint.Cap.BUTT    // Butt
                    1 -> Paint.Cap.ROUND   // Round
                    2 -> Paint.Cap.SQUARE  // Square
                    else -> Paint.Cap.BUTT
                }
                paint.pathEffect = null
            }

            else -> ErrorReporter.unmatchedBranch()
        }
    }

}
