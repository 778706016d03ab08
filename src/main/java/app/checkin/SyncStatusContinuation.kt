/*
 * Two private suspend builders turn domain data into UI state copies. buildBasketState maps each
 * delivery office to an OfficeItemDelivery, with checkin counts and a CheckinStatus picked by
 * selection and readiness, then copies BasketState with upload, load and route flags.
 * buildPupToScLoadingState maps each loading item to a PupToScLoadingItemViewState, with synced
 * order counts, return tare groups, distance and a scan prompt, then copies
 * PupToScLoadingViewState with map and button flags. Both read only their arguments and return new
 * state through copy, with no shared state between them.
 */
package app.checkin

import app.cart.model.LogisticsEntry
import app.cart.model.OfficeCategory
import app.checkout.model.DeliveryInfo
import app.checkout.model.DistanceHelper
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.courier.model.TaskStatus
import app.flow10.DisplayMode
import app.flow10.PupToScLoadingItem
import app.flow10.PupToScLoadingViewState
import app.flow10.TabsLoadingViewModel
import app.items.PupToScLoadingItemViewState
import app.items.ReturnTaresItemState
import app.items.ScanPrompt
import app.logistics.entities.OperationStatus
import app.map.model.WBMapViewState
import app.model.BoxModel
import app.model.Country
import app.model.LatLng2
import app.model.RouteOrder
import app.model.RouteState
import app.model.SyncStatus
import app.model.UserModel
import app.transport2.RequestType
import app.transport2.TransportRequestInfo
import app.ui2.UiHelpers
import app.unloading.OfficeItemDelivery
import so.o_2

private suspend fun buildBasketState(
    basket: BasketState,
    deliveryInfo: DeliveryInfo?,
    checkIns: List<BoxModel>,
    uploadMap: Map<Any?, Boolean>,
    transportRequest: TransportRequestInfo?,
    loadState: LoadState,
    userModel: UserModel?,
    operationStatus: OperationStatus,
    syncLoadState: LoadState,
    showAll: Boolean,
    skipLoaded: Boolean,
    readyIds: Set<Long>,
    selectedIds: List<Int>,
): BasketState {
    // A null deliveryInfo or office list gives an empty office list here.
    val offices = deliveryInfo?.offices.orEmpty()
    val offices2 = offices.map { office ->
        val id = office.officeId
        // selectedIds holds Int values, so membership tests use this converted index, while
        // readyIds is checked against the Long id itself.
        val officeIdx = id.toInt()
        val officeCheckins = checkIns.filter { it.dstOfficeId == id }
        // A checkin counts as loaded once scannedDate is set.
        val officeLoadedCheckins = officeCheckins.filter { it.scannedDate != null }
        OfficeItemDelivery(
            officeId = id,
            officeAddress = office.address,
            lat = office.latitude,
            lng = office.longitude,
            totalCheckins = officeCheckins.size,
            currentCheckins = when {
                // Only selected offices show progress: an office with 5 checkins, 3 scanned, shows
                // 3 when selected and 0 otherwise.
                officeIdx in selectedIds -> officeLoadedCheckins.size
                else -> 0
            },
            gate = office.gate,
            uiState = when {
                // Branches are tried in order and the first match wins; this one needs every
                // office selected and this office to equal the value o_2.e1 returns for
                // selectedIds.
                offices.size == selectedIds.size && officeIdx == o_2.e1(selectedIds) -> CheckinStatus.CHECKINS_ONLY_UPLOAD
                // Example: 3 offices, selectedIds [1, 2], office 1, skipLoaded false: the sizes
                // differ, so this branch gives CHECKINS_CAN_LOAD.
                officeIdx in selectedIds && offices.isNotEmpty() && offices.size > 1 && !skipLoaded -> CheckinStatus.CHECKINS_CAN_LOAD
                // Reached only when neither selection rule matched, so a selected office is
                // reported ready only if the earlier branches fail.
                id in readyIds -> CheckinStatus.READY_UPLOAD
                // A selected office marked ready still gets READY_UPLOAD, because the readiness
                // check comes first.
                officeIdx in selectedIds && skipLoaded -> CheckinStatus.NONE
                else -> CheckinStatus.NOT_CHECKINS
            },
        )
    }
    // routeId is kept only for a single-office delivery. The route build error also shows when
    // userModel is null, since null never equals TAJIKISTAN.
    return basket.copy(
        id = deliveryInfo?.id?.toString().orEmpty(),
        offices = offices2,
        routeId = deliveryInfo?.takeIf { it.offices?.size == 1 }?.routeId,
        canLoad = loadState == DefaultSetting,
        isUploadVis = uploadMap.containsValue(true) || listOf<RequestType>().contains(transportRequest?.requestType),
        showRouteBuildError = userModel?.status?.userType?.countryOfWork != Country.TAJIKISTAN,
        isTemporaryDeliveryRoute = operationStatus == OperationStatus.COMPLETED,
        canShowLoadingMessage = operationStatus == OperationStatus.CREATING || syncLoadState == DefaultSetting,
        isInSearchMode = showAll,
    )
}

