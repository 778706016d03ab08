package app.coroutine8

import app.account.UserManagementClient
import androidx.lifecycle.viewModelScope
import app.actions.ActionSource
import app.cart.model.TaskType
import app.checkout.model.ItemShortOfficeModel
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.delivery.state.checkOfficeLocation
import app.delivery.util.DeliveryUtils
import app.delivery3.EpdQrLastMileUseCase
import app.dialogs.address.AddressDialogChanged
import app.dialogs.address.AddressDialogDismissed
import app.dialogs.address.AddressSubmitted
import app.dialogs.office.OfficeConfirmed
import app.dialogs.office.OfficeDialogDismissed
import app.dialogs.office.OfficeDialogOpened
import app.favorites.ActionSuspendLambda
import app.headers.LazyComponents
import app.headers.loadOffices
import app.items.DeliveryViewItem
import app.launchmode.Navigator
import app.model.LatLng2
import app.model.SyncStatus
import app.model.TransferType
import app.model3.ScreenType
import app.model3.SuccessResult
import app.navigation3.ScToPupUnloadingScanScreen
import app.navigation3.ScanLocationQrCodeScreen
import app.newsfeed.StateUpdateLambda
import app.request.executeRequest
import app.request2.OfficeCodeCheck
import app.request2.SyncRepository
import app.returnqr.scan.ReturnQrScanned
import app.ui.common2.UiHelper
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import office.OfficeAction
import settings.SettingsStore

/**
 * The SC-to-PUP unloading at the pick-up points (ScToPupUnloadingScreen), which the ScToPupUnloading
 * flow step and the SC-PUP-SC reservation's Start open. No file holds the class: its suspend state
 * holders in this package name its members, app/newsfeed/StateUpdateLambda (kinds 5 to 28) holds its
 * reducers, and the older generation's DeliveryViewModel shows how the parts meet. The route is the
 * current task's name; the pick-up points are the offices of the stored delivery's waybill
 * (LazyComponents.loadOffices; the stored offices while that fails), each with the unloading's boxes
 * bound for it (the ScToPupUnloading store), scanned / expected. A tap checks the driver's location
 * at the point: near opens its box scan, else the office dialog offers the point's location QR or
 * its code typed in (SyncRepository.checkOfficeCode). The boxes scanned at the points are sent as
 * they wait (DeliveryUtils.syncTask). Once every point is done the finish closes
 * the unloading (DeliveryUtils.closeUnloadingSuspend) and ends the trip's session
 * (DeliveryUtils.endSession).
 */
