/*
 * Base for drawable items that draw through the abstract onDraw. draw caches alpha, color filter
 * and layout direction, and reacts only when an incoming value differs. It routes alpha and the
 * filter to subclass hooks first. When a hook declines, it falls back to a lazily created paint
 * applied through an offscreen layer. onDraw runs between two paired setRectBounds calls on the
 * draw target.
 */
package painting

import graphics.ColorUtils
import graphics.PaintHolder
import graphics.Slot
import draw.DrawScope
import layout.LayoutDirection
import app.ui.icons.rectFromOffsetAndSize

internal abstract class TextItem {
    /**
     * Created only when the base class must apply alpha or a filter itself, then reused for later
     * changes and for the layer.
     */
    var paint: PaintHolder? = null
    /**
     * When true, onDraw is wrapped in saveLayer with paint so alpha or the filter applies to the
     * whole drawing.
     */
    var useLayer: Boolean = false
    var colorFilter: Slot? = null

    abstract fun getIntrinsicSize(): Long

    /**
     * Starts as Ltr, so a first draw in Ltr does not call onLayoutDirectionChanged.
     */
    private var layoutDirection = LayoutDirection.Ltr

    /**
     * Returning true means the subclass handled alpha itself; paint and useLayer are then left
     * unchanged.
     */
    open fun applyAlpha(alpha: Float): Boolean = false
    open fun applyColorFilter(colorFilter: Slot?): Boolean = false
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Starts at 1.0, so a first draw at full alpha skips the alpha branch entirely.
     */
    var alpha = 1.0f
        private set

    fun draw(
        drawScope: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: Slot?,
    ) {
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                val paint = paint

                // Full alpha needs no layer; an existing paint is reset, but none is created.
                if (alpha == 1.0f) {
                    paint?.setAlpha(alpha)
                    useLayer = false
                } else {
                    (paint ?: ColorUtils.createPaint().also {
                        this.paint = it
                    }).setAlpha(alpha)
                    useLayer = true
                }
            }

            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                val paint = paint

                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    useLayer = false
                } else {
                    (paint ?: ColorUtils.createPaint().also {
                        this.paint = it
                    }).setColorFilter(colorFilter)

                    useLayer = true
                }
            }

            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection

        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // Sizes are packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits.
        val contentWidth = Float.fromBits((drawScope.size shr 32).toInt()) - Float.fromBits((size shr 32).toInt())
        // Example: a scope of 100x80 and a size of 60x40 give a content width and height of 40
        // each.
        val contentHeight = Float.fromBits((drawScope.size and 0xFFFFFFFF).toInt()) - Float.fromBits((size and 0xFFFFFFFF).toInt())

        drawScope.drawContext.target.setRectBounds(
            0f,
            0f,
            contentWidth,
            contentHeight
        )

        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xFFFFFFFF).toInt())

        // Written as a negated conjunction, so a NaN alpha or dimension also returns early; the
        // bounds call still gets undone.
        if (!(alpha > 0f && width > 0f && height > 0f)) {
            return drawScope.drawContext.target.setRectBounds(
                -0f,
                -0f,
                -contentWidth,
                -contentHeight
            )
        }

        try {
            if (useLayer) {
                // Unpacks and repacks size unchanged, giving a layer rectangle at offset zero with
                // the item's size.
                val scopeSize = size shr 32
                val intScopeSize = size and 0xFFFFFFFF
                val size = rectFromOffsetAndSize(
                    0L,
                    scopeSize shl 32 or (intScopeSize and 0xFFFFFFFF)
                )
                val canvas = drawScope.drawContext.canvas
                val paint = paint ?: ColorUtils.createPaint().also {
                    this.paint = it
                }

                // restore sits in finally, so it always pairs with saveLayer even if onDraw
                // throws.
                try {
                    canvas.saveLayer(size, paint)
                    onDraw(drawScope)
                } finally {
                    canvas.restore()
                }
            } else {
                onDraw(drawScope)
            }
        } finally {
            // The negated values mirror the earlier call, which is undone even when drawing fails.
            drawScope.drawContext.target.setRectBounds(
                -0f,
                -0f,
                -contentWidth,
                -contentHeight
            )
        }
    }

    abstract fun onDraw(drawScope: DrawScope)
}
