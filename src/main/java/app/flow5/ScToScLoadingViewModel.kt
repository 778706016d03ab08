/*
 * Drives the ScToSc loading screen: reserved and scanned box counts, the task header, a reserve
 * timer and a dynamic QR code, all written into ScToScLoadingViewState through updateState. Two
 * collectors start in init and run on viewModelScope. Five more start at each onStart on
 * screenJob. Once every scanned box is synced, the task status is fetched and its time left
 * becomes an absolute expiry in _qrExpiredFlow, which in turn triggers the delivery header
 * request. UI events arrive through handleEvent and lead to requests, state flags or navigation.
 */
package app.flow5

import app.actions.ActionSource
import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.cart.model.EmptyRoute
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.CurrentTaskStatus
import app.courier.model.TaskStatus
import app.welnovan.NotificationCenter
import app.welnovan.ScToScLoadingReserve
import app.welnovan.ScToScUnloading
import app.welnovan.ScToScUnloadingStaff
import app.quatalio.flow.NotificationCenterSteps
import app.headers.LazyComponents
import app.headers.collectAll
import app.launchmode.Navigator
import app.office.store.AvailableBoxRepository
import app.store.OfficeStore
import app.player.controller.PlayerController
import app.request2.SyncRepository
import app.request3.RequestType
import clock.ClockProvider
import events.RejectTaskEvent
import events.ReserveRulesEvent
import events.RetryEvent
import swipe.SwipeLeftEvent
import swipe.SwipeRightEvent
import app.brightness.BrightnessController
import app.courier.model.DynamicQrModel
import app.input.ResponseMapper
import app.ui.util.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import settings.SettingsStore

