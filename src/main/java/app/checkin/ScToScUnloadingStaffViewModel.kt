/*
 * Drives the ScToSc unloading staff screen. It loads unloading stages and transport data, tracks
 * which offices have had their QR code scanned, and lets the user close the unloading, open a TTN,
 * download a TTN, or start the route navigator. The state it shares with other code lives in
 * UnloadingFlows: a list of scanned office ids, which this class reads and clears, and a map from
 * office id to a driver-arrived flag, which it reads, fills and clears. Stages fetched from
 * unloadingRepository go into taskListState and are mirrored into the view state's tasks. Work
 * starts in init and onStart, and UI events come in through handleEvent, which sends each one to a
 * private helper.
 */
package app.checkin

import app.account.UserManagementClient
import app.actions.ActionSource
import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.claims.ClaimsCategory
import clock.ClockProvider
import closing.CloseUnloadingEvent
import closing.ResetEvent
import app.ui.common2.UiHelper
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.data.DownloadRepository
import app.coroutines3.ReadyUnloadingDialogController
import app.driver.request.HttpRequester
import app.welnovan.Odometer
import app.delivery3.EpdDocumentSyncer
import errors.OnErrorClickedEvent
import errors.OnErrorDismissedEvent
import app.fetch.FetchConfig
import flows.UnloadingFlows
import app.headers.LazyComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.label.DoppStrings
import app.label.MessageKind
import app.label.TripButton
import app.launchmode.Navigator
import app.logging.Log2
import app.navigation3.NavigatorScreen
import app.navigation3.ScToScUnloadingScreen as ScToScUnloadingFlowScreen
import app.navigation3.TTNScreen
import navigator.pointsOfLatLng
import navigator.toTargetList
import app.cargo2.ResponseParser.execute
import app.office.store.AvailableBoxRepository
import app.ui6.requestNotificationPermission
import app.request3.RequestType
import settings.SettingsStore
import app.model3.ArrivalStatus
import app.request2.SyncRepository
import app.tasks.TaskRunner
import toggles.ToggleRepository
import app.jallavik.AnalyticsTracker
import app.unloading.OfficeItemDelivery
import app.transport2.TransportRequestInfo
import app.model.LatLng2
import warehouses.WarehouseDelivery
import app.prileria.SettingsRepository

/**
 * The view model starts from a default ScToScUnloadingStaffViewState and passes the string key
 * with it to BaseViewModel.
 */
