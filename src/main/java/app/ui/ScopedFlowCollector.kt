/*
 * A single FlowCollector serves several unrelated flows: emit picks a branch by the constructor's
 * case number and casts the four untyped constructor arguments to what that branch needs. Case 0
 * turns a month index into a month timestamp for a callback. Case 1 compares key version arrays
 * and forwards changed keys. Case 2 transforms and forwards items. Case 3 applies or cancels a
 * coroutine state on text. Case 4 restarts a job per value, and any other case counts drawable
 * styles into modifier flags; state that must survive between emissions lives in the Ref objects
 * passed in.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector
import app.context.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import app.context.JobHandle
import app.coroutine5.CoroutineState
import app.coroutine5.applyState
import app.coroutine5.cancel
import app.flow.ClearFillStyle
import app.flow.DrawableStyle
import app.flow.FillRemovedStyle
import app.flow.FillStyle
import app.flow.OutlineRemovedStyle
import app.flow.OutlineStyle
import app.flow.ShadowRemovedStyle
import app.flow.ShadowStyle
import app.items.FlowValue
import app.items.bind
import app.items.map
import androidx.compose.ui.unit.Density
import app.network.entities2.FullOffice
import app.node.ModifierUpdater
import app.offer.StateUpdateCoroutine
import app.range.RangeSource
import app.render.Clock2
import app.scope.CancelChildrenException
import app.scope.ScopeOwner
import app.scope.coroutineBinding
import app.state.StateEditCoroutine
import app.ui.modifier.ModifierState
import app.ui3.ShapeHolder
import app.text.TextBlock
import app.text.TextFormat
import paging.INITIAL_COUNT
import paging.ItemMatchCoroutine
import java.time.LocalDate
import kotlin.jvm.internal.Ref

/**
 * The meaning and type of first to fourth depend on case; a mismatch fails with ClassCastException
 * at the first cast in emit.
 */
internal class ScopedFlowCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val case: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (case) {
            0 -> {
                (value as Number).toInt()
                val holder = first as ShapeHolder
                val onMonthChanged = second as (Long) -> Unit
                val clock = third as Clock2
                val state = fourth as RangeSource
                // The holder's index counts months starting at the first year of the range.
                val yearOffset = holder.currentIndex / 12
                // For example, currentIndex 14 gives yearOffset 1 and month 3, so March of
                // startYear + 1.
                val month = holder.currentIndex % 12 + 1
                val year = state.startYear + yearOffset

                // The callback gets the millis of the month containing the first day of that
                // month.
                onMonthChanged(clock.monthOf(LocalDate.of(year, month, 1)).millis)
            }

            1 -> {
                val current = value as IntArray
                val previousVersions = first as Ref.ObjectRef<IntArray?>
                val childCollector = second as FlowCollector<Set<String>>
                val trackedKeys = third as Array<String>
                val keyIndexes = fourth as IntArray
                // Null on the first emission, which makes emitChangedKeys report every tracked
                // key.
                val previous = previousVersions.element

                emitChangedKeys(trackedKeys, childCollector, current, previous, keyIndexes)

                // Stored only after emitting, so the next emission is compared against this array.
                previousVersions.element = current
            }

            2 -> {
                first as FlowCollector<Any?>
                second as FullOffice
                third as String
                fourth as INITIAL_COUNT
                val newItems = value as FlowValue

                // Items are bound to the office match first, then to the state update, and the
                // result is mapped through the state edit.
                first.emit(
                    newItems.bind(ItemMatchCoroutine(second)).bind(StateUpdateCoroutine(third))
                        .map(StateEditCoroutine(fourth, third)),
                )
            }

            3 -> {
                val loadingStarted = value as Boolean
                val state = first as CoroutineState
                val density = third as Density
                val style = fourth as TextFormat
                val text = second as TextBlock

                // The text gets the state only when loading has started and the state is ready;
                // otherwise the state is cancelled, including when value is false.
                if (loadingStarted && state.isReady) {
                    text.applyState(state, density.scale(), style, density.fontScale)
                } else {
                    state.cancel()
                }
            }

            4 -> {
                val newFormat = value
                first as Ref.ObjectRef<JobHandle?>
                second as CoroutineScope
                third as ScopeOwner
                fourth as FlowCollector<Any?>

                // Cancel the job started for the previous value and wait for it before starting a new one.
                first.element?.let {
                    it.cancel(CancelChildrenException("Child of the scoped flow was cancelled"))
                    // Joining makes sure the old job has finished before the replacement is
                    // launched, so two bindings never run at once.
                    it.join()
                }

                first.element =
                    CoroutineLauncher.launch(second, start = CoroutineStart.UNDISPATCHED) {
                        coroutineBinding(third, fourth, newFormat)
                    }
            }

            else -> {
                val style = value as DrawableStyle
                first as Ref.IntRef
                second as Ref.IntRef
                third as Ref.IntRef
                val modifier = fourth as ModifierState
                // Each add style increments and each removal decrements its counter;
                // ClearFillStyle also decrements fill. For example, two FillStyle then one
                // FillRemovedStyle leave fill at 1, so hasFill stays true.
                when (style) {
                    is FillStyle -> first.element++
                    is FillRemovedStyle -> first.element--
                    is ClearFillStyle -> first.element--
                    is OutlineStyle -> second.element++
                    is OutlineRemovedStyle -> second.element--
                    is ShadowStyle -> third.element++
                    is ShadowRemovedStyle -> third.element--
                }

                val hasFill = first.element > 0
                val hasShadow = third.element > 0
                val hasOutline = second.element > 0

                // Collects all flag changes so the modifier is invalidated at most once per
                // emission, and not at all when nothing changed.
                var updateNeeded = false

                if (modifier.hasFill != hasFill) {
                    modifier.hasFill = hasFill
                    updateNeeded = true
                }

                if (modifier.hasOutline != hasOutline) {
                    modifier.hasOutline = hasOutline
                    updateNeeded = true
                }

                if (modifier.hasShadow != hasShadow) {
                    modifier.hasShadow = hasShadow
                    updateNeeded = true
                }

                if (updateNeeded) ModifierUpdater.invalidate(modifier)
            }
        }
    }

    // Emits all tracked keys the first time, afterwards only those whose version changed.
    private suspend fun emitChangedKeys(
        trackedKeys: Array<out String>,
        onKeysChanged: FlowCollector<Set<String>>,
        newKeys: IntArray,
        oldKeys: IntArray?,
        keyIndexes: IntArray,
    ) {
        // All tracked keys are emitted as a set, so duplicate keys appear once.
        if (oldKeys == null) onKeysChanged.emit(trackedKeys.toSet())
        else {
            val changedKeys = ArrayList<String>()

            trackedKeys.forEachIndexed { index, key ->
                val previous = checkNotNull(oldKeys)
                // keyIndexes maps each tracked key to its slot in the version arrays; for example,
                // key index 0 with keyIndexes[0] = 3 compares slot 3 of the old and new arrays.
                val position = keyIndexes[index]

                if (previous[position] != newKeys[position]) changedKeys += key
            }

            // Nothing is emitted when no tracked key changed its version.
            if (changedKeys.isNotEmpty()) onKeysChanged.emit(changedKeys.toSet())
        }
    }
}
