/*
 * Holds the view state and event handling for the PupToScUnloading screen. UI actions arrive in
 * handleEvent, which either navigates to the scan, TTN or handshake screens, changes state through
 * reducer lambdas, or starts requests through ResponseParser.execute with separate error and
 * success callbacks. Most paths read the warehouse kept in state and return early when it is null.
 * qrStatusFlow decides whether checking the last office first requests a return QR or goes
 * straight to submitLocation. Background work starts in two places: in init on viewModelScope, and
 * in onStart on scopes built from screenJob.
 */
package app.delivery.state

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.actions.ActionSource
import app.address.AddressRequestLambda
import app.analytics.Analytics
import app.analytics.events.AnalyticsEvent
import app.azs.report.ReportActionLambda
import app.cargo2.ResponseParser
import app.cart.model.TaskType
import app.veltavel.CashOrderSyncer
import app.veltavel.JobStateStore
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.data.DownloadRepository
import app.courier.model.ReturnQrStatus
import app.delivery.util.DeliveryUtils
import app.dialogs.address.AddressDialogChanged
import app.dialogs.address.AddressDialogDismissed
import app.dialogs.address.AddressSubmitted
import app.dialogs.nooffice.NoOfficeConfirmed
import app.dialogs.nooffice.NoOfficeDialogDismissed
import app.dialogs.office.OfficeConfirmed
import app.dialogs.office.OfficeDialogDismissed
import app.dialogs.office.OfficeDialogOpened
import app.delivery3.EpdQrLastMileUseCase
import app.headers.LazyComponents
import app.launchmode.Navigator
import app.logging.Log2
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.model.LatLng2
import app.navigation3.PupToScUnloadingScanScreen
import app.navigation3.ReturnsUnloadingHandshakeScreen
import app.navigation3.TTNScreen
import app.office.store.AvailableBoxRepository
import app.pager.sync.PagerSyncContinuation
import app.places.TripCompleted
import app.request3.RequestType
import app.request2.SyncRepository
import app.returnqr.QrRequestLambda
import app.returnqr.handlers.QrResultLambda
import app.returnqr.scan.ReturnQrScanned
import app.session.ScreenFlags
import settings.SettingsStore
import app.state.events.EventReducerLambda
import app.state.reducers.StateReducerLambda
import app.tasks.TaskRunner
import app.logging.LogLevel
import app.ui6.requestNotificationPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PupToScUnloadingViewModel(
    private val navigator: Navigator,
    val cashOrderSyncer: CashOrderSyncer,
    val syncStore: SyncStore,
    private val settings: SettingsStore,
    private val actionSource: ActionSource,
    private val sheetCallback: PermissionChecker,
    val profileRepository: RemoteDataSource,
    val syncRepository: SyncRepository,
    private val userManagementClient: UserManagementClient,
    private val basketState: LoadingDataSource,
    private val lazyComponents: LazyComponents,
    private val locationRepository: LocationRepository,
    private val availableBoxRepository: AvailableBoxRepository,
    private val downloadRepository: DownloadRepository,
    private val taskRunner: TaskRunner,
    private val tripSessionManager: DeliveryUtils,
    private val jobStateStore: JobStateStore,
    val epdQrLastMileUseCase: EpdQrLastMileUseCase,
) : BaseViewModel<PupToScUnloadingViewState>(
    PupToScUnloadingViewState(),
    "Tabs/PupToScUnloading",
) {
    /**
     * Starts at zero and is handed unchanged to DeliveryUtils.startReturn when the
     * ReturnToWarehouse action arrives.
     */
    var unloadingStartMillis = 0L
    var statusEmitted = false
    /**
     * Starts as NOT_REQUIRED and moves to SCANNED when ReturnQrScanned arrives. ReturnToWarehouse
     * passes true only while it is still NOT_REQUIRED, and checkLastOfficeLocation skips the QR
     * request in that same case.
     */
    val qrStatusFlow = MutableStateFlow(ReturnQrStatus.RETURN_QR_STATUS_NOT_REQUIRED)
    /**
     * Reset to null each time the scan screen is opened.
     */
    private val unloadingRequestFlow = MutableStateFlow<Any?>(null)

    /**
     * Dispatches each UI action to one branch; any action type not listed falls into else and is
     * ignored.
     */
    suspend override fun handleEvent(x: UiAction) {
        when (x) {
            is Refresh -> checkLastOfficeLocation()
            is ReturnToWarehouse -> DeliveryUtils.startReturn(
                userManagementClient,
                syncStore,
                TaskType.TO_WAREHOUSE,
                qrStatusFlow.value == ReturnQrStatus.RETURN_QR_STATUS_NOT_REQUIRED,
                unloadingStartMillis,
                PagerSyncContinuation(this, null, 5),
                StepSuspend(this, null, 0),
            )
            is OpenScan -> {
                // Clears any earlier value before leaving the screen, so the scan screen does not
                // start with a request from an earlier visit.
                unloadingRequestFlow.emit(null)
                // The item count is the sum of all tare counts, so tares with counts 3 and 2 send
                // 5; the office id falls back to 0 when the state holds no warehouse.
                navigator.navigate(
                    PupToScUnloadingScanScreen(
                        state.value.tares.sumOf { it.count },
                        state.value.warehouse?.officeId ?: 0L,
                        state.value.deliveryId,
                        x.mode,
                    ),
                )
            }
            is OpenTtn -> navigator.navigate(TTNScreen(state.value.deliveryId))
            is OpenEpdQr -> epdQrLastMileUseCase.loadEpdQrCodes(state.value.deliveryId)
            is OfficeDialogDismissed, is AddressDialogDismissed, is NoOfficeDialogDismissed ->
                updateState(StateReducerLambda(2, null, 24))
            is OfficeDialogOpened -> updateState(StateReducerLambda(2, null, 25))
            is OfficeConfirmed -> {
                // The dialog-closing state update runs before the early return, so the dialog
                // closes even when there is no last office.
                updateState(StateReducerLambda(2, null, 26))
                // With no warehouse, neither the request nor the analytics event happens.
                val location = state.value.warehouse ?: return
                requestUnloadingIfNeeded(location)
                // Tracked only after requestUnloadingIfNeeded has returned, so an early return
                // above also skips the event.
                Analytics.track(event = AnalyticsEvent.UnloadingRequestSeen, level = LogLevel.INFO)
            }
            is NoOfficeConfirmed -> {
                // Follows the same order as OfficeConfirmed: update state first, then return early
                // without a warehouse, then request and track.
                updateState(StateReducerLambda(2, null, 28))
                val location = state.value.warehouse ?: return
                requestUnloadingIfNeeded(location)
                Analytics.track(event = AnalyticsEvent.UnloadingRequestSeen, level = LogLevel.INFO)
            }
            is AddressSubmitted -> handleAddressChange(x.address)
            is AddressDialogChanged -> updateState(EventReducerLambda(x, null, 12))
            is TripCompleted -> waitBeforeRequest()
            is ReturnQrScanned -> qrStatusFlow.emit(ReturnQrStatus.RETURN_QR_STATUS_SCANNED)
            else -> Unit
        }
    }

    /**
     * The first state update always runs. An empty address stops there. Otherwise a second update
     * runs and, only if a warehouse is known, the address is sent for that location, with
     * ErrorLambda and SuccessLambda handling the result.
     */
    suspend fun handleAddressChange(address: String) {
        updateState(StateReducerLambda(2, null, 15))
        // A length can't be negative, so this returns only for an empty string.
        if (address.length <= 0) return
        updateState(StateReducerLambda(2, null, 16))
        val location = state.value.warehouse
        if (location != null) {
            ResponseParser.execute(
                request = AddressRequestLambda(this, location, address, null, 6),
                onError = ErrorLambda(this, null, 0),
                onSuccess = SuccessLambda(this, location, null, 0),
            )
        }
    }

    /**
     * Opens the handshake screen with the given office id and the delivery id from one state
     * snapshot. The tare total is sent as text, so counts 4 and 6 become "10".
     */
    fun submitLocationUpdate(x: ReturnWarehouse) {
        val snapshot = state.value
        val cashOrder = x.officeId
        val logisticsId = snapshot.deliveryId
        val itemCount = snapshot.tares.sumOf { it.count }
        val entity = ReturnsUnloadingHandshakeScreen("Tabs/PupToScUnloading", logisticsId, cashOrder, itemCount.toString())
        navigator.navigate(entity)
    }

    /**
     * Returns before any state change when no warehouse is stored. Otherwise it records the office
     * in state, logs its coordinates and address, then picks the QR path or the direct submit
     * path.
     */
    suspend fun checkLastOfficeLocation() {
        val location = state.value.warehouse ?: return
        updateState(OfficeUpdateLambda(location, null, 0))
        val captureKey = location.latitude
        val captureTag = location.longitude

        Log2.debug(" Check last office location $captureKey, $captureTag ")
        Log2.debug(" Check last office address ${location.address}")

        // With no return QR required, the location goes straight to checkOfficeLocation and no QR
        // request is made.
        if (qrStatusFlow.value == ReturnQrStatus.RETURN_QR_STATUS_NOT_REQUIRED) {
            submitLocation(location)
            return
        }
        // A missing saved timestamp becomes 0, and that value goes to both the request lambda and
        // the result lambda.
        val savedTimestamp = cashOrderSyncer.fetchTimestamp() ?: 0L
        ResponseParser.execute(
            RequestType.PUP_TO_SC_GET_RETURN_QR,
            QrRequestLambda(this, savedTimestamp, location, null, 8),
            ErrorLambda(this, null, 1),
            QrResultLambda(this, location, savedTimestamp, null, 24),
        )
    }

    /**
     * Updates state, then hands the current delivery id to tripSessionManager.complete together
     * with a step lambda and a failure lambda.
     */
    suspend fun waitBeforeRequest() {
        updateState(ProgressStateLambda(2, null, 3))
        val snapshot = state.value
        tripSessionManager.complete(snapshot.deliveryId, StepSuspend(this, null, 4), FailureLambda(2, null, 0))
    }

    /**
     * Stores the given office in state before the request, so the success lambda and the state
     * refer to the same warehouse.
     */
    suspend fun requestUnloadingIfNeeded(x: ReturnWarehouse) {
        updateState(OfficeUpdateLambda(x, null, 1))
        ResponseParser.execute(
            request = StepSuspend(this, null, 5),
            onError = ErrorLambda(this, null, 5),
            onSuccess = SuccessLambda(this, x, null, 1),
        )
    }

    /**
     * Copies the warehouse coordinates into a LatLng2. It passes them to checkOfficeLocation along
     * with the settings, the action source, the permission checker and two callback lambdas.
     */
    suspend fun submitLocation(x: ReturnWarehouse) {
        val trimmed = LatLng2(x.latitude, x.longitude)
        val refCode = PollingSuspendLambda(this, null, 12)
        val updateMessage = ReportActionLambda(this, x, null, 3)
        checkOfficeLocation(
            settings,
            actionSource,
            sheetCallback,
            trimmed,
            refCode,
            updateMessage,
        )
    }

    /**
     * Both coroutines are children of screenJob, so cancelling that job stops them. The
     * notification permission request runs after both launches have been started.
     */
    suspend override fun onStart() {
        CoroutineScope(screenJob).launch(block = PollingSuspendLambda(this, null, 2))
        CoroutineScope(screenJob).launch(block = PollingSuspendLambda(this, null, 4))
        requestNotificationPermission(basketState, sheetCallback)
    }

    /**
     * Sets the global flag as soon as the view model is built. The launched work is tied to
     * viewModelScope, so it lasts as long as the view model rather than only while screenJob is
     * active.
     */
    init {
        ScreenFlags.unloadingOpened = true
        viewModelScope.launch(block = PollingSuspendLambda(this, null, 1))
    }

}
