/*
 * Builds a TextLayoutState for annotated text, spans and three optional callbacks, then brings an
 * existing state up to date on later bindings. Update compares the text in two ways, by plain text
 * and by full text, and the plain-text comparison alone decides whether a stored substitution
 * survives. Layout settings and callbacks are copied only when they differ, and any change
 * re-feeds layoutCache with the spans as placeholders. Measure, layout and draw invalidation
 * follow only while the state is attached, chosen by which flags were set.
 */
package app.text3

import app.codec.AnnotatedString
import app.codec.TextStyle
import app.font.LayoutParams
import app.graphics.LabelImages
import filters.Holder
import app.node.BindingBase
import app.node.LayoutInvalidator

/**
 * Element that creates and updates the node rendering a text paragraph.
 */
internal class TextParagraphNode(
    val text: AnnotatedString,
    val style: TextStyle,
    val layoutParams: LayoutParams,
    val onLayoutChanged: ((Any?) -> Boolean)?,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val minLines: Int,
    val spans: List<AnnotatedString.Range<AnnotatedString.Annotation>>?,
    val onMeasured: ((Any?) -> Boolean)?,
    val fontFamily: LabelImages?,
    val onTextChanged: ((Any?) -> Boolean)?
) : BindingBase() {

    /**
     * Copies all twelve properties into a new state; update then keeps it current.
     */
    override fun create(): TextLayoutState {
        return TextLayoutState().apply {
            text = this@TextParagraphNode.text
            style = this@TextParagraphNode.style
            layoutParams = this@TextParagraphNode.layoutParams
            onLayoutChanged = this@TextParagraphNode.onLayoutChanged
            maxLines = this@TextParagraphNode.maxLines
            softWrap = this@TextParagraphNode.softWrap
            overflow = this@TextParagraphNode.overflow
            minLines = this@TextParagraphNode.minLines
            spans = this@TextParagraphNode.spans
            onMeasured = this@TextParagraphNode.onMeasured
            fontFamily = this@TextParagraphNode.fontFamily
            onTextChanged = this@TextParagraphNode.onTextChanged
        }
    }

    /**
     * The callbacks are compared by identity, so a new lambda instance makes two bindings unequal
     * even if it behaves the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextParagraphNode) return false

        return fontFamily == other.fontFamily &&
                text == other.text &&
                style == other.style &&
                spans == other.spans &&
                layoutParams == other.layoutParams &&
                onLayoutChanged === other.onLayoutChanged &&
                onTextChanged === other.onTextChanged &&
                maxLines == other.maxLines &&
                softWrap == other.softWrap &&
                overflow == other.overflow &&
                minLines == other.minLines &&
                onMeasured === other.onMeasured
    }

    /**
     * Uses the same fields as equals; a null spans list gives 0, since Kotlin's nullable hashCode
     * returns 0 for null.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + layoutParams.hashCode()
        result = 31 * result + (onLayoutChanged?.hashCode() ?: 0)
        result = 31 * result + maxLines
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + overflow
        result = 31 * result + minLines
        result = 31 * result + spans.hashCode()
        result = 31 * result + (onMeasured?.hashCode() ?: 0)
        // 961 = 31 * 31: an empty slot that always hashes to 0 comes before fontFamily
        result = 961 * result + (fontFamily?.hashCode() ?: 0)
        result = 31 * result + (onTextChanged?.hashCode() ?: 0)
        return result
    }

    override fun update(node: Holder) {
        val state = node as TextLayoutState

        // As in the single-line binding, an equal family counts as changed only for a different
        // style object whose span style lays out differently.
        val sameFontFamily = fontFamily == state.fontFamily
        state.fontFamily = fontFamily
        var fontFamilyChanged = true
        if (sameFontFamily) {
            fontFamilyChanged = style !== state.style && !style.spanStyle.hasSameLayoutAs(state.style.spanStyle)
        }
        // The two checks are separate. When the plain text matches but text differs,
        // fullTextChanged is true while sameText stays true, so the new text is stored and the
        // substitution is kept.
        val sameText = state.text.plainText == text.plainText
        val fullTextChanged = !(sameText && state.text.text == text.text)
        if (fullTextChanged) {
            state.text = text
        }
        if (!sameText) {
            // The substitution is discarded only when the visible characters change.
            state.substitution = null
        }
        // The layout flag starts from the style comparison and then picks up any differing span
        // list or line setting.
        var layoutChanged = !state.style.hasSameLayoutAs(style)
        state.style = style
        if (state.spans != spans) {
            state.spans = spans
            layoutChanged = true
        }
        if (state.minLines != minLines) {
            state.minLines = minLines
            layoutChanged = true
        }
        if (state.overflow != overflow) {
            state.overflow = overflow
            layoutChanged = true
        }
        if (state.softWrap != softWrap) {
            state.softWrap = softWrap
            layoutChanged = true
        }
        if (state.layoutParams != layoutParams) {
            state.layoutParams = layoutParams
            layoutChanged = true
        }
        if (state.maxLines != maxLines) {
            state.maxLines = maxLines
            layoutChanged = true
        }

        // A callback swap is tracked apart from layout changes, yet it triggers the same cache
        // refresh and layout and draw passes.
        var attrsChanged = false
        if (state.onLayoutChanged !== onLayoutChanged) {
            state.onLayoutChanged = onLayoutChanged
            attrsChanged = true
        }
        if (state.onMeasured !== onMeasured) {
            state.onMeasured = onMeasured
            attrsChanged = true
        }
        if (state.onTextChanged !== onTextChanged) {
            state.onTextChanged = onTextChanged
            attrsChanged = true
        }

        if (fullTextChanged || layoutChanged || attrsChanged) {
            // The spans are passed as placeholders, and all values come from the state after the
            // copies above.
            state.layoutCache.update(
                    text = state.text,
                    style = state.style,
                    layoutParams = state.layoutParams,
                    maxLines = state.maxLines,
                    softWrap = state.softWrap,
                    overflow = state.overflow,
                    minLines = state.minLines,
                    placeholders = state.spans
                )
        }

        // A detached state is updated but not invalidated.
        if (!state.isAttached) return
        // Text changes always force a measure; a font change forces one only once a layout result
        // is cached, since && binds before ||.
        if (fullTextChanged || fontFamilyChanged && state.cachedLayoutResult != null) {
            LayoutInvalidator.invalidateMeasure(state)
        }
        if (fullTextChanged || layoutChanged || attrsChanged) {
            LayoutInvalidator.invalidateLayout(state)
            LayoutInvalidator.invalidateDraw(state)
        }
        // A font change with nothing else changed ends in a redraw only.
        if (fontFamilyChanged) {
            LayoutInvalidator.invalidateDraw(state)
        }
    }

}