class ScToPupUnloadingViewModel(
    private val remoteDataSource: RemoteDataSource,
    private val syncStore: SyncStore,
    val navigator: Navigator,
    val cashOrderSyncer: CashOrderSyncer,
    private val lazyComponents: LazyComponents,
    private val syncRepository: SyncRepository,
    private val settings: SettingsStore,
    private val actionSource: ActionSource,
    private val permissionChecker: PermissionChecker,
    private val userManagementClient: UserManagementClient,
    private val epdQrLastMileUseCase: EpdQrLastMileUseCase,
) : BaseViewModel<ScToPupUnloadingViewState>(ScToPupUnloadingViewState(), "Tabs/ScToPupUnloading") {

    /** The waybill's pick-up points with no boxes counted yet. */
    private val points = MutableStateFlow<List<DeliveryViewItem>>(emptyList())
    private val searchQuery = MutableStateFlow("")

    init {
        // The background sync: the boxes scanned at the points (waiting to be sent) go to the server.
        viewModelScope.launch {
            syncStore.observeAll(TransferType.ScToPupUnloading).collect { boxes ->
                if (boxes.any { it.status == SyncStatus.SYNC_WAITING }) {
                    DeliveryUtils.syncTask(userManagementClient, syncStore, TaskType.FROM_WAREHOUSE, state.value.prileriaId, {}, { UiHelper.postToastMessage(message = it) })
                }
            }
        }
    }

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch { loadPickupRoutes() }
        CoroutineScope(screenJob).launch {
            // The store emits only once written, so it starts with no boxes.
            combine(remoteDataSource.observeTask(), points, syncStore.observeAll(TransferType.ScToPupUnloading).onStart { emit(emptyList()) }, searchQuery) { task, points, boxes, query ->
                val pups = points.map { point ->
                    val bound = boxes.filter { it.dstOfficeId == point.officeId }
                    val scanned = bound.count { it.scannedDate != null }
                    point.copy(expectedCount = bound.size, scannedCount = scanned, isFinished = scanned >= bound.size)
                }
                Triple(task?.name, pups, boxes) to pups.filter { it.address.contains(query, ignoreCase = true) }
            }.collect { (loaded, shown) ->
                val (route, pups, boxes) = loaded
                updateState {
                    copy(
                        route = route,
                        pups = pups,
                        pupsList = shown,
                        unloadedBoxes = boxes.count { it.scannedDate != null },
                        totalBoxes = boxes.size,
                        isNotAllBoxesScanned = pups.isEmpty() || pups.any { !it.isFinished },
                    )
                }
            }
        }
    }

    /** The stored delivery's waybill, route and offices; then the waybill's offices as the server has them. */
    suspend fun loadPickupRoutes() {
        val delivery = cashOrderSyncer.fetchState() ?: return
        updateState { copy(prileriaId = delivery.id, routeId = delivery.routeId, isAvia = delivery.isAvia) }
        val stored = delivery.offices.filter { !it.isWarehouse }
        val item = { id: Long, address: String, latitude: Double, longitude: Double ->
            val office = stored.firstOrNull { it.officeId == id }
            DeliveryViewItem(id.toString(), id, address, latitude, longitude, office?.orderNumber, office?.officeCategory, 0, 0, false, false, false, null, null, null, null, office?.pupAccessibility, office?.pupWayInfo, office?.pupImgUrls)
        }
        points.value = stored.map { item(it.officeId, it.address, it.latitude, it.longitude) }
        @Suppress("UNCHECKED_CAST")
        val offices = (lazyComponents.loadOffices(delivery.id) as? SuccessResult)?.value as List<ItemShortOfficeModel>? ?: return
        points.value = offices.filter { office -> delivery.offices.none { it.officeId == office.officeId.toLong() && it.isWarehouse } }
            .map { item(it.officeId.toLong(), it.officeName, it.latitude, it.longitude) }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is PupClicked -> resolveSelection(event.item)
            is ItemSelectedEvent -> handleAction(event.screenType)
            is SearchOpened -> reduce(18)
            is SearchChanged -> setSearchQuery(event.query)
            is SearchClosed -> {
                setSearchQuery("")
                reduce(14)
            }
            is OfficeConfirmed -> {
                val item = state.value.selectedItem ?: return
                reduce(6)
                navigator.navigate(ScanLocationQrCodeScreen(item, state.value.prileriaId, state.value.isAvia, state.value.routeId))
            }
            is OfficeDialogOpened -> updateState { copy(bottomSheetDialog = OfficeAction.INPUT_GEO_CODE) }
            is OfficeDialogDismissed, is AddressDialogDismissed -> reduce(21)
            is AddressDialogChanged -> submitInput(event.text)
            is AddressSubmitted -> checkInputCode(event.address)
            is ReturnQrScanned -> updateState { copy(showReturnQrIsShowedButton = false) }
            is EpdQrClicked -> epdQrLastMileUseCase.loadEpdQrCodes(state.value.prileriaId)
            is FinishClicked -> finishUnloading()
            else -> Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun reduce(kind: Int) =
        updateState(StateUpdateLambda(2, null, kind) as suspend ScToPupUnloadingViewState.() -> ScToPupUnloadingViewState)

    suspend fun handleAction(screenType: ScreenType) = updateState { copy(screenType = screenType) }

    suspend fun setSearchQuery(query: String) {
        searchQuery.value = query
        updateState { copy(searchValue = query) }
    }

    /** The point tapped: near it (or with the geo check off) its box scan opens, else the office dialog. */
    suspend fun resolveSelection(item: DeliveryViewItem) {
        updateState { copy(selectedItem = item) }
        checkOfficeLocation(
            settings, actionSource, permissionChecker, LatLng2(item.latitude, item.longitude),
            onFar = { updateState { copy(bottomSheetDialog = OfficeAction.GEO_ERROR_SC_TO_PUP, geoErrorInputCode = "") } },
            onNear = { emitCurrentItem(item) },
        )
    }

    /** Opens the box scan of the point [item], as the location QR's check does. */
    fun emitCurrentItem(item: DeliveryViewItem) {
        val officeId = item.officeId ?: return
        val state = state.value
        navigator.navigate(
            ScToPupUnloadingScanScreen(
                unloadingId = officeId, prileriaId = state.prileriaId, routeId = state.routeId, officeId = officeId,
                isCompleted = item.isFinished, isPup = true, officeCategory = item.officeCategory, boxCount = item.expectedCount, isAvia = state.isAvia,
            )
        )
    }

    suspend fun submitInput(code: String) = updateState { copy(geoErrorInputCode = code) }

    /** The code typed for the chosen point: when the server names that point, its box scan opens; a refusal shows its message. */
    suspend fun checkInputCode(code: String) {
        val item = state.value.selectedItem ?: return
        if (code.isEmpty()) return
        executeRequest(request = { syncRepository.checkOfficeCode((item.officeId ?: 0L).toInt(), code) }, onSuccess = { answer ->
            if ((answer as OfficeCodeCheck).officeId.toLong() == item.officeId) {
                reduce(7)
                emitCurrentItem(item)
            }
        })
    }

    /**
     * Closes the unloading at the server and ends the trip's session (the task selection); a
     * failure shows as a message. With a point left the early finish opens instead
     * (ActionSuspendLambda kind 19), once the boxes scanned so far are sent.
     */
    suspend fun finishUnloading() {
        if (state.value.isNotAllBoxesScanned) {
            DeliveryUtils.syncTask(userManagementClient, syncStore, TaskType.FROM_WAREHOUSE, state.value.prileriaId, {
                ActionSuspendLambda.run(this, 19)
            }, { UiHelper.postToastMessage(message = it) })
            return
        }
        var failed = false
        DeliveryUtils.closeUnloadingSuspend(userManagementClient, state.value.surveyVersion) {
            failed = true
            UiHelper.postToastMessage(message = it)
        }
        if (!failed) DeliveryUtils.endSession()
    }
}
