package app.util2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import logging.LogSink

/**
 * Inline span that takes no width and draws nothing, but can raise the ascent of its line; ascent
 * and width are only meaningful after getSize has run.
 */
internal class PlaceholderSpan : ReplacementSpan() {
    lateinit var fontMetrics: Paint.FontMetricsInt
        private set
    private var laidOut = false
    /**
     * Reading this before the first layout pass only logs a warning and returns 0.
     */
    var ascent = 0
        get() {
            if (!laidOut) {
                LogSink.warn("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
        private set
    var width = 0
        get() {
            if (!laidOut) {
                LogSink.warn("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
        private set

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {}

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Set first so the ascent and width getters stop warning once layout has begun.
        laidOut = true

        // The font metrics are based on the paint text size.
        val textSize = paint.textSize
        fontMetrics = paint.fontMetricsInt
        // A descent at or below the ascent means zero or negative line height; this is logged but
        // layout still continues.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            LogSink.error("Invalid fontMetrics: line height can not be negative.")
        }
        // Always 0 here, so the check below never lowers fm.ascent and the line keeps the font's
        // own ascent.
        ascent = ceil(0f).toInt()
        width = ceil(0f).toInt()
        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading
            // Ascent is negative upward, so comparing against -ascent keeps whichever reaches
            // higher.
            if (fm.ascent > -ascent) {
                // If current font ascent is smaller than placeholder, let the text line accommodate
                // the inline content by specifying the smallest ascent. Therefore, all the text line
                // height will be increased.
                fm.ascent = -ascent
            }
            // If current line has a high bottom height, top should also be increased to adapt the top
            // text content.
            fm.top = Math.min(fontMetrics.top, fm.ascent)
            // Correspondingly, bottom should be increased.
            fm.bottom = Math.max(fontMetrics.bottom, fm.descent)
        }
        // Zero width, so the span adds no horizontal space.
        return width
    }
}
