/*
 * Packs many unrelated zero-argument callbacks into one class. caseIndex selects a branch, and
 * that branch casts capturedValue to the type it needs. A mismatched index and captured object
 * fails with a ClassCastException only when invoked. Branches return either Unit or a computed
 * value, such as a system service, an input connection, an envelope, a boolean or a size pair, so
 * a caller must know what its index yields.
 */
package ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import collections.ListUtils
import app.context.CoroutineLauncher
import app.net.builder.RequestExecutor
import app.util2.AppUtils
import androidx.compose.ui.graphics.drawscope.DrawContext
import errors.ComposeErrors
import focus.FocusNodeInfo
import kotlin.jvm.functions.Function0 as NoArgFunction
import geometry.PendingValue
import host.ContentHost
import host.ViewModelHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import managed.ManagedValuesStore
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState
import paging.CategoryState
import paging.RefreshEnvelope
import paging.RequestEnvelope
import paging.RequestScope
import pane.PaneStore
import platform.AzsFlags
import platform.FuelSyncManager
import platform.ManagedHolder
import platform.ScopeHolder
import popup.PopupState
import source.RefreshSource
import subcompose.ProgressArgs
import subcompose.SyncSettings
import kotlin.LazyKt as AppSupportUtils
import text.AnalyticsLogger
import transition.ExitState
import trigger.CachePolicy
import unit.SizeUtils
import vector.ObjectVector
import vector.VectorHolder
import app.map3.SeekController
import window.WindowMetricsProvider
import windowcompat.WindowMetricsApi30
import windowcompat.WindowMetricsApi34
import windowcompat.WindowMetricsApiBase
import events.ScToPupUnloadingViewModel

/**
 * Indices 0 through 18 each have a branch; any other value, negative included, treats
 * capturedValue as a FocusNodeInfo.
 */
class ActionLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedValue: Any?,
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        val done = Unit
        val captured = capturedValue
        return when (caseIndex) {
            0 -> {
                val dispatcher = captured as OnPositionedDispatcher
                // pendingRequest is cleared before dispatch, so a request set during dispatch
                // survives. The trace section is closed in finally even if dispatch throws.
                dispatcher.pendingRequest = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                done
            }

            1 -> {
                val policy = captured as CachePolicy
                policy.trigger.value = done
                done
            }

            2 -> {
                // The DrawContext target must be a View; "input_method" is the standard name for
                // the InputMethodManager system service.
                val view = (captured as DrawContext).target as View
                val context = view.context
                context.getSystemService("input_method") as InputMethodManager
            }

            3 -> {
                val analyticslogger = captured as AnalyticsLogger
                val view2 = analyticslogger.view
                // Returns a new BaseInputConnection on the logger's view, with fullEditor false.
                BaseInputConnection(view2, false)
            }

            4 -> {
                val scope = captured as RequestScope
                val list = scope.state.source as RefreshSource
                val list2 = list.flow as ScToPupUnloadingViewModel
                val events = list2.snapshot()
                // Yields the peeked envelope only if it is a RefreshEnvelope in REFRESH state; an
                // empty snapshot or any other event gives null.
                val rv = ListUtils.peekOrNull(events) as RequestEnvelope?
                if (rv != null && rv is RefreshEnvelope && rv.state == CategoryState.REFRESH) rv else null
            }

            5 -> {
                val store = captured as PaneStore
                val ref = store.updates
                // Unit is the whole payload; only the send itself carries meaning.
                ref.send(done)
                done
            }

            6 -> {
                val store = captured as ViewModelHolder
                store.model
            }

            7 -> {
                val contenthost = captured as ContentHost
                contenthost.getContent()
            }

            8 -> {
                val s = captured as SyncSettings
                // activeState.value must hold a Boolean. When it is false the composition is
                // deactivated; when it is true nothing happens.
                val active = s.activeState.value as Boolean
                val owner = if (!active) {
                    s.composition
                } else null
                owner?.deactivate()
                done
            }

            9 -> {
                val progressargs = captured as ProgressArgs
                // Runs only when the root's current child count differs from knownChildCount. It
                // then flags every SyncSettings held in slots for recomposition and schedules a
                // remeasure of the root.
                val state = progressargs.state()
                val root = state.root
                val holder = root.childList() as VectorHolder
                val children = holder.content as ObjectVector
                val childCount = children.size
                if (state.knownChildCount != childCount) {
                    val slots = state.slots
                    val values = slots.values
                    val metadata = slots.metadata
                    // With fewer than two metadata words, lastIndex is negative and no slot is
                    // scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Walk the metadata groups and flag every occupied slot for recomposition.
                        while (true) {
                            var word = metadata[i]
                            // Words that match the mask test as a whole are skipped. Otherwise
                            // each byte is checked, and a byte below 128 marks an occupied slot.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Below lastIndex, i - lastIndex is negative, its inverse is
                                // non-negative and the shift gives 0, so count is 8. At lastIndex,
                                // the inverse of 0 is -1, the shift gives 1 and count is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // The slot index is group times 8 plus byte position: group 2,
                                    // byte 3 maps to values[19].
                                    if ((word and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as SyncSettings).needsRecompose = true
                                    }
                                    word = word shr 8
                                }
                                // Only the last group has a count below 8, so the scan ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A root with a lookahead root gets a lookahead remeasure, any other root a
                    // plain one; neither is requested while one is already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadMeasurePending) {
                            NodeState.scheduleLookaheadRemeasure(root, false, 7)
                        }
                    } else if (!root.isMeasurePending()) {
                        NodeState.scheduleRemeasure(root, false, 7)
                    }
                }
                done
            }

            10 -> {
                val zoomcontroller = captured as SeekController
                val exitstate2 = zoomcontroller.transition.currentState()
                // True only when both the current and target states are ExitState.PostExit,
                // compared by identity.
                val postexit = exitstate2 === ExitState.PostExit
                postexit && zoomcontroller.targetState.value === ExitState.PostExit
            }

            11 -> {
                val host = captured as NodeState
                val measurer = host.layoutDelegate
                // The lookahead delegate is invalidated only when one exists.
                measurer.measureDelegate.invalidated = true
                measurer.lookaheadDelegate?.invalidated = true
                done
            }

            12 -> {
                val holder = captured as ScopeHolder
                // Cancels the holder's scope with a null cause.
                CoroutineLauncher.cancelScope(holder.scope, null)
                done
            }

            13 -> done

            14 -> {
                val fuelsyncmanager = captured as FuelSyncManager
                val sizesMatch = SizeUtils.areEqual(0L, 0L)
                val view = fuelsyncmanager.view
                if (sizesMatch) {
                    val viewContext = view.context
                    var initial: Context? = null
                    var current: Context? = viewContext
                    // Walks the baseContext chain until it finds an Activity, InputMethodService
                    // or Application. It stops at a null base or at a context that is not a
                    // ContextWrapper.
                    while (current is ContextWrapper) {
                        if (current is Activity || current is InputMethodService || current is Application) {
                            initial = current
                            break
                        } else {
                            val baseContext = current.baseContext
                            if (baseContext == null) break
                            current = current.baseContext
                        }
                    }
                    if (initial != null) {
                        val provider = WindowMetricsProvider.calculator
                        val derivedState = initial as ContextWrapper
                        val sdkInt = Build.VERSION.SDK_INT
                        // Picks a window-metrics implementation by SDK level: 34 and up, 30 to 33,
                        // or any older level.
                        val baseapi30 = when {
                            sdkInt >= 34 -> WindowMetricsApi34.instance
                            sdkInt >= 30 -> WindowMetricsApi30.instance
                            else -> WindowMetricsApiBase.instance
                        }
                        val obj = baseapi30.computeMetrics(derivedState, provider.helper)
                        val width = obj.toRect().width()
                        val long4 = width.toLong()
                        val height = obj.toRect().height().toLong()
                        // Width goes in the high 32 bits and height in the low 32 as integers:
                        // 1080 by 2400 packs as (1080 shl 32) or 2400.
                        val obj4 = long4 shl 32
                        val obj5 = height and 0xffffffffL
                        val long6 = (obj5 or obj4)
                        val component = RequestExecutor.createDensityScale(initial)
                        val p30 = AppSupportUtils.reverseFloatPair(long6)
                        val velocity1D = component.toDpSize(p30)
                        // The packed pixel size is paired with a dp size converted by the
                        // context's density scale.
                        AzsFlags(long6, velocity1D)
                    } else {
                        // With no Activity, InputMethodService or Application in the chain, the
                        // screen size comes from the configuration's dp values. It is converted to
                        // pixels and truncated to integers.
                        val resources = viewContext.resources
                        val configuration = resources.configuration
                        val px2DpConverter2 = RequestExecutor.createDensityScale(viewContext)
                        val screenWidthDp = configuration.screenWidthDp
                        val floatValue = screenWidthDp.toFloat()
                        val screenHeightDp = configuration.screenHeightDp
                        val floatValue2 = screenHeightDp.toFloat()
                        val m = AppUtils.packFloatPair(floatValue, floatValue2)
                        val size4 = px2DpConverter2.toPx(m)
                        val float3 = Float.fromBits((size4 shr 32).toInt())
                        val long7 = float3.toInt().toLong()
                        val float5 = Float.fromBits((size4 and 0xffffffffL).toInt())
                        val obj13 = long7 shl 32
                        // The height is masked to 32 bits, so a negative value cannot sign-extend
                        // into the width half.
                        val obj14 = float5.toInt().toLong() and 0xffffffffL
                        AzsFlags((obj14 or obj13), m)
                    }
                } else {
                    val px2DpConverter = RequestExecutor.createDensityScale(view.context)
                    val p44 = AppSupportUtils.reverseFloatPair(0L)
                    val component3 = px2DpConverter.toDpSize(p44)
                    // Pairs a zero pixel size with the dp conversion of zero.
                    AzsFlags(0L, component3)
                }
            }

            15 -> {
                val managedholder = captured as ManagedHolder
                val entry = managedholder.entry
                val src = entry.value as ManagedValuesStore
                // Only an unmodified store is handled. If it is already frozen,
                // ComposeErrors.raise is called; otherwise the store is released and marked
                // frozen, so a second entry reaches the raise.
                if (!src.modified) {
                    if (src.frozen) {
                        ComposeErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    src.release()
                    src.frozen = true
                }
                done
            }

            16 -> {
                val holder = captured as Ref.ObjectRef<*>
                // The referenced element must be a zero-argument function when invoked; its result
                // is dropped and Unit returned.
                val function = holder.element as NoArgFunction
                function.invoke()
                done
            }

            17 -> {
                // Returns the captured object itself; the cast fails for anything that is not a
                // PendingValue.
                captured as PendingValue
            }

            18 -> {
                val popupstate = captured as PopupState
                val coordinates = PopupState.parentCoordinates(popupstate)
                val popuplayout =
                    if (coordinates == null || coordinates.isAttached()) coordinates else null
                // True only when parent coordinates exist, are attached and popupContentSize is
                // set; null or detached coordinates give false.
                popuplayout != null && popupstate.popupContentSize != null
            }

            else -> {
                val node = captured as FocusNodeInfo
                // Reached for any caseIndex outside 0 to 18.
                node.invalidate()
                done
            }
        }
    }
}
