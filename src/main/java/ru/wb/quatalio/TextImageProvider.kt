/*
 * Renders a text label as a round badge bitmap for the map library's ImageProvider. The badge is a
 * ring in the button content color around a filled disc in the button background color, with the
 * text centered in the content color. getImage sizes everything from the measured text, so the
 * circle grows with the label, and every pixel size is multiplied by the given density. The theme
 * flag chooses the light or dark palette for each color.
 */
package ru.wb.quatalio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import androidx.compose.ui.graphics.toArgb

import com.yandex.runtime.image.ImageProvider

import kotlin.math.sqrt

import ru.wb.quatalio.ui.theme.colors.entities.button_primary_background_default_dark
import ru.wb.quatalio.ui.theme.colors.entities.button_primary_background_default_light
import ru.wb.quatalio.ui.theme.colors.entities.button_primary_content_default_dark
import ru.wb.quatalio.ui.theme.colors.entities.button_primary_content_default_light

class TextImageProvider(
    private val density: Float,
    private val text: String,
    private val isDarkTheme: Boolean
) : ImageProvider() {
    /**
     * The id depends on text and theme. Density does not change it.
     */
    override fun getId() = "text_${text}_$isDarkTheme"
    override fun getImage(): Bitmap {
        val textPaint = Paint()
        // The font size scales with density; at density 2 the text is drawn at 32 px.
        textPaint.textSize = FONT_SIZE * density
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = if (isDarkTheme) {
            button_primary_content_default_dark.toArgb()
        } else {
            button_primary_content_default_light.toArgb()
        }
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true

        val textWidth: Float = textPaint.measureText(text)
        // Height is the full font span from top to bottom. top is negative, so the absolute values
        // are summed.
        val textHeight: Float = textPaint.let { paint ->
            paint.fontMetrics.run {
                Math.abs(bottom) + Math.abs(top)
            }
        }
        // Half the diagonal of the text box gives the smallest circle that holds it, and the
        // margin is added on top. At density 2, width 60 and height 80 give a diagonal of 100, so
        // the radius is 50 + 6 = 56 and the outer radius is 56 + 6 = 62.
        val textRadius: Float = sqrt(textWidth * textWidth + textHeight * textHeight) / 2 + MARGIN_SIZE * density
        val externalRadius: Float = textRadius + STROKE_SIZE * density

        // Adding 0.5 before toInt rounds to the nearest pixel. In the example, 124 + 0.5 = 124.5
        // truncates to a 124 px square.
        val widthF = 2 * externalRadius + 0.5f
        val bitmap = Bitmap.createBitmap(widthF.toInt(), widthF.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = if (isDarkTheme) {
            button_primary_content_default_dark.toArgb()
        } else {
            button_primary_content_default_light.toArgb()
        }
        // The outer disc is drawn first and the smaller background disc over it. Only a
        // STROKE_SIZE-wide ring of the outer color stays visible.
        canvas.drawCircle(
            (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(),
            externalRadius, paint
        )

        paint.color = if (isDarkTheme) {
            button_primary_background_default_dark.toArgb()
        } else {
            button_primary_background_default_light.toArgb()
        }
        canvas.drawCircle(
            (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(),
            textRadius, paint
        )

        // ascent is negative and descent positive. Subtracting their average from the center moves
        // the baseline down until the glyphs sit vertically centered.
        val textY: Float = (bitmap.height / 2) - ((textPaint.ascent() + textPaint.descent()) / 2)
        canvas.drawText(text, (bitmap.width / 2).toFloat(), textY, textPaint)

        return bitmap
    }

    companion object {
        /**
         * These sizes are in density-independent units and are converted to pixels by multiplying
         * with density.
         */
        private const val FONT_SIZE = 16f
        private const val MARGIN_SIZE = 3f
        private const val STROKE_SIZE = 3f
    }
}