class ScToScLoadingViewModel(
    private val navigationManager: Navigator,
    private val clockProvider: ClockProvider,
    private val settingsRepository: SettingsStore,
    private val remoteDataSource: RemoteDataSource,
    private val loadingDataSource: LoadingDataSource,
    private val syncRepository: SyncRepository,
    private val stringResolver: LazyComponents,
    private val locationRepository: LocationRepository,
    private val availableBoxRepository: AvailableBoxRepository,
    private val syncStore: SyncStore,
    private val sheetCallback: PermissionChecker,
    actionResolver: ActionSource,
    private val playerController: PlayerController,
    private val feedbackPlayer: BrightnessController,
) : BaseViewModel<ScToScLoadingViewState>(
    initialState = ScToScLoadingViewState(),
    stateKey = "Tabs/ScToScLoadingScreenStateKey",
) {

    private val _reservedBoxesFlow = MutableStateFlow(emptyList<OfficeStore>())
    /**
     * Absolute moment the reservation ends (clock time plus the status's time left), null until a
     * status with positive time left arrives; being a StateFlow, setting the same moment twice
     * does not emit again.
     */
    private val _qrExpiredFlow = MutableStateFlow(null as Long?)

    /** Makes the dynamic QR's code again at each period's start; a new answer replaces it. */
    private var qrJob: Job? = null
    /**
     * Null before the first delivery plan arrives, then whether every box in it is synced; an
     * empty plan gives true, since all on an empty list is true.
     */
    private val _scanSyncStatus = MutableStateFlow(null as Boolean?)

    init {
        // These two run on viewModelScope, so unlike the onStart collectors they keep running
        // while the screen is stopped and end only when the ViewModel is cleared.
        collectReservedBoxes()
        collectScannedBoxes()
    }

    /**
     * Back: runs checkReserveRules, so it either closes an open reserve rules sheet or pops the
     * back stack.
     */
    suspend fun onBackClick() {
        checkReserveRules()
    }

    /**
     * Each start launches five new collectors in lifecycleContext; they depend on that context
     * ending at stop so starts do not stack duplicates.
     */
    override suspend fun onStart() {
        // Brightness is raised here and restored in onStop only while the dynamic QR is shown, so
        // the pair stays balanced across stop and start.
        if (state.value.pelveLorDynamicQr) feedbackPlayer.maximize()
        collectQrExpiry()
        collectScanProgress()
        collectQrLoadingState()
        collectReserveCountdown()
        collectTask()
    }

    override suspend fun onStop() {
        if (state.value.pelveLorDynamicQr) feedbackPlayer.restore()
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is RejectTaskEvent -> playerController.handleRejectTask()
            is CheckCurrentTaskEvent -> checkCurrentTask()
            is ConfigState -> syncAndGetUpdates()
            is ConnectRetryLambda -> {
                // Hides the dynamic QR and gives back the brightness raised in checkCurrentTask or
                // onStart.
                updateState { copy(pelveLorDynamicQr = false) }
                feedbackPlayer.restore()
            }
            is RefreshCurrentTaskEvent -> requestAction(RequestType.REQUEST_GET_CURRENT_TASK)
            is ModelSerializerD -> {
                // The QR-shown request is sent every time; the follow-up event is queued only when
                // the dynamic QR is already on screen.
                requestAction(RequestType.SC_TO_SC_LOADING_QR_SHOWN)
                if (state.value.pelveLorDynamicQr) {
                    emitWithDelay(ConnectLambda)
                }
            }
            is BasketRefresher -> {
                // A running task per checkTaskRunning goes to ScToScUnloading, anything else to
                // ScToScUnloadingStaff.
                if (checkTaskRunning()) {
                    navigationManager.handleEffect(ScToScUnloading())
                } else {
                    navigationManager.handleEffect(ScToScUnloadingStaff())
                }
            }
            is ReserveRulesEvent -> updateState { copy(isShowGateReserveRules = true) }
            is RetryEvent -> updateState { copy(isShowGateReserveRules = false) }
            is SwipeRightEvent -> navigationManager.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
            is SwipeLeftEvent -> updateState { copy(isGateReserveTimeRunningOut = false) }
        }
    }

    // --- Data collectors ---

    private fun collectReservedBoxes() {
        viewModelScope.launch {
            remoteDataSource.observeSortedArrivals()
                .collect { route ->
                    _reservedBoxesFlow.value = route
                    // Each new list is stored and its reserved counts summed into the state.
                    reservedBoxesHandler(route)
                }
        }
    }

    private fun collectScannedBoxes() {
        viewModelScope.launch {
            availableBoxRepository.getDeliveryPlan()
                .collect { dropOffs ->
                    updateState { copy(totalScannedBoxes = dropOffs.size) }
                    // Example: three drop-offs with one unsynced give false; once all three are
                    // synced the value flips to true and collectScanProgress fetches the task
                    // status.
                    _scanSyncStatus.value = dropOffs.all { it.isSynced }
                }
        }
    }

    private fun collectQrExpiry() {
        // Launched as a child of screenJob, so cancelling that job stops this collector; a
        // StateFlow replays a non-null expiry to each new collector, so every start asks for the
        // delivery header again.
        CoroutineScope(screenJob).launch {
            _qrExpiredFlow.collect { expiryTime ->
                if (expiryTime != null) {
                    requestDeliveryHeader(state.value.taskState, expiryTime)
                }
            }
        }
    }

    private fun collectScanProgress() {
        CoroutineScope(screenJob).launch {
            _scanSyncStatus.collect { synced ->
                if (synced == true) {
                    requestTaskStatus()
                }
            }
        }
    }

    private fun collectQrLoadingState() {
        CoroutineScope(screenJob).launch {
            syncStore.lastAction.collect {
                // Any emission of lastAction ends the QR loading flag set in syncAndGetUpdates;
                // the check avoids a state update when it is already off.
                if (state.value.isQrLoading) {
                    updateState { copy(isQrLoading = false) }
                }
            }
        }
    }

    private fun collectReserveCountdown() {
        CoroutineScope(screenJob).launch {
            loadingDataSource.isGateReserveTimeRunningOut.collect {
                // The rules sheet opens only for a running task; a false value never closes it,
                // that is left to RetryEvent or back.
                if (checkTaskRunning() && it) {
                    updateState { copy(isShowGateReserveRules = true) }
                }
            }
        }
    }

    // The header names the stored task: its number, warehouse, first office's gate and route.
    private fun collectTask() {
        CoroutineScope(screenJob).launch {
            remoteDataSource.observeTask().collect { task ->
                if (task != null) updateState { copy(taskNumber = task.name, warehouse = task.warehouse ?: EmptyRoute.EMPTY, gate = task.getFirstOfficeName(), route = task.resolveRouteNum()) }
            }
        }
    }

    // --- Handlers ---

    private suspend fun reservedBoxesHandler(reservedBoxes: List<OfficeStore>) {
        // Example: offices with 3 and 5 reserved boxes give 8, an empty list gives 0; progress is
        // cleared on any list, so the first arrival ends the initial loading state.
        updateState {
            copy(
                progress = false,
                totalReservedBoxes = reservedBoxes.sumOf { it.reservedBoxes },
            )
        }
    }

    // --- Business logic ---

    // Closes the reserve rules sheet if it is shown, otherwise leaves the screen.
    private suspend fun checkReserveRules() {
        if (state.value.isShowGateReserveRules) {
            updateState { copy(isShowGateReserveRules = false) }
        } else {
            navigationManager.popBackStack()
        }
    }

    private suspend fun requestDeliveryHeader(taskStatus: TaskStatus, timeLeft: Long) {
        // Only the last block changes state, copying the given status and value into taskState and
        // timerLeft; the answer itself is not used.
        ResponseParser.execute(
            RequestType.REQUEST_GET_DELIVERY_HEADER,
            { stringResolver.collectAll() },
            { },
            { updateState { copy(taskState = taskStatus, timerLeft = timeLeft) } },
        )
    }

    private suspend fun requestTaskStatus() {
        ResponseParser.execute(
            RequestType.REQUEST_GET_TASK_STATUS,
            { syncRepository.pullLatest() },
            { },
            { status ->
                // The reservation's end is now plus the status's time left; it starts collectQrExpiry.
                val timeLeft = (status as CurrentTaskStatus).timeLeft
                // Example: now 1_000_000 and time left 300_000 give 1_300_000; a zero or negative
                // time left keeps the previous expiry, so no new header request follows.
                if (timeLeft > 0L) _qrExpiredFlow.value = clockProvider.now() + timeLeft
                updateState { copy(progress = false) }
            },
        )
    }

    suspend fun requestAction(requestType: RequestType) {
        // Serves several request types from handleEvent; whatever the type, it calls fetchRemote
        // and on success only clears progress.
        ResponseParser.execute(
            requestType,
            { syncRepository.fetchRemote() },
            { },
            { updateState { copy(progress = false) } },
        )
    }

    suspend fun checkTaskRunning(): Boolean {
        // Null locations or null info yield false through the == true comparison, so missing data
        // counts as no running task.
        return locationRepository.getLocations()?.info?.isDriverEmployeeNotLastMile == true
    }

    suspend fun syncAndGetUpdates() {
        // Set before the request so the screen shows loading and drops an old error while it runs;
        // the error path clears loading and raises the error flag.
        updateState { copy(isQrLoading = true, isQrError = false) }
        ResponseParser.execute(
            request = { syncRepository.getDynamicQr() },
            onError = { updateState { copy(isQrLoading = false, isQrError = true) } },
            onSuccess = { answer ->
                // The code shown is made from the answer's seed, period and payload on the phone,
                // again at each period's start (ResponseMapper kind 27, AppHelpers).
                val model = ResponseMapper(27).invoke(answer) as DynamicQrModel
                updateState { copy(isQrLoading = false, isQrError = !model.isValid) }
                qrJob?.cancel()
                if (model.isValid) qrJob = CoroutineScope(screenJob).launch {
                    // The previous code stream is cancelled before this one starts, so only one
                    // job writes qrBase64; an invalid model leaves no stream running and the last
                    // code stays in state.
                    AppHelpers.dynamicQrCodes(model).collect { qr -> updateState { copy(qrBase64 = qr) } }
                }
            },
        )
    }

    suspend fun checkCurrentTask() {
        // Outside SHIPMENT the reserve screen opens with the remaining time; in SHIPMENT the
        // dynamic QR is shown at full brightness and its code fetched.
        if (state.value.taskState != TaskStatus.SHIPMENT) {
            // Example: expiry 1_300_000 and now 1_240_000 give 60_000; with no expiry it is 0, and
            // a passed expiry gives a negative value.
            val timeLeft = _qrExpiredFlow.value?.minus(clockProvider.now()) ?: 0L
            navigationManager.handleEffect(ScToScLoadingReserve(timeLeft))
        } else {
            feedbackPlayer.maximize()
            updateState { copy(pelveLorDynamicQr = true) }
            syncAndGetUpdates()
        }
    }
}
