/*
 * Acts as a one-argument callback whose behavior is chosen by `kind`, with `owner` and `argument`
 * cast to whatever that branch expects, so a mismatched kind fails with a cast error. Kind 0 walks
 * a grouped slot table in a `MapStorage` and drops entries whose stored value differs from the
 * current token. Kind 1 places a text placeable scrolled vertically so the cursor rectangle stays
 * in view. Kind 2 passes a country entry to one callback, then runs another. Any other kind places
 * a placeable shifted by a clamped scroll position.
 */
package app.state6

import app.coroutine5.LazyMeasureState
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable
import app.ui.modifier.ScrollModifier
import app.model.CountryHelper
import androidx.compose.foundation.gestures.Orientation
import app.media.session.AppHelpers
import app.collections.map.MapStorage
import app.coroutine5.ContentMeasurer
import app.coroutine5.LazyMeasureResult

class ActionInvoker(
    private val owner: Any?,
    private val index: Int,
    private val argument: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Builds the kind-1 callback, with the state as owner and the placeable as argument.
     */
    constructor(state: LazyMeasureState, placeable: Placeable, index: Int) : this(state, index, placeable, 1)

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val recomposeScopeImpl = owner as RecomposeTarget
                val scopeMap = argument as MapStorage
                val anchorIndex = recomposeScopeImpl.currentToken
                val index = this.index

                // A callback whose token no longer matches, or whose map has been replaced, does
                // nothing.
                if (anchorIndex != index || scopeMap != recomposeScopeImpl.trackedInstances) return
                if (obj is PainterSupport) {
                    val obs = scopeMap.metadata
                    // Each metadata word covers eight slots, one per byte; with fewer than two
                    // words `lastGroup` is negative and nothing is scanned.
                    val lastGroup = obs.size - 2
                    if (lastGroup >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var value = obs[groupIndex]
                            // Groups whose control bytes are all empty or deleted are skipped.
                            if (((value.inv() shl 7) and value and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // The scan covers 7 slots in the last group and 8 otherwise. For
                                // example, with `groupIndex` 2 and `lastGroup` 2, `(0).inv()` is
                                // -1, `ushr(31)` gives 1, and the count is 7.
                                val bitIndex2 = 8 - (groupIndex - lastGroup).inv().ushr(31)
                                for (bitIndex in 0 until bitIndex2) {
                                    // A low byte below 128 marks an occupied slot, and only such
                                    // slots are examined.
                                    val hasSet = (value and 0xFFL) < 128L
                                    if (hasSet) {
                                        // A slot's position in `keys` and `values` is group times
                                        // 8 plus its byte position, so slot 3 of group 2 is
                                        // element 19.
                                        val elementIndex = (groupIndex shl 3) + bitIndex
                                        val stored = scopeMap.keys[elementIndex]
                                        val stateMap = scopeMap.values
                                        val stored2 = stateMap[elementIndex]
                                        if (stored2 != anchorIndex) {
                                            val store = obj.observations
                                            AppHelpers.removeMappedValue(store, stored, recomposeScopeImpl)
                                            if (stored is HttpClient) {
                                                // Derived states for the key are removed only when
                                                // the observation store no longer holds that key
                                                // after the removal above.
                                                if (!store.contains(stored)) {
                                                    AppHelpers.removeValuesEqualTo(obj.derivedStates, stored)
                                                }
                                                val scopeToValue = recomposeScopeImpl.trackedDependencies
                                                scopeToValue?.remove(stored)
                                            }
                                        }
                                        if (stored2 != index) {
                                            scopeMap.removeValueAt(elementIndex)
                                        }
                                    }
                                    // Shifting right by 8 moves the next slot's byte into the low
                                    // position checked at the top of the loop.
                                    val next = value shr 8
                                    value = next
                                }
                                // A partial count means the last group was just scanned, so the
                                // walk ends.
                                if (bitIndex2 != 8) return
                            }
                            if (groupIndex == lastGroup) return
                            groupIndex++
                        }
                    }
                }
            }
            1 -> {
                val state = owner as LazyMeasureState
                val placeable = argument as Placeable
                val scope = obj as PlacementScope
                val offset = state.cursorOffset
                val position = state.scrollerPosition
                val text = state.text
                val result = state.resultProvider.invoke() as LazyMeasureResult?
                val cursorRect = ContentMeasurer.computeCursorRect(scope, offset, text, result?.layout, false, placeable.width)
                // The scroller is updated from the cursor rectangle together with `index` and the
                // placeable's height before its offset is read.
                position.update(Orientation.Vertical, cursorRect, index, placeable.height)
                // The content shifts up by the rounded scroll offset; an offset of 12.6 places it
                // at y = -13.
                PlacementScope.placeRelative(scope, placeable, 0, Math.round(-position.offset.floatValue()))
            }
            2 -> {
                // `index` selects from the available-countries list, and an index outside the list
                // throws.
                val currencyCode = CountryHelper.getAvailableCountries().get(index)
                (owner as (Any?) -> Any?).invoke(currencyCode)
                (argument as () -> Any?).invoke()
            }
            else -> {
                val scrollModifier = owner as ScrollModifier
                val scopeMap = obj as PlacementScope
                // The scroll position is clamped to 0..index and negated. With `index` 100, a
                // position of 150 gives -100 and a position of -5 gives 0.
                val coercedOffset = -(scrollModifier.scrollState.position.intValue().coerceAtLeast(0).coerceAtMost(index))
                // When vertical, the first coordinate passed to `place` is 0 and the second
                // carries the offset; when horizontal, the roles swap.
                val yOffset = if (scrollModifier.isVertical) 0 else coercedOffset
                val xOffset = if (scrollModifier.isVertical) coercedOffset else 0
                // The frame-of-reference flag is set only for the duration of the `place` call and
                // is cleared right after it.
                scopeMap.inFrameOfReference = true
                PlacementScope.place(scopeMap, argument as Placeable, yOffset, xOffset)
                scopeMap.inFrameOfReference = false
            }
        }
    }
}
