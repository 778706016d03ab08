/*
 * Draws shapes, images and painters onto the canvas held in drawParams. It turns packed position
 * and size arguments into edge coordinates and prepares a paint for each call. Two paints are
 * created lazily, one for fill and one for stroke, and every draw call reuses them. obtainPaint
 * picks the paint by style. Then setupFillPaint (solid color) or configurePaint (brush or image)
 * rewrites its color, shader, color filter, blend mode and filter quality. Each setter is guarded
 * by a comparison, and since the paints are shared, a returned paint carries whatever the next
 * draw call writes into it.
 */
package draw

import drawing.DrawContext
import geometry.Size
import graphics.Button
import graphics.CanvasType
import graphics.ColorUtils
import graphics.ColorValue
import graphics.DrawScopeType
import graphics.PaintHolder
import graphics.Painter
import graphics.Slot
import unit.LayoutDirection
import util.ErrorReporter

class CanvasDrawScope : DrawScope {
    /**
     * Fill paint shared by every Fill-styled draw; it stays null until obtainPaint first sees
     * Fill.
     */
    @JvmField
    var fillPaint: PaintHolder? = null
    /**
     * Stroke paint shared by drawLine and every Stroke-styled draw, so width, cap, join and miter
     * are rewritten on each call.
     */
    @JvmField
    var strokePaint: PaintHolder? = null
    /**
     * Starts with an EmptyCanvas and a packed zero size; the fields are mutable, so the canvas and
     * size in use are whatever was last assigned here before a draw.
     */
    @JvmField
    val drawParams: DrawParams = DrawParams(DefaultDensity, LayoutDirection.Ltr, EmptyCanvas, Size(0L))
    override val drawContext: DrawContext = DrawContext(this)

    override fun getLayoutDirection(): LayoutDirection {
        return drawParams.layoutDirection
    }

    /**
     * Density and font scale are both read from the current drawParams.density on each call, so
     * assigning a new density affects later calls at once.
     */
    override fun getDensity(): Float {
        return drawParams.density.getDensity()
    }

    override fun getFontScale(): Float {
        return drawParams.density.getFontScale()
    }

