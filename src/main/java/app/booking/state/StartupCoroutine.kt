/*
 * Runs the loading screen's startup work, choosing one of fourteen bodies by bodyIndex. The bodies
 * load settings, poll sync, run task-status and close requests, observe boxes, combine many state
 * flows into one StateCombiner, and collect messages and events. Teardown clears the session and
 * sends navigation to WorldRoute. Bodies build further StartupCoroutine and SessionStateCoroutine
 * instances with other indices, so one entry point fans out into a chain. For example, body 2
 * launches index 13, which is handled as event collection.
 */
package app.booking.state

import app.account.model.ActionRequest
import app.boxes.FlowHandler
import app.errors.FailureHandler
import app.handlers.StateHandler
import app.loading.LoadingStates
import app.navigation.WorldRoute
import app.observers.BoxObserver
import app.polling.SyncPolling
import app.request3.RequestType
import app.requests.RequestRunner
import app.session.SessionCleanup
import app.updates.UpdateAction
import app.util.FlowUtils
import com.google.android.gms.internal.measurement.j5_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StartupCoroutine(
    private val owner: `PupLoadingScreenViewModel`,
    private val bodyIndex: Int
) : suspend (Any?) -> Unit {

    /**
     * The input argument is ignored. Any index outside 0–12, such as 13, runs bodyCollectEvents.
     */
    override suspend fun invoke(input: Any?) {
        when (bodyIndex) {
            0 -> bodyLoadSettings()
            1 -> bodyWaitAndSync()
            2 -> bodyRequestTaskStatus()
            3 -> bodyObserveBoxes()
            4 -> bodyCollectStates()
            5 -> bodySettingsSync()
            6 -> bodyCollectLoadingMessages()
            7 -> bodyRefreshAccount()
            8 -> bodyTeardown()
            9 -> bodyShowDialog()
            10 -> bodyToggleFlags()
            11 -> bodyQrCheck()
            12 -> bodyCloseLoading()
            else -> bodyCollectEvents()
        }
    }

    /**
     * This body and bodySettingsSync make the same call and differ only in which of the two
     * callback slots is filled and which is null.
     */
    private suspend fun bodyLoadSettings() {
        j5_2.J(
            owner.taskManager,
            owner.syncRepository,
            owner.boxRepository,
            owner.veltaVel,
            owner.requestRepository,
            owner.deliveryStore,
            null,
            LoadingCallback(owner, null, 0)
        )
    }

    /**
     * The loop ends only through cancellation, which is delivered at delay. Each pass hands body 0
     * (fetchOffices) to the refresh.
     */
    private suspend fun bodyWaitAndSync() {
        // Re-syncs every 15 seconds until the coroutine is cancelled.
        while (true) {
            SyncPolling.refresh(
                owner.deliveryStore,
                owner.requestRepository,
                owner.boxRepository,
                owner.syncRepository,
                SessionStateCoroutine(owner, 0)
            )
            delay(15_000L)
        }
    }

    private suspend fun bodyRequestTaskStatus() {
        RequestRunner.run(
            RequestType.REQUEST_GET_TASK_STATUS,
            SessionStateCoroutine(owner, 1),
            FailureHandler(2, null, 11),
            LoadingCallback(owner, null, 1)
        )
        // Launches event collection in a scope built from owner.backgroundContext instead of the
        // caller's scope, so its lifetime follows that context and not this body.
        CoroutineScope(owner.backgroundContext).launch(block = StartupCoroutine(owner, 13))
    }

    private suspend fun bodyObserveBoxes() {
        // coroutineScope suspends until the BoxObserver block and any children it starts have
        // finished.
        coroutineScope(BoxObserver(owner.boxRepository, LoadingCallback(owner, null, 2), null, 1))
    }

    private suspend fun bodyCollectStates() {
        // Eleven sources go into one StateCombiner, including the states of both the task-status
        // and the LOADING_CLOSE requests.
        FlowUtils.combineStates(
            owner.boxRepository.boxes(),
            owner.requestRepository.observe(owner.args.value.kind),
            owner.status,
            LoadingStates.stateOf(RequestType.REQUEST_GET_TASK_STATUS),
            LoadingStates.stateOf(RequestType.LOADING_CLOSE),
            owner.message,
            owner.dialogState,
            owner.errorVisible,
            owner.progressVisible,
            owner.hintState,
            owner.bannerState,
            StateCombiner(owner, null)
        )
    }

    private suspend fun bodySettingsSync() {
        j5_2.J(
            owner.taskManager,
            owner.syncRepository,
            owner.boxRepository,
            owner.veltaVel,
            owner.requestRepository,
            owner.deliveryStore,
            SettingsCallback(owner, null, 0),
            null
        )
    }

    private suspend fun bodyCollectLoadingMessages() {
        // collect suspends here for as long as the message flow stays active.
        owner.message.collect(FlowHandler(StateHandler(17, owner), 13))
    }

    private suspend fun bodyRefreshAccount() {
        owner.refreshAccount()
    }

    /**
     * Clearing comes first, then boxes and requests are reloaded and the timer and task manager
     * are reset. The route effect is sent last, after the state has been cleared.
     */
    private suspend fun bodyTeardown() {
        SessionCleanup.clearAll(
            owner.veltaVel,
            owner.cacheStore,
            owner.requestRepository,
            owner.syncRepository,
            owner.boxRepository,
            owner.taskManager,
            owner.transferStore
        )
        owner.boxRepository.load()
        owner.requestRepository.refresh(arrayOf(owner.args.value.kind))
        owner.sessionTimer.stop()
        FlowUtils.reset(owner.taskManager)
        owner.effectSender.send(ActionRequest(WorldRoute))
    }

    private suspend fun bodyShowDialog() {
        owner.showDialog(DialogAction(2, null, 1))
    }

    private suspend fun bodyToggleFlags() {
        // The message is cleared, progress is shown and the error is hidden before finishLoading
        // runs.
        owner.message.emit(null)
        owner.progressVisible.emit(true)
        owner.errorVisible.emit(false)
        owner.finishLoading()
    }

    private suspend fun bodyQrCheck() {
        owner.qrChecker.check()
    }

    private suspend fun bodyCloseLoading() {
        // Requests are refreshed and synced before the close request runs. SessionStateCoroutine
        // index 7 falls through to fetchRemote.
        owner.requestRepository.refresh(arrayOf(owner.args.value.kind))
        owner.veltaVel.sync()
        RequestRunner.run(
            RequestType.LOADING_CLOSE,
            SessionStateCoroutine(owner, 7),
            StartupCoroutine(owner, 11),
            LoadingCallback(owner, null, 5)
        )
    }

    private suspend fun bodyCollectEvents() {
        // collectLatest cancels the handling of an earlier event as soon as a newer one arrives.
        owner.events.collectLatest(UpdateAction(owner, null, 12))
    }
}
