/*
 * Runs one action on a stored target object, chosen by an integer kind, each time it is invoked as
 * a one-argument suspend function. On each call the target and argument are cast to the types that
 * kind needs. Most kinds wrap the argument as a Boolean and pass it to the target's updateState.
 * Others log analytics and post an event, restart a timer job, emit into a flow, animate a float
 * state to zero, or copy selected text to the clipboard. The two secondary constructors fix the
 * kind to 12 or 20 and set flag, and only those two branches read it. The suppression turns off
 * Kotlin's visibility errors, so restricted declarations can be referenced here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.suspend

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.toClipEntry
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.getSelectedText
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.status.EventStatus
import app.animation.ValueSetterLambda
import app.coroutines3.WarehouseSelectorState
import bank.details.BankDetailsViewModel
import app.banner.model.AppScreenSuspendLambda
import app.banner.model.AppScreenViewModel
import app.flow.continuations.ScToPupLoadingViewModel
import app.debug.testscreen.TestScreenViewModel
import app.labels.LabelImages
import app.loading.ScToPupLoadingQrViewModel
import app.logging.LogLevel
import app.map2.ScToPupLoadingBrivoDexViewModel
import app.fentaria.FentaRiaStateLambda
import app.fentaria.FentaRiaViewModel
import onboarding.OnboardingViewModel
import app.pagerefresh.ResumableLambda
import app.partnership.SelfEmployedHolder
import app.partnership.SelfEmployedDataScreenState
import app.promo.model.PromoUseCase
import app.promo.model.ReopenTaskLambda
import app.reserve.ReserveViewModel
import app.route.model.ScToScUnloadingBrivoDexViewModel
import app.route2.ApplyFilterAction
import app.routes2.ScToPupReadyRoutesViewModel
import app.screen.RefreshStateLambda
import app.shipment.ShipmentViewModel
import app.status.StatusViewModel
import app.ui.button2.getFloatValue
import app.ui.common.AnalyticsLogger
import app.violation.DisputableSituationDetailScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Runs one of several suspend blocks chosen by [kind]; [target] is the object the block works on.
class DispatchingSuspendLambda(
    val target: Any?,
    val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * Stays false after the primary constructor, so it only matters for instances built through
     * the secondary constructors. Because it is a var, a change after construction affects later
     * calls.
     */
    var flag: Boolean = false

    // Kind 12 captures the flag; the invocation argument is the coroutine scope.
    constructor(flag: Boolean, state: MutableState<Float>) : this(state, 12) {
        this.flag = flag
    }

    // Kind 20 captures whether the selection is cancelled after copying.
    constructor(manager: TextFieldSelectionManager, flag: Boolean) : this(manager, 20) {
        this.flag = flag
    }

    /**
     * The argument is untyped. Kinds 12 and 17 ignore it, and every other branch casts it to
     * Boolean, so null or a non-Boolean there throws before any work is done. A target of the
     * wrong type also throws at its cast.
     */
    override suspend fun invoke(value: Any?) {
        // Any kind outside 0 to 21 falls to the else branch, so an unexpected kind is treated as
        // the FentaRia case rather than rejected.
        when (kind) {
            0 -> {
                val p1 = target as BaseViewModel
                val p2 = value as Boolean
                // The Boolean reaches the view model only inside the wrapper object, and the first
                // wrapper argument differs per kind. This class never writes the state itself.
                p1.updateState(UpdateStateLambda(0, null, p2))
            }

            1 -> {
                val p1 = target as OnboardingViewModel
                val p2 = value as Boolean
                p1.updateState(UpdateStateLambda(4, null, p2))
            }

            // With true, the success is logged before the event is posted. With false, the failure
            // callback runs before the warning is logged.
            2 -> {
                val useCase = target as PromoUseCase
                val p2 = value as Boolean
                if (p2) {
                    AnalyticsLogger.logEvent(
                        event = AnalyticsEvent.ReopenTaskSuccess,
                        level = LogLevel.SUCCESS,
                        status = EventStatus.SUCCESS,
                    )
                    val eventBus = useCase.eventBus
                    eventBus.post(action = ReopenTaskLambda(2, null, 0))
                } else {
                    useCase.onReopenFailed()
                    AnalyticsLogger.logEvent(
                        event = AnalyticsEvent.ReopenTaskError,
                        level = LogLevel.WARNING,
                        status = EventStatus.WARNING,
                    )
                }
            }

            3 -> {
                val p1 = target as BankDetailsViewModel
                val p2 = value as Boolean
                p1.updateState(UpdateStateLambda(8, null, p2))
            }

            4 -> {
                val p1 = target as StatusViewModel
                val p2 = value as Boolean
                p1.updateState(UpdateStateLambda(22, null, p2))
            }

            5 -> {
                val p1 = target as LabelImages
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(1, null, p2))
            }

            6 -> {
                // The parameter and return types are not checked at runtime, so a function
                // expecting something other than Boolean fails only when it uses the argument. Its
                // result is discarded.
                val p1 = target as suspend (Boolean) -> Any?
                val p2 = value as Boolean
                p1.invoke(p2)
            }

            7 -> {
                val p1 = target as ReserveViewModel
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(2, null, p2))
            }

            8 -> {
                val viewModel = target as AppScreenViewModel
                val shouldStart = value as Boolean

                // False skips the refresh reset and only polls. True does nothing unless a refresh
                // is in progress.
                if (!shouldStart) {
                    viewModel.pollStatus()
                    return
                }
                if (!viewModel.isRefreshing) return
                // Clearing startTime and isRefreshing before updateState means a second true call
                // arriving right after returns at the isRefreshing check instead of restarting the
                // timer again.
                viewModel.startTime = null
                viewModel.isRefreshing = false
                viewModel.updateState(RefreshStateLambda(2, null, 26))

                val scope = viewModel.viewModelScope
                // Cancel the running timer and start it again on a fresh job
                viewModel.timerJob.cancel(null)
                val timerJob = Job()
                viewModel.timerJob = timerJob
                // Passing timerJob as the context makes the launched coroutine its child, so the
                // next cancel of viewModel.timerJob stops this coroutine too.
                scope.launch(timerJob, block = AppScreenSuspendLambda(viewModel, null, 2))
            }

            9 -> {
                val t = target as ShipmentViewModel
                val flow = t.loadingFlow
                val p2 = value as Boolean
                // emit is a suspend call, so this invocation does not return until the flow
                // accepts the value.
                flow.emit(p2)
            }

            10 -> {
                val p1 = target as ScToScUnloadingBrivoDexViewModel
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(3, null, p2))
            }

            11 -> {
                val p1 = target as ScToPupLoadingViewModel
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(4, null, p2))
            }

            12 -> {
                val state = target as MutableState<Float>
                // Animates the value back to zero unless the flag is set
                if (!flag && getFloatValue(state) > 0f) {
                    val from = state.value
                    val spec = spring<Float>(stiffness = 200f)
                    // animate suspends until the spring settles or the caller is cancelled. Each
                    // frame's value is handed to the setter object built from the same state.
                    animate(from, 0f, animationSpec = spec, block = ValueSetterLambda(state, 3))
                }
            }

            13 -> {
                val p1 = target as ScToPupLoadingBrivoDexViewModel
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(5, null, p2))
            }

            14 -> {
                val p1 = target as WarehouseSelectorState
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(6, null, p2))
            }

            15 -> {
                val p1 = target as SelfEmployedHolder
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(12, null, p2))
            }

            16 -> {
                val p1 = target as DisputableSituationDetailScreen
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(16, null, p2))
            }

            17 -> {
                val viewModel = target as ScToPupReadyRoutesViewModel
                // The filter flag is read before the routes, and both are passed unchanged to one
                // action, so the state receives them together.
                val filterEnabled = viewModel.filterRepository.isFilterEnabled()
                val routes = viewModel.routesRepository.getRoutes()
                viewModel.updateState(ApplyFilterAction(filterEnabled, routes, null, 1))
            }

            18 -> {
                val p1 = target as TestScreenViewModel
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(24, null, p2))
            }

            19 -> {
                val p1 = target as SelfEmployedDataScreenState
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(28, null, p2))
            }

            20 -> {
                val manager = target as TextFieldSelectionManager
                var selectedText: AnnotatedString? = null

                // Copies the selected text and optionally collapses the selection to its end
                if (!manager.value.selection.collapsed) {
                    // The text is read before onValueChange, because after the collapse the
                    // selection is empty and this would return no text.
                    selectedText = manager.value.getSelectedText()
                    if (flag) {
                        // max is the larger end whichever way the user dragged. For a selection of
                        // 3 to 7 or 7 to 3, the cursor lands at 7.
                        val newCursorOffset = manager.value.selection.max
                        val newValue = manager.createTextFieldValue(
                            manager.value.annotatedString,
                            TextRange(newCursorOffset, newCursorOffset),
                        )
                        manager.onValueChange(newValue)
                        // Setting the handle state to None hides the selection handles now that
                        // only a cursor remains.
                        manager.setHandleState(HandleState.None)
                    }
                }
                if (selectedText != null) {
                    val clipboard = manager.clipboard
                    // When no clipboard is available the copied text is simply dropped, with no
                    // error.
                    if (clipboard != null) {
                        clipboard.setClipEntry(selectedText.toClipEntry())
                    }
                }
            }

            21 -> {
                val p1 = target as ScToPupLoadingQrViewModel
                val p2 = value as Boolean
                p1.updateState(ResumableLambda(29, null, p2))
            }

            else -> {
                val t = target as FentaRiaViewModel
                val p2 = value as Boolean
                t.updateState(FentaRiaStateLambda(0, null, p2))
            }
        }
    }
}