private suspend fun buildPupToScLoadingState(
    state: PupToScLoadingViewState,
    request: CurrentTask?,
    checkIns: List<PupToScLoadingItem>?,
    items: List<BoxModel>,
    points: ArrayList<LatLng2>,
    location: LatLng2?,
    session: TabsLoadingViewModel,
    statuses: List<RouteOrder>,
    returnEntries: List<LogisticsEntry>?,
    mode: DisplayMode,
    showAll: Boolean,
    skipLoaded: Boolean,
    syncLoadState: LoadState,
): PupToScLoadingViewState {
    // A null checkIns list yields an empty office list through the orEmpty below.
    val offices = checkIns?.map { item ->
        val office = item.office
        // Only orders from this source office that are synced or waiting to sync count toward
        // progress.
        val officeOrders = items.filter { it.srcOfficeId == office.officeId && it.status in listOf(SyncStatus.SYNC_SUCCESS, SyncStatus.SYNC_WAITING) }
        val syncSuccess = officeOrders.filter { it.status == SyncStatus.SYNC_SUCCESS }
        // Stays null when no return entries are given, but becomes an empty list when entries
        // exist and none match this office.
        var tareItemsStates: List<ReturnTaresItemState>? = null
        if (returnEntries != null) {
            // One tare state per kind: entries of kinds A, A, B give totals 2 and 1.
            tareItemsStates = returnEntries.filter { it.officeId == office.officeId }.groupBy { it.kind }.map { entries ->
                val currentReturnTareEntries = officeOrders.filter { it.returnTareType == entries.key }
                // Scanning counts as complete when the orders of this tare type are non-empty and
                // as many as all of the office's successfully synced orders.
                ReturnTaresItemState(
                    officeId = office.officeId,
                    tareType = entries.key,
                    tareTotalNumber = entries.value.size,
                    tareCurrentNumber = currentReturnTareEntries.size,
                    isSelected = false,
                    scanningCompleted = currentReturnTareEntries.isNotEmpty() && currentReturnTareEntries.size == syncSuccess.size,
                )
            }
        }
        // index is shifted to start at one.
        PupToScLoadingItemViewState(
            index = item.index + 1,
            officeId = office.officeId,
            address = office.address,
            openTime = office.openTime,
            closeTime = office.closeTime,
            distance = location?.let {
                // Distance stays null without a known user location.
                DistanceHelper.distanceBetween(Pair(LatLng2(office.latitude, office.longitude), location))
            },
            totalCheckins = office.reservedBoxes,
            currentCheckins = officeOrders.size,
            gate = office.gate,
            returnTares = tareItemsStates,
            isMiniWarehouse = office.officeCategory == OfficeCategory.MiniWarehouse,
            scanPrompt = when {
                // An office with no matched orders prompts the user to report arrival.
                officeOrders.isEmpty() -> ScanPrompt.IM_HERE
                item.state in listOf<RouteState>() -> ScanPrompt.CONTINUE_SCANNING
                else -> ScanPrompt.ALL_LOADING
            }
        )
    }.orEmpty()
    // Rejecting is offered only for an accepted task with no successfully synced item; a null
    // request gives false.
    val showRejectButton = request?.status == TaskStatus.ACCEPTED && items.none { it.status == SyncStatus.SYNC_SUCCESS }
    // The TN button needs a non-null, non-zero last update time and at least one finished route
    // order.
    return state.copy(
        screenType = mode,
        offices = offices,
        mapState = WBMapViewState(
            points = points,
            userLocation = location
        ),
        isInSearchMode = showAll,
        taskNumber = request?.name.orEmpty(),
        itemsExpanded = skipLoaded,
        isShowTnButton = !UiHelpers.isNullOrZero(session.lastUpdateTime) && statuses.any { it.state == RouteState.FINISH },
        isShowUpdateEpdQRWaitingButton = statuses.any { it.epdQRStatus == OperationStatus.CREATING } || syncLoadState == DefaultSetting,
        isShowEpdQRButton = statuses.any { it.epdQRStatus == OperationStatus.COMPLETED },
        showRejectTask = showRejectButton
    )
}
