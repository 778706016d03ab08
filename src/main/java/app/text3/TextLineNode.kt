/*
 * Builds a TextLineState from a plain string and its layout settings, then keeps an existing state
 * in step with later bindings. On each update it copies only the settings that differ and records
 * whether the text, the layout settings or the font family changed. Those flags decide which
 * cached layouts are cleared, whether layoutCache is re-fed, and which LayoutInvalidator passes
 * run. The invalidation passes run only while the state is attached.
 */
package app.text3

import app.codec.TextStyle
import app.font.LayoutParams
import app.graphics.LabelImages
import filters.Holder
import app.node.BindingBase
import app.node.LayoutInvalidator

/**
 * Element that creates and updates the node painting a plain text string.
 */
internal class TextLineNode(
    val text: String,
    val style: TextStyle,
    val layoutParams: LayoutParams,
    val maxLines:Int,
    val softWrap: Boolean,
    val minLines: Int,
    val overflow: Int,
    val fontFamily: LabelImages?
) : BindingBase() {

    /**
     * Copies every constructor property onto a new state; from then on, only update keeps the
     * state in step with newer bindings.
     */
    override fun create(): TextLineState {
        return TextLineState().apply {
            text = this@TextLineNode.text
            style = this@TextLineNode.style
            layoutParams = this@TextLineNode.layoutParams
            maxLines = this@TextLineNode.maxLines
            softWrap = this@TextLineNode.softWrap
            minLines = this@TextLineNode.minLines
            overflow = this@TextLineNode.overflow
            fontFamily = this@TextLineNode.fontFamily
        }
    }

    /**
     * Compares all eight properties by value, the same set hashCode folds in, so equal bindings
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is TextLineNode) return false

        return fontFamily == other.fontFamily &&
                text == other.text &&
                style == other.style &&
                layoutParams == other.layoutParams &&
                maxLines == other.maxLines &&
                softWrap == other.softWrap &&
                minLines == other.minLines &&
                overflow == other.overflow
    }

    /**
     * Folds the fields with the usual multiply-by-31 step; a null fontFamily adds 0.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + layoutParams.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + minLines
        result = 31 * result + overflow
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        return result
    }

    override fun update(node: Holder) {
        node as TextLineState

        // A different family always counts as a change. With the same family, it counts only when
        // style is a different object whose span style lays out differently: the same style
        // instance gives false.
        val sameFontFamily = fontFamily == node.fontFamily
        node.fontFamily = fontFamily
        var fontFamilyChanged = true
        if (sameFontFamily) {
            fontFamilyChanged = style !== node.style && !style.spanStyle.hasSameLayoutAs(node.style.spanStyle)
        }

        // This flag is the only record of a text change, because layoutChanged is reassigned from
        // the style comparison a few lines down.
        var shouldInvalidateLayout = node.text != text

        var layoutChanged = node.text != text
        if (layoutChanged) {
            node.text = text
            // A new string makes the cached layout data stale, so it is dropped at once.
            node.cachedLayoutData = null
        }
        layoutChanged = !node.style.hasSameLayoutAs(style)
        node.style = style
        // Each setting below is compared before it is written, and any difference marks the layout
        // as changed.
        if (node.overflow != overflow) {
            node.overflow = overflow
            layoutChanged = true
        }
        if (node.minLines != minLines) {
            node.minLines = minLines
            layoutChanged = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            layoutChanged = true
        }
        if (node.layoutParams != layoutParams) {
            node.layoutParams = layoutParams
            layoutChanged = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            layoutChanged = true
        }
        if (fontFamilyChanged || shouldInvalidateLayout || layoutChanged) {
            // A font-family change alone clears the cached layout, but it does not re-feed
            // layoutCache below.
            node.cachedLayout = null
        }
        if (shouldInvalidateLayout || layoutChanged) {
            // Uses the node's fields, which by now all hold this binding's values.
            node.layoutCache.update(
                text = node.text,
                style = node.style,
                layoutParams = node.layoutParams,
                maxLines = node.maxLines,
                softWrap = node.softWrap,
                minLines = node.minLines,
                overflow = node.overflow
            )
        }
        // A detached node keeps its updated state but requests no passes.
        if (!node.isAttached) return
        // && binds tighter than ||, so a text change always forces a measure, while a font change
        // forces one only when a layout result is cached.
        if (shouldInvalidateLayout || fontFamilyChanged && node.cachedLayoutResult != null) {
            LayoutInvalidator.invalidateMeasure(node)
        }
        if (shouldInvalidateLayout || layoutChanged) {
            LayoutInvalidator.invalidateLayout(node)
            LayoutInvalidator.invalidateDraw(node)
        }
        // A change of font family alone needs only a redraw.
        if (fontFamilyChanged) {
            LayoutInvalidator.invalidateDraw(node)
        }
    }

}
