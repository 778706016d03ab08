/*
 * Works as a single invokable object that reads and writes a shared TextLayoutState, with the
 * constructor's kind choosing the branch. The argument arrives untyped and each branch casts it,
 * so a caller passing the wrong type gets a ClassCastException. Kind 0 only reads the state's
 * layout cache. The other kinds create or edit state.substitution and then request measure, layout
 * and draw passes.
 */
package app.text3

import app.codec.AnnotatedString
import app.codec.TextLayoutInput
import app.codec.TextLayoutResult
import app.codec.TextStyle
import graphics.ColorValue
import app.node.LayoutInvalidator

/**
 * Callbacks on a [TextLayoutState]: kind 0 collects the current layout result,
 * kind 1 sets the substitution text, any other kind toggles showing the substitution.
 */
internal class TextSubstitutionCallbacks(
    private val state: TextLayoutState,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The caller's list receives the result; nothing is added when no layout exists
                // yet.
                val list = p1 as MutableList<TextLayoutResult>
                val result = state.layoutCache.layoutResult
                val layoutResult = result?.let {
                    val input = it.layoutInput
                    // The font family's color, or Unspecified when there is none, is merged into
                    // the style, while every other part of the cached layout input is carried over
                    // unchanged.
                    val fontFamilyColor = state.fontFamily?.toColor() ?: ColorValue.Unspecified
                    val newInput = TextLayoutInput(
                        input.text,
                        TextStyle.merge(state.style, fontFamilyColor, 0L, 0L, 0, 0L, 16777214),
                        input.maxLines,
                        input.softWrap,
                        input.overflow,
                        input.density,
                        input.layoutDirection,
                        input.fontFamilyResolver,
                        input.constraints,
                        input.placeholders
                    )
                    TextLayoutResult(newInput, it.multiParagraph, it.size)
                        .also { res -> list.add(res) }
                }
                // Returns true only when a result existed and was appended.
                return (layoutResult != null)
            }

            1 -> {
                val text = p1 as AnnotatedString
                val substitution = state.substitution
                if (substitution == null) {
                    // On the first call, a separate cache is built for the substitute text from
                    // the state's current settings, and its placeholders are then taken from the
                    // main cache.
                    val cache = TextLayoutCache(
                        text = text,
                        style = state.style,
                        layoutParams = state.layoutParams,
                        maxLines = state.maxLines,
                        softWrap = state.softWrap,
                        overflow = state.overflow,
                        minLines = state.minLines,
                        placeholders = emptyList()
                    ).apply {
                        applyPlaceholders(state.layoutCache.placeholders)
                    }
                    state.substitution = TextSubstitutionValue(
                        original = state.text,
                        substitution = text,
                        layoutCache = cache
                    )
                } else {
                    // Equal text skips the cache update, but the passes below still run.
                    if (text != substitution.substitution) {
                        substitution.substitution = text
                        substitution.layoutCache?.update(
                            text,
                            state.style, state.layoutParams,
                            state.maxLines, state.softWrap,
                            state.overflow, state.minLines,
                            state.layoutCache.placeholders
                        )
                    }
                }
                // Each call, new or repeated, requests all three passes and returns true.
                LayoutInvalidator.invalidateMeasure(state)
                LayoutInvalidator.invalidateLayout(state)
                LayoutInvalidator.invalidateDraw(state)
                return true
            }

            else -> {
                val isSubstitution = p1 as Boolean
                // Returns false with no callback and no passes when no substitution has been set.
                val sub = state.substitution ?: return false
                // onTextChanged sees the substitution before its showing flag is switched.
                state.onTextChanged?.invoke(sub)
                state.substitution?.isShowingSubstitution = isSubstitution
                LayoutInvalidator.invalidateMeasure(state)
                LayoutInvalidator.invalidateLayout(state)
                LayoutInvalidator.invalidateDraw(state)
                return true
            }
        }
    }
}