    // Offsets and sizes are two floats packed into one Long: x/width in the high bits, y/height in the low bits.
    override fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int) {
        // Always uses the Fill paint; alpha and blendMode reach it through setupFillPaint.
        val canvasObj = drawParams.canvas
        // shr 32 sign-extends, but toInt keeps only the low 32 bits, so the high float is
        // recovered exactly. Right and bottom are offset plus size: topLeft (10, 20) with size
        // (30, 40) gives edges 10, 20, 40, 60.
        canvasObj.drawRect(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((size shr 32).toInt()) + Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits((topLeft and 0xffffffffL).toInt()),
            setupFillPaint(this, color, Fill, alpha, blendMode)
        )
    }

    /**
     * Prepares the shared stroke paint inline rather than through obtainPaint, using the caller's
     * width and cap with miter 4 and join 0; there is no alpha parameter, so the color's own alpha
     * is used.
     */
    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        blendMode: Int
    ) {
        val canvas: CanvasType = drawParams.canvas
        // Creates and caches the stroke paint on first use with the same style value obtainPaint
        // gives its Stroke paint, so both paths share one object.
        val stroke = strokePaint ?: ColorUtils.createPaint().apply {
            setStyle(1)
            strokePaint = this
        }
        val paint = stroke.paint
        // Colors are compared as ARGB first, so an unchanged color makes no setter call.
        if (!ColorValue.areEqual(ColorUtils.ofArgb(paint.color), color)) {
            stroke.setColor(color)
        }
        // A shader or color filter may remain from an earlier brush or image draw on this shared
        // paint, so both are cleared for a plain colored line.
        if (stroke.shader != null) {
            stroke.setShader(null)
        }
        if (stroke.colorFilter != null) {
            stroke.setColorFilter(null)
        }
        if (stroke.blendMode != blendMode) {
            stroke.setBlendMode(blendMode)
        }
        if (paint.strokeWidth != strokeWidth) {
            stroke.setStrokeWidth(strokeWidth)
        }
        // Miter is written straight on the underlying paint, not through the holder.
        if (paint.strokeMiter != 4.0f) {
            paint.strokeMiter = 4.0f
        }
        if (stroke.getStrokeCap() != cap) {
            stroke.setStrokeCap(cap)
        }
        // Join and path effect are reset because an earlier Stroke-styled draw may have changed
        // them on this shared paint.
        if (stroke.getStrokeJoin() != 0) {
            stroke.setStrokeJoin(0)
        }
        if (stroke.pathEffect != null) {
            stroke.setPathEffect(null)
        }
        // Filter quality 1 is set only while bitmap filtering is off; if it is already on, nothing
        // is written.
        if (!paint.isFilterBitmap) {
            stroke.setFilterQuality(1)
        }
        canvas.drawLine(start, end, stroke)
    }

    /**
     * style is a Stroke, so obtainPaint returns the stroke paint and the arc is always outlined;
     * blend mode is fixed at 3.
     */
    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: Stroke
    ) {
        val canvas = drawParams.canvas
        // Edges come from topLeft and size as in drawRect; the angles pass through unchanged.
        canvas.drawArc(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((size shr 32).toInt()) + Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits((topLeft and 0xffffffffL).toInt()),
            startAngle,
            sweepAngle,
            setupFillPaint(this, color, style, alpha, 3)
        )
    }

    /**
     * Alpha 1 leaves the color's alpha untouched in setupFillPaint; style alone picks the fill or
     * stroke paint.
     */
    override fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStateHolder) {
        drawParams.canvas.drawCircle(radius, center, setupFillPaint(this, color, style, 1f, 3))
    }

    override fun drawImage(image: Button, topLeft: Long, alpha: Float, colorFilter: Slot?, blendMode: Int) {
        // No brush is passed, so configurePaint clears any shader, resets the color to
        // ColorValue.Default and sets alpha on the paint itself. The caller's color filter and
        // blend mode are kept, with filter quality 1.
        drawParams.canvas.drawImage(image, topLeft, configurePaint(null, Fill, alpha, colorFilter, blendMode, 1))
    }

    override fun drawImageRect(
        image: Button,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: Slot?,
        blendMode: Int
    ) {
        // Only the source offset, source size and destination size are forwarded; the paint is
        // prepared as in drawImage.
        drawParams.canvas.drawImageRect(
            image,
            srcOffset,
            srcSize,
            dstSize,
            configurePaint(null, Fill, alpha, colorFilter, blendMode, 1)
        )
    }

    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStateHolder,
        blendMode: Int
    ) {
        // cornerRadius is unpacked like an offset: x radius from the high half, y radius from the
        // low half. Alpha is fixed at 1.
        drawParams.canvas.drawRoundRect(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((size shr 32).toInt()) + Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            setupFillPaint(this, color, style, 1f, blendMode)
        )
    }

    override fun drawArcBrush(brush: DrawScopeType?, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStateHolder) {
        // Brush form of drawArc: the brush supplies the paint's color or shader with alpha 1, no
        // color filter and blend mode 3; a null brush falls back to ColorValue.Default.
        drawParams.canvas.drawArc(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((size shr 32).toInt()) + Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits((topLeft and 0xffffffffL).toInt()),
            startAngle,
            sweepAngle,
            configurePaint(brush, style, 1f, null, 3, 1)
        )
    }

    override fun drawPainter(
        painter: Painter,
        color: Long,
        alpha: Float,
        style: DrawStateHolder
    ) {
        // The painter receives the shared paint from setupFillPaint, with blend mode fixed at 3.
        this.drawParams.canvas.drawPainter(painter, setupFillPaint(this, color, style, alpha, 3))
    }

    override fun drawPainterBrush(painter: Painter, brush: DrawScopeType?, alpha: Float, style: DrawStateHolder, blendMode: Int) {
        drawParams.canvas.drawPainter(painter, configurePaint(brush, style, alpha, null, blendMode, 1))
    }

    override fun drawRectBrush(
        brush: DrawScopeType?,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStateHolder,
        blendMode: Int
    ) {
        val canvas = drawParams.canvas
        // Same edge conversion as drawRect, but the paint comes from configurePaint, so a brush
        // can supply it.
        canvas.drawRect(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((size shr 32).toInt()) + Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits((topLeft and 0xffffffffL).toInt()),
            configurePaint(brush, style, alpha, null, blendMode, 1)
        )
    }

    /**
     * Prepares the shared paint for brush and image draws. With a brush, the brush applies itself
     * using alpha and the scope size. Without one, the shader is cleared, the color reset to the
     * default and alpha set on the paint. Color filter and blend mode are then set only when they
     * differ.
     */
    fun configurePaint(
        brush: DrawScopeType?,
        style: DrawStateHolder,
        alpha: Float,
        colorFilter: Slot?,
        blendMode: Int,
        filterQuality: Int
    ): PaintHolder {
        // The !! holds for Fill and Stroke; obtainPaint returns null only for any other style,
        // after reporting it as unreachable.
        val paint = obtainPaint(style)!!
        val paintComposeModel = paint.paint
        if (brush != null) {
            // applyTo is given getSize(), the scope's size, not the size of the shape being drawn.
            brush.applyTo(alpha, getSize(), paint)
        } else {
            if (paint.shader != null) {
                paint.setShader(null)
            }
            val currentColor = ColorUtils.ofArgb(paintComposeModel.color)
            val defaultColor = ColorValue.Default
            if (!ColorValue.areEqual(currentColor, defaultColor)) {
                paint.setColor(defaultColor)
            }
            // Alpha is set on the paint only on the no-brush path; with a brush, alpha is handed
            // to applyTo instead.
            if (paint.getAlpha() != alpha) {
                paint.setAlpha(alpha)
            }
        }
        if (paint.colorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }
        // Current filtering is read as 1 when on and 0 when off. A requested value of 0 or 1 can
        // match and return early; any other value is written on every call.
        if ((if (paintComposeModel.isFilterBitmap) 1 else 0) == filterQuality) {
            return paint
        }
        paint.setFilterQuality(filterQuality)
        return paint
    }

    /**
     * Returns the cached paint for the style, creating it on first use. For Stroke it also copies
     * width, cap, miter and join from the style and clears the path effect.
     */
    fun obtainPaint(style: DrawStateHolder): PaintHolder? {
        when (style) {
            Fill -> {
                val paint = fillPaint
                if (paint != null) return paint
                val paint2 = ColorUtils.createPaint()
                paint2.setStyle(0)
                fillPaint = paint2
                return paint2
            }
            is Stroke -> {
                var paint3 = strokePaint
                if (paint3 == null) {
                    val paint4 = ColorUtils.createPaint()
                    paint4.setStyle(1)
                    strokePaint = paint4
                    paint3 = paint4
                }
                // Width and miter are read from the underlying paint, while cap and join go
                // through the holder.
                val androidPaint = paint3.paint
                val currentWidth = androidPaint.strokeWidth
                val strokeWidth = style.getWidth()
                if (currentWidth != strokeWidth) {
                    paint3.setStrokeWidth(strokeWidth)
                }
                if (paint3.getStrokeCap() != style.getCap()) {
                    paint3.setStrokeCap(style.getCap())
                }
                if (androidPaint.strokeMiter != style.getMiter()) {
                    androidPaint.strokeMiter = style.getMiter()
                }
                if (paint3.getStrokeJoin() != style.getJoin()) {
                    paint3.setStrokeJoin(style.getJoin())
                }
                // A path effect is never carried over from a previous use of the stroke paint.
                if (paint3.pathEffect != null) {
                    paint3.setPathEffect(null)
                }
                return paint3
            }
            else -> {
                ErrorReporter.reportUnreachable()
                return null
            }
        }
    }

    companion object {
        /**
         * Prepares a paint for a solid color. An alpha other than 1 is multiplied into the color's
         * own alpha: a color at alpha 0.8 drawn with alpha 0.5 ends at 0.4. Shader and color
         * filter are cleared, blend mode is set when it differs, and filter quality becomes 1 if
         * bitmap filtering is off.
         */
        fun setupFillPaint(drawScope: CanvasDrawScope, color: Long, style: DrawStateHolder, alpha: Float, blendMode: Int): PaintHolder {
            val paint = drawScope.obtainPaint(style)!!
            val paintComposeModel = paint.paint
            var newColor = color
            if (alpha != 1f) {
                newColor = ColorValue.withAlpha(color, ColorValue.alphaOf(color) * alpha)
            }
            if (!ColorValue.areEqual(ColorUtils.ofArgb(paintComposeModel.color), newColor)) {
                paint.setColor(newColor)
            }
            if (paint.shader != null) {
                paint.setShader(null)
            }
            if (paint.colorFilter != null) {
                paint.setColorFilter(null)
            }
            if (paint.blendMode != blendMode) {
                paint.setBlendMode(blendMode)
            }
            if (!paintComposeModel.isFilterBitmap) {
                paint.setFilterQuality(1)
            }
            return paint
        }
    }

}