class ScToScUnloadingStaffViewModel(
    private val effectStore: Navigator,
    private val repository: CashOrderSyncer,
    private val userRepository: SyncStore,
    private val analyticsRepository: RemoteDataSource,
    private val deliveryInteractor: ClockProvider,
    private val taskInteractor: FetchConfig,
    private val ttnInteractor: LazyComponents,
    private val driverInteractor: SettingsRepository,
    private val driverRepository: SyncRepository,
    private val tasksRepository: UserManagementClient,
    private val stateStorage: LoadingDataSource,
    private val unloadingRepository: LocationRepository,
    private val resourceProvider: ToggleRepository,
    private val  prileriaRepository: AvailableBoxRepository,
    private val staffRepo: DownloadRepository,
    private val scannerRepository: SettingsStore,
    private val routeRepository: TaskRunner,
    private val transportRepository: PermissionChecker,
    private val navigatorFactory: ActionSource,
    private val messageService: HttpRequester,
    private val analyticsAdapter: AnalyticsTracker,
    private val eventLogger: ReadyUnloadingDialogController,
    private val notificationScheduler: EpdDocumentSyncer,

    ) : BaseViewModel<ScToScUnloadingStaffViewState>(
    ScToScUnloadingStaffViewState(),
    "Tabs/ScToScUnloadingStaffScreenStateKey"
) {
    /**
     * Holds the stages last fetched by syncUnloadingsBySupplierId. The close check reads this
     * directly, and init mirrors it into state.tasks for the navigator.
     */
    private val taskListState = MutableStateFlow(emptyList<OfficeItemDelivery>())
    private val downloadedTtnState = MutableStateFlow<Pair<Long, Int>?>(null)
    private val selectedTtnState = MutableStateFlow<List<LatLng2>?>(null)
    private val pollingDeliveryState = MutableStateFlow<TransportRequestInfo?>(null)
    /**
     * This is true only while openNavigator runs, so a second NavigatorEffectEvent during that
     * time is ignored.
     */
    private val isDialogShown = MutableStateFlow(false)

    private var selectedWarehouseId = 0L
    private var lastRequestTime = 0L
    private var lastDeliveryId: Long? = null
    private var isFirstLaunch = true
    private var isSyncing = false
    private var pollingJob: Job? = null

    init {
        // These three coroutines live in viewModelScope rather than under screenJob, so they are
        // not tied to the onStart launches.
        viewModelScope.launch { handleStaffLoaded() }
        viewModelScope.launch {
            taskListState.collect { tasks -> updateState { copy(tasks = tasks) } }
        }
        viewModelScope.launch {
            // Every new list of scanned office ids rebuilds the warehouse list, so each office's
            // complete flag follows the scans.
            UnloadingFlows.scannedOfficeIds.collect { syncUnloadingsByState() }
        }
    }

    override suspend fun onStart() {
        // This check is awaited before anything else is launched. The syncs below then run
        // concurrently, and their order of completion is not fixed.
        checkDriverArrival()

        CoroutineScope(screenJob).launch { syncTransport() }
        CoroutineScope(screenJob).launch { syncUnloadingsByState() }
        CoroutineScope(screenJob).launch { syncUnloadingsBySupplierId() }
        CoroutineScope(screenJob).launch { markStaffOnlineStatus() }

        requestNotificationPermission(stateStorage, transportRepository)

        CoroutineScope(screenJob).launch { notifyEPD() }

    }

    private suspend fun handleStaffLoaded() {
        // A second transport sync is made only for users whose info marks them as
        // isDriverEmployeeNotLastMile. If the locations or their info are null, nothing happens.
        val user = unloadingRepository.getLocations()
        user?.let { info ->
            if (info.info?.isDriverEmployeeNotLastMile == true) {
                execute(
                    RequestType.SYNC_TRANSPORT,
                    request = { driverRepository.syncTransport() },
                    onError = { },
                    onSuccess = { syncTransport() },
                )
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnRefreshEvent -> {
                launchRefresh()
                checkDriverArrival()
                // A new poller starts only when none exists or the previous one is no longer
                // active, so repeated refreshes never run two pollers at once.
                if (pollingJob?.isActive != true) {
                    pollingJob = viewModelScope.launch { pollTransportRequestInfo() }
                }
                // When fetchState returns null, shipping id 0 is passed.
                notificationScheduler.fetchQrImages(repository.fetchState()?.shippingId ?: 0L)
            }

            is OnSelectWarehouseEvent -> selectItemById(event.id)

            is DownloadTTNViewModelEvent -> downloadTtn(event.deliveryId)

            is OnDownloadTTNEvent -> {
                // The value from fetchTimestamp is used as the delivery id for the TTN screen. If
                // it is null, navigation is skipped and only a debug line is logged.
                val deliveryId = repository.fetchTimestamp()

                if (deliveryId != null) {
                    effectStore.navigate(TTNScreen(deliveryId))
                } else {
                    Log2.debug("ScToScUnloadingStaffViewModel downloadTTN: deliveryId is null")
                }
            }

            ScToScUnloadingCloseEvent -> {
                // Offices whose QR code has not been scanned yet block closing
                val list = taskListState.value.filter { it.id.toInt() !in UnloadingFlows.scannedOfficeIds.value }
                // For example, with tasks for offices 5 and 7 and scanned ids [5], one address
                // remains. The single-office message is used, and it does not include that
                // address. With two or more left, their addresses are joined with ", " into the
                // plural message. When no tasks are loaded, the list is empty and closing goes
                // ahead.
                val listStrings = list.map { it.address }
                if (listStrings.isEmpty()) {
                    // The local loading data is reset before the close request is sent, so it is
                    // cleared even if the request then fails.
                    stateStorage.reset()


                    execute(
                        RequestType.UNLOADING_CLOSE,
                        request = { unloadingRepository.closeUnloading() },
                        onError = { updateState { copy(isProgress = false) } },
                        onSuccess = { resetState() },
                    )
                } else {
                    val postText = if (listStrings.size == 1) {
                        DoppStrings.NeedScanQROnWarehouse
                    } else {
                        DoppStrings.NeedScanQROnWarehouses.format(listStrings.joinToString(", "), )
                    }


                    UiHelper.postLocationDisabledDialog(
                        title = DoppStrings.UnloadingFinishCanNot,
                        subtitle = postText,
                        confirmText = TripButton.Understand,
                    )
                }
            }

            is DismissDialogEvent -> updateState { copy(isPdfViewerDialogShown = false) }

            is CloseUnloadingEvent -> closeUnloading()

            is ResetEvent -> {
                updateState { copy(isProgress = true) }
                resetState()
            }

            is NavigatorEffectEvent -> {

                // This is the re-entry guard. It is set and cleared around openNavigator.
                if (isDialogShown.value) return
                // Each id is turned into a string with Kotlin's nullable toString, so a missing
                // value is sent as the text "null" rather than being left out.
                val supplierId = unloadingRepository.getLocations()?.info?.supplierId.toString()
                val employeeId = unloadingRepository.getLocations()?.info?.driverEmployeeId.toString()
                val userId = unloadingRepository.getLastUpdateTime().toString()
                val prileriaId = repository.fetchTimestamp().toString()
                val driverId = unloadingRepository.getLocations()?.info?.driverId.toString()
                val params = mapOf(
                    "supplier_id" to supplierId,
                    "employee_id" to employeeId,
                    "user_id" to userId,
                    "prileria_id" to prileriaId,
                    "driver_id" to driverId,
                )
                println("\uD83D\uDCCA Analytics Event: navigation_entry_click with params: $params")
                // The analytics event is logged before navigation is attempted, so it is recorded
                // even when openNavigator later shows the location error.
                analyticsAdapter.wbAnalytics.value.logEvent("navigation_entry_click", params)
                openNavigator()

            }

            is OnErrorClickedEvent -> onErrorClicked()

            is OnErrorDismissedEvent -> updateState { copy(deliveryError = null) }

            is ScToScUnloadingStaffChangeQrCodeEvent -> {
                // After a QR code change, scanning may be turned back on and the arrival check for
                // the first scanned office is re-run.
                checkQrRequired()
                checkDriverArrival()
            }

            is ShowEpdWarningEvent -> notificationScheduler.showEpdWarning()
        }
    }

    private suspend fun selectItemById(future: WarehouseDelivery) {
        // Only an office found among the loaded stages is updated. Unknown office ids are ignored.
        val property = taskListState.value.find { it.id == future.officeId }
        val deliveryId = repository.fetchTimestamp()

        property?.let { updateWarehouseDelivery(future, deliveryId)}

    }

    private suspend fun checkDriverArrival() {
        // Only the first scanned office id is checked. With no scans yet, the method logs and
        // returns without a request.
        val stageId = UnloadingFlows.scannedOfficeIds.value.firstOrNull()?.toLong()
        // A missing delivery id is sent as 0.
        val deliveryId = repository.fetchTimestamp() ?: 0L

        if (stageId == null) {
            Log2.debug("The driver did not arrive, the reason is: dstId is null")
            return
        }

        val isArrived = UnloadingFlows.driverArrivedByOffice.value[stageId]

        // The server is asked only while this office has no true entry. Once an arrival is
        // recorded, later calls make no request.
        if (isArrived == false || isArrived == null) {
            execute(
                RequestType.IS_DRIVER_ARRIVED,
                request = { driverRepository.isDriverArrived(deliveryId, stageId) },
                onError = { },
                onSuccess = { arrived: Boolean ->
                    UnloadingFlows.driverArrivedByOffice.emit(
                        UnloadingFlows.driverArrivedByOffice.value + (stageId to arrived)
                    )
                },
            )
        }
    }

    private suspend fun resetState() {
        // Clears both shared flows, so the next collect of scanned ids rebuilds the warehouse list
        // with every office incomplete.
        UnloadingFlows.scannedOfficeIds.emit(emptyList())
        UnloadingFlows.driverArrivedByOffice.emit(mutableMapOf())
        // An Odometer(false) effect is handed to the navigator.
        effectStore.handleEffect(Odometer(false))
    }

    private suspend fun updateWarehouseDelivery(future: WarehouseDelivery, deliveryId: Long?) {
        // The completion toggle is shown at once, and the office becomes the selected one.
        updateState { copy(warehouseDeliveries = warehouseDeliveries.setComplete(!future.complete, future)) }

        // The selected office id is recorded here.
        selectedWarehouseId = future.officeId

        // Selecting an office also turns QR scanning on.
        updateState { copy(scanQrEnabled = true) }
    }

    /**
     * Only the QR bottom sheets turn scanning back on; other sheet types only set the loading flag.
     */
    private suspend fun checkQrRequired() {
        // This reads the sheet type from the current state snapshot. A null sheet falls into the
        // else branch.
        when (state.value.bottomSheet?.type) {
            ArrivalStatus.QR, ArrivalStatus.QR_TOP_UP, ArrivalStatus.QR_UNLOAD -> {
                updateState { copy(scanQrEnabled = true) }
            }

            else -> Unit
        }

        // The loading flag is set for every sheet type, QR or not.
        updateState { copy(isProgress = true) }
    }

    private fun onErrorClicked() {
        // Tapping an error navigates to the unloading flow screen.
        effectStore.navigate(ScToScUnloadingFlowScreen)
    }


    private suspend fun markStaffOnlineStatus() {
        // This is launched from onStart. On success it clears the loading flag.
        execute(
            request = { staffRepo.markStaffOnline() },
            onSuccess = { updateState { copy(isProgress = false) } },
        )
    }

    private suspend fun syncUnloadingsByState() {
        // Saved stages are mapped to warehouse rows that are never disabled. An office is complete
        // when its id, as Int, is among the scanned ids. A null saved list gives an empty list.
        val list = unloadingRepository.getSavedUnloadingStageList()?.map {
            WarehouseDelivery(
                officeId = it.officeId,
                officeName = it.officeName,
                complete = UnloadingFlows.scannedOfficeIds.value.contains(it.officeId.toInt()),
                isDisabled = false
            )
        } ?: emptyList()

        updateState { copy(warehouseDeliveries = list, isProgress = false) }
    }

    private suspend fun syncUnloadingsBySupplierId() {
        execute(
            request = { unloadingRepository.getUnloadingStages() },
            onSuccess = { stages: List<OfficeItemDelivery> -> taskListState.emit(stages) }
        )
    }

    private suspend fun syncTransport() {
        // This is called from onStart and after the transport sync in handleStaffLoaded. It stores
        // the transport and clears the loading flag.
        val transport = driverRepository.fetchTransport()
        updateState {
            copy(transport = transport, isProgress = false)
        }
    }

    private suspend fun openNavigator() {
        isDialogShown.value = true
        try {
            // Both a start point and at least one target from state.tasks are needed. Otherwise a
            // location-error toast is shown, and finally still clears the guard.
            val start = navigatorFactory.startPoint(transportRepository)
            val currentState = state.value
            val targets = currentState.tasks.toTargetList()
            Log2.debug("ScToScUnloadingStaffViewModel openNavigator: start=$start targets=$targets")
            if (start == null || targets.isEmpty()) {
                UiHelper.postToastMessage(message = MessageKind.LocationError, icon = ClaimsCategory.CLAIMS)
                return
            }
            // The start point has no address of its own; the navigator's guidance starts from the
            // current fix, the null point
            val routePoints = pointsOfLatLng(null) + targets.map { it.latLng }
            // Both lists get the same leading entry, so the point at each index matches the
            // address at that index.
            val addressStrings = pointsOfLatLng(null) + targets.map { it.address }
            effectStore.navigate(NavigatorScreen(points = routePoints, addresses = addressStrings, isUnloadingDrive = true))
            // These flags are set only after navigate has been called, and only when a route was
            // built.
            UnloadingFlows.isNavigatorOpened.emit(true)
            UnloadingFlows.isNavigatorPending.emit(false)
            UnloadingFlows.navigatorTransportMode.emit("truck")
        } finally {
            isDialogShown.value = false
        }
    }

    private suspend fun downloadTtn(deliveryId: Int) {
        // The id passed to the TTN download comes from fetchTimestamp.
        val currentDeliveryId = repository.fetchTimestamp()

        // The PDF viewer flag is raised before the request. Here only the success handler lowers
        // it again.
        updateState { copy(isPdfViewerDialogShown = true, isProgress = false) }

        execute(
            request = { ttnInteractor.downloadTtn(currentDeliveryId) },
            onSuccess = {
                updateState { copy(isPdfViewerDialogShown = false, isProgress = false) }
            }
        )
    }

    /**
     * The close request runs first; the local reset follows it only when the close succeeds.
     */
    private suspend fun closeUnloading() {
        execute(
            RequestType.UNLOADING_CLOSE,
            request = { unloadingRepository.closeUnloading() },
            onSuccess = {
                updateState { copy(isProgress = false) }
                resetState()
            }
        )

        // This runs once execute returns. It leaves scanning disabled and the loading flag set
        // after the close attempt.
        updateState { copy(scanQrEnabled = false, isProgress = true) }
    }

    private suspend fun launchRefresh() {
        // A refresh that arrives while another is running returns at once. The finally block
        // clears the flag even if execute throws, so later refreshes are not blocked.
        if (isSyncing) return
        isSyncing = true
        try {
            execute(
                request = { repository.refresh() },
                onSuccess = { updateState { copy(isProgress = false) } })
        } finally {
            isSyncing = false
        }
    }

    private suspend fun pollTransportRequestInfo() {
        if (pollingDeliveryState.value != null) return

        // Re-reads the id every 1000 ms while it is null or 0. Once it is usable, one request is
        // made and the loop ends. For example, if the id becomes 42 on the third read,
        // fetchRouteInfo(42) runs after two delays.
        var deliveryId = repository.fetchTimestamp()
        // Wait until a delivery id is available, then request the transport info once
        while (true) {
            if (deliveryId != null && deliveryId != 0L) {
                execute(
                    RequestType.GET_TRANSPORT_REQUEST_INFO,
                    request = { taskInteractor.fetchRouteInfo(deliveryId!!) },
                    onError = { },
                    // A waybill without a transport request answers null: no destinations.
                    onSuccess = { delivery: TransportRequestInfo? ->
                        updateState {
                            // The view state's destinations are replaced with the destination
                            // offices from the response. A null response, or a null list, gives an
                            // empty list.
                            copy(destinations = delivery?.dstOffices.orEmpty())
                        }
                    }
                )
                break
            }
            delay(1000)
            deliveryId = repository.fetchTimestamp()
        }
    }
    /**
     * Launched from onStart. It shows the same EPD warning as ShowEpdWarningEvent.
     */
    private suspend fun notifyEPD() {
        notificationScheduler.showEpdWarning()
    }
}
