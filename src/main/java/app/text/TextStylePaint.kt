/*
 * Applies brush, color, stroke, shadow and decoration values to a TextPaint, caching the last of
 * each so the underlying paint is only written when an input changes. A shader and a solid color
 * exclude each other: setting one clears the other's cached state. Writes that TextPaint lacks go
 * through a PaintWrapper that is created lazily and then reused.
 */
package app.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke
import geometry.Size
import graphics.Brush
import graphics.ColorConversions
import graphics.ColorValue
import graphics.PaintWrapper
import graphics.ShaderBrush
import graphics.Shadow
import graphics.SolidColor
import runtime.ComposerHelper
import runtime.StateValue
import style.TextDecoration
import util.AppUtils

class TextStylePaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var helper: PaintWrapper? = null
    /**
     * Creates the wrapper on the first call and keeps it in helper, so all callers share one
     * instance wrapping this paint.
     */
    fun getHelper(): PaintWrapper = helper ?: PaintWrapper(this).also { helper = it }

    /**
     * Forwarded only on change, so setting the current mode again does nothing.
     */
    var paintMode: Int = 0
        set(value) {
            if (value == field) return
            getHelper().setBlendMode(value)
            field = value
        }

    @JvmField
    var shaderState: Brush? = null

    @JvmField
    var shaderStateValue: StateValue<Shader>? = null

    @JvmField
    var size: Size? = null

    @JvmField
    var color: ColorValue? = null

    @JvmField
    var drawStyle: DrawStyle? = null

    @JvmField
    var shadow: Shadow? = null

    @JvmField
    var textDecoration: TextDecoration? = null

    /**
     * A null brush drops all shader state. A solid color has its alpha scaled and goes through the
     * color path. A shader brush gets alpha applied separately. Any other Brush type throws.
     */
    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            this.shaderState = null
            this.shaderStateValue = null
            this.size = null
            setShader(null)
            return
        }
        when (brush) {
            is SolidColor -> {
                val composeColor = brush.value
                setComposeColor(AppUtils.modulateAlpha(composeColor, alpha))
            }

            is ShaderBrush -> {
                // Rebuilds only when the brush changed, no size is cached, or the packed size
                // differs; otherwise the existing derived shader is reused.
                if (this.shaderState != brush || this.size == null || !Size.sameSize(this.size!!.packedValue, size)) {
                    // packed NaN width and height: the size is not specified
                    if (size != 9205357640488583168L) {
                        this.shaderState = brush
                        this.size = Size(size)
                        this.shaderStateValue =
                            ComposerHelper.derivedState { brush.createShader(size) }
                    }
                }
                this.getHelper().setShader(this.shaderStateValue?.value)
                // Forgets the cached color so that a later setComposeColor re-applies even an
                // identical color.
                this.color = null
                TextPaintAlpha.setAlpha(this, alpha)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Skipped for an unchanged or unspecified color. Otherwise it writes the ARGB color and drops
     * the shader, which would take precedence over the plain color.
     */
    fun setComposeColor(color: Long) {
        // 16L is the unspecified color
        if ((this.color == null || !ColorValue.sameColor(this.color!!.value, color)) && color != 16L) {
            this.color = ColorValue(color)
            setColor(ColorConversions.toArgb(color))

            shaderStateValue = null
            shaderState = null
            size = null
            setShader(null)
        }
    }

    /**
     * Null or unchanged styles are ignored, and a style other than Fill or Stroke throws.
     */
    fun setDrawStyle(style: DrawStyle?) {
        if (style == null) return

        if (drawStyle != style) {
            drawStyle = style
            if (style == Fill) {
                this.style = Paint.Style.FILL
            } else if (style is Stroke) {
                getHelper().setStyle(1)
                getHelper().setStrokeWidth(style.width)
                getHelper().paint.strokeMiter = style.miter
                getHelper().setStrokeJoin(style.join)
                getHelper().setStrokeCap(style.cap)
                getHelper().setPathEffect(null)
            } else throw NoWhenBranchMatchedException()
        }
    }

    fun setShadow(shadow: Shadow?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            // A zero blur radius becomes Float.MIN_VALUE because Android removes the shadow layer
            // when the radius is 0.
            if (shadow == Shadow.NONE) this.clearShadowLayer()
            else this.setShadowLayer(
                shadow.blurRadius.let { if (it == 0f) Float.MIN_VALUE else it },
                // the offset packs x in the high and y in the low 32 bits
                Float.fromBits((shadow.offset shr 32).toInt()),
                Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
                ColorConversions.toArgb(
                    shadow.color
                )
            )
        }
    }

    fun setTextDecoration(dec: TextDecoration?) {
        if (dec == null) return
        if (this.textDecoration != dec) {
            this.textDecoration = dec
            // Bit 1 of the mask enables underline and bit 2 enables strikethrough: mask 3 enables
            // both, and mask 2 enables only strikethrough.
            this.isUnderlineText = this.textDecoration!!.mask.or(1) == this.textDecoration!!.mask
            this.isStrikeThruText = this.textDecoration!!.mask.or(2) == this.textDecoration!!.mask
        }
    }

}
