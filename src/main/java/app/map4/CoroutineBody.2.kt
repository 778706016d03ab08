/*
 * Runs one of many suspend bodies chosen by lambdaId. Each branch casts captured to the type it
 * expects. It then calls one method, collects a flow until it ends or is cancelled, or combines
 * several state flows into one collector. No branch reads the value passed to invoke. Every branch
 * returns Unit except the location branch, which returns whatever load() returns, and the
 * coroutineScope branch, which returns its block's result. A captured object of the wrong type
 * fails with a ClassCastException at the cast, and any id without its own case falls to the
 * ResultState branch.
 */
package app.map4

// The rest of CoroutineBody (CoroutineBody.kt builds ids 1 and 9): ids 0, 2-8 and 10-19 and the
// ResultState default, out of the build until the classes they name are in.

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import app.request3.RequestType
import app.common.state.StateCache
import app.actions.CollectActionLambda
import app.map4.ActionMapper
import app.chat.presentation.source.ActionSource
import app.flow10.SwitchingCollector
import app.combine.CombineLambda
import app.common.app.network.callApi.ResultState
import app.common.logistics.domain.model.notification.NotificationStateHolder
import app.common.network.executeRequest
import app.common.network.executeRequestWith
import app.model3.SuccessResult
import app.state.update.DeliveryRejectionViewModel
import app.coroutines2.SuspendBody
import app.coroutines7.DispatchSuspendLambda
import app.player.controller.PlayerController
import app.shift3.ShiftPausedViewModel
import app.flow11.ShiftSyncService
import app.notificationcenter.NotificationCenterLoadLambda
import app.notificationcenter.NotificationCenterScreenState
import drivers.exchange.DriversOnExchangeViewModel
import app.feature.acts.presentation.vm.EvreTroViewModel
import app.feature.navigation.framework.mvi.SafeBaseViewModel
import app.flows.combineAllAndCollect
import app.flows.combineAndCollect
import app.debug.testscreen.ActionSuspendLambda
import app.offers.OfferSuspendLambda
import app.progress.DriverFlowHolder
import app.progress.HandleContract
import app.coroutine2.MultiSourceFlow
import app.progress.ProgressArgs
import app.progress.ProgressArgsHolder
import app.progress.ProgressObserver
import app.progress.tasks.runProgress
import app.document.DocumentCardActions
import app.quatevel.QuateVelViewModel
import app.arrival.selection.SuspendActionContinuation
import app.results.ResultActionLambda
import app.coroutine8.MultiStateLambda
import app.ui.ScopedFlowCollector
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import ru.wb.quatalio.LocationService
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Suspend bodies of several call sites; lambdaId selects which one runs on the captured object.
class CoroutineBody(val captured: Any, val lambdaId: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                // delay suspends 50 milliseconds first; if the coroutine is cancelled during that
                // time, delay throws and the callback never runs.
                delay(50.toDuration(DurationUnit.MILLISECONDS))
                (captured as DeliveryInfoStore).callback()
                Unit
            }
            2 -> {
                (captured as EvreTroViewModel).load(null)
                Unit
            }
            3 -> {
                (captured as PlayerController).update()
                Unit
            }
            17 -> {
                (captured as ShiftSyncService).sync()
                Unit
            }
            4 -> {
                val holder = captured as DriverFlowHolder
                // Three mutable doubles start at 0.0 and are handed to the collector by reference,
                // so values it stores persist from one emission to the next for the whole
                // collection.
                val x = Ref.DoubleRef()
                val y = Ref.DoubleRef()
                val height = Ref.DoubleRef()
                // collect suspends here until the observed flow completes or the coroutine is
                // cancelled.
                holder.source.observe().collect(ScopedFlowCollector(x, y, height, holder, 5))
                Unit
            }
            5 -> {
                runProgress(captured as ProgressArgs<*>, null)
                Unit
            }
            6 -> {
                val holder = captured as ProgressArgsHolder<*, *>
                // When a signals source exists, the loop waits for a first signal before starting;
                // with signals null it starts at once.
                holder.signals?.receive()
                // The loop never exits on its own. Each pass refreshes the handle on the next
                // frame, or just waits a frame, then waits for the next signal, so only
                // cancellation ends this body.
                while (true) {
                    if (holder.handle != null) {
                        withFrameMillis(Builder(27))
                        // The handle is read again after the frame wait because the wait suspends;
                        // if it is null by then, the refresh is skipped.
                        val handle = holder.handle
                        if (handle != null) (handle as HandleContract).refresh()
                    } else if (holder.signals == null) {
                        // With neither a handle nor signals, this empty frame wait is the only
                        // suspension point, and it keeps the endless loop from spinning without
                        // yielding.
                        withFrameMillis { }
                    }
                    holder.signals?.receive()
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            7 -> {
                val observer = captured as ProgressObserver
                // collectLatest cancels the action still running for an older snapshot value when
                // a newer one arrives, so only the newest value's work completes.
                snapshotFlow(MultiSourceFlow(observer)).collectLatest(CollectActionLambda(observer, null, 15))
                Unit
            }
            8 -> {
                (captured as LocationService).sharedState.value.load()
            }
            10 -> {
                val actions = captured as DocumentCardActions
                // With the config disabled, only the plain action runs and no request is made.
                if (!actions.config.enabled) {
                    actions.runAction(ActionSuspendLambda(actions, null, 7))
                } else {
                    // Only a SuccessResult yields text; any other result passes null to the action
                    // instead of a string.
                    val result = executeRequest(SuspendActionContinuation(actions, null, 6))
                    val text = if (result is SuccessResult<*>) result.value as String? else null
                    actions.runAction(ResultActionLambda(text, null, 21))
                }
                Unit
            }
            11 -> {
                // combine emits only after both request states have emitted once, then re-emits on
                // either change. collectLatest drops an unfinished dispatch for a stale pair.
                combine(
                    StateCache.requestState(RequestType.COMMERCIAL_REQUEST_SEND_PHOTO),
                    StateCache.requestState(RequestType.COMMERCIAL_REQUEST_CLOSE),
                    CombineLambda(3, null, 9)
                ).collectLatest(DispatchSuspendLambda(captured as QuateVelViewModel, null, 2))
                Unit
            }
            12 -> {
                val mapper = captured as ActionMapper
                // The request's outcome is routed to the success dispatcher or to the error
                // lambda.
                executeRequestWith(
                    SuspendActionContinuation(mapper, null, 11),
                    onSuccess = DispatchSuspendLambda(mapper, null, 8),
                    onError = MultiStateLambda(2, null, 17)
                )
                Unit
            }
            13 -> {
                // coroutineScope suspends until its block and every child it launches finish, and
                // this id returns the block's result rather than Unit.
                coroutineScope(DispatchSuspendLambda((captured as ActionSource).events, null, 11))
            }
            14 -> {
                val viewModel = captured as DriversOnExchangeViewModel
                combineAndCollect(
                    viewModel.offer,
                    StateCache.requestState(RequestType.SEND_OFFER),
                    OfferSuspendLambda(viewModel, null, 24)
                )
                Unit
            }
            15 -> {
                val screenState = captured as NotificationCenterScreenState
                // Five sources feed the single load lambda: the interactor's notifications flow,
                // the three AppStoreStateHolder states and the notification state.
                combineAllAndCollect(
                    screenState.interactor.notificationsFlow(),
                    AppStoreStateHolder.primaryState,
                    AppStoreStateHolder.secondaryState,
                    AppStoreStateHolder.tertiaryState,
                    NotificationStateHolder.state,
                    NotificationCenterLoadLambda(screenState, null)
                )
                Unit
            }
            16 -> {
                val viewModel = captured as ShiftPausedViewModel
                // Each new pause value restarts the dispatch, and an unfinished one for an older
                // value is cancelled.
                viewModel.interactor.pauseFlow().collectLatest(DispatchSuspendLambda(viewModel, null, 23))
                Unit
            }
            18 -> {
                val viewModel = captured as DeliveryRejectionViewModel
                // Five sources feed one body: reasons, selection, the UPDATE_CLIENT_STATUSES
                // request state, the statuses flow and the input state.
                combineAllAndCollect(
                    viewModel.reasonsState,
                    viewModel.selectionState,
                    StateCache.requestState(RequestType.UPDATE_CLIENT_STATUSES),
                    viewModel.interactor.statusesFlow(),
                    viewModel.inputState,
                    SuspendBody(viewModel, null, 9)
                )
                Unit
            }
            19 -> {
                val viewModel = captured as SafeBaseViewModel<*, *, *>
                viewModel.runAction(ActionSuspendLambda(viewModel, null, 22))
                Unit
            }
            else -> {
                // Every id without its own case lands here, so captured must then be a
                // ResultState.
                val state = captured as ResultState<*>
                state.changes.collect(SwitchingCollector(8, state))
                Unit
            }
        }
    }
}
