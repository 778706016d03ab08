/*
 * Turns one set of delivery, box, scan-record and load-state values into a delivery screen state
 * sent through the view model. A failed load sends an event and stops, and missing delivery info
 * does nothing. Otherwise it may ask the view model to load the office, syncs boxes for
 * non-current offices, rebuilds and emits office items, and saves office states. It then builds
 * counters, the current office's box group and a sorted office list, and sends them in one state.
 * Last it may send a one-time closing notice and post a dialog when no box has been scanned.
 */
package app.coroutine8

import app.cart.model.OfficeCategory
import app.cart.model.RouteData
import common.isNullOrZero
import app.courier.model.ReturnQrStatus
import app.checkout.model.DeliveryInfo
import dialog.DialogButton
import dialog.DialogMessage
import dialog.DialogTitle
import events.ScreenEvent
import app.items.DeliveryViewItem
import listitems.BoxGroupItem
import listitems.OfficeItem
import map.MapViewState
import app.model.BoxModel
import model.ScanRecord
import app.model.SyncStatus
import app.model.UserModel
import scan.ScanMode
import screen.DeliveryScreenState
import app.emit.SortKeyComparator
import app.common.state.LoadState
import state.LoadingFailed
import sync.syncOfficeBoxes
import app.ui.common2.UiHelper

/**
 * Its invoke takes sixteen values in a fixed order, and each call rebuilds the whole screen from
 * them using the shared view model.
 */
internal class SyncTaskCoroutine(private val viewModel: FeedViewModel) : suspend (
    DeliveryInfo?,
    List<BoxModel>,
    List<ScanRecord>,
    RouteData,
    String,
    Pair<*, *>?,
    LoadState,
    Boolean,
    UserModel?,
    LoadState,
    ReturnQrStatus,
    String,
    List<ScanRecord>,
    List<DeliveryViewItem>,
    LoadState,
    Boolean
) -> Unit {

    override suspend fun invoke(
        info: DeliveryInfo?,
        boxes: List<BoxModel>,
        records: List<ScanRecord>,
        routeData: RouteData,
        query: String,
        selectedPair: Pair<*, *>?,
        loadState: LoadState,
        forced: Boolean,
        user: UserModel?,
        boxesLoadState: LoadState,
        returnQrStatus: ReturnQrStatus,
        sessionKey: String,
        scanRecords: List<ScanRecord>,
        extraItems: List<DeliveryViewItem>,
        syncState: LoadState,
        scanMode: Boolean
    ) {
        // A failed load ends the call before any state is emitted or saved.
        if (loadState is LoadingFailed) {
            viewModel.send(ScreenEvent(2, null, 15))
            return
        }
        if (info == null) {
            return
        }
        val currentOfficeId = info.currentOfficeId
        // A null current office id is stored as 0, and the waiting-record check further down
        // compares against this stored value.
        viewModel.currentOfficeId = currentOfficeId ?: 0L
        // The office is loaded only when not yet requested, the current office id and delivery id
        // are non-zero, and user info is present with a null or zero office id.
        if (!viewModel.officeRequested && !isNullOrZero(currentOfficeId)) {
            if (!isNullOrZero(info.id) && user?.userInfo != null) {
                if (isNullOrZero(user.userInfo?.officeId)) {
                    viewModel.loadOffice(info.id, currentOfficeId ?: 0L)
                }
            }
        }

        val otherOfficeIds = info.offices.filter { !it.isCurrent }.map { it.id }
        syncOfficeBoxes(viewModel.boxRepository, viewModel.boxDao, viewModel.storeSyncService, otherOfficeIds)
        // The office items and map state are read back from this flow below, so this emit must
        // come before those reads.
        viewModel.officeItemsFlow.emit(viewModel.buildOfficeItems(routeData, info, boxes))

        // Saved office states are kept for the three most recent deliveries only
        val officeStates = viewModel.officeStates.toMap()
        if (officeStates.isNotEmpty()) {
            val deliveryKey = info.id.toString()
            val saved = viewModel.settingsStore.getSavedOfficeStates()
            val updated = if (saved != null) LinkedHashMap(saved) else LinkedHashMap()
            updated[deliveryKey] = officeStates
            // Keys are removed in insertion order, and re-putting a key that is already saved
            // keeps its old position. With saved keys A, B and C and a new key D, A is removed.
            while (updated.size > 3) {
                updated.remove(updated.keys.first())
            }
            viewModel.settingsStore.saveOfficeStates(updated)
        }

        val offices = viewModel.officeItemsFlow.value?.first ?: emptyList()
        val visibleOffices = offices.filter { !it.isHidden }
        val countedOffices = visibleOffices.filter { !it.isHidden }
        // Sums run over visible offices only. Offices at 3 of 5 and 0 of 4 give 3 scanned of 9.
        val counters = RegularPupCounters(
            countedOffices.sumOf { it.scannedCount },
            countedOffices.sumOf { it.totalCount }
        )
        val mapState = viewModel.officeItemsFlow.value?.second ?: MapViewState()

        val currentOffice = info.offices.firstOrNull { it.isCurrent }
        // Pairs the current office with only its own records, or null when no office is marked
        // current.
        val currentOfficeRecords = if (currentOffice != null) {
            Pair(currentOffice, records.filter { it.officeId == currentOffice.id })
        } else {
            null
        }
        val scanInWarehouse = listOf<ReturnQrStatus>().contains(returnQrStatus)
        val groupItems = if (currentOfficeRecords != null) {
            val office = currentOfficeRecords.first
            // The records already share one office id, so grouping yields at most one group. The
            // query test uses the office name, so the group is kept or dropped as a whole. Four
            // records with three in SYNC_SUCCESS give 3 of 4.
            currentOfficeRecords.second
                .groupBy { it.officeId }
                .filter { viewModel.matchesQuery(office.name, query) }
                .map { (key, value) ->
                    BoxGroupItem(
                        key.toString(),
                        office.id,
                        office.name,
                        if (scanInWarehouse) ScanMode.ScanInWarehouse else null,
                        value.count { it.status == SyncStatus.SYNC_SUCCESS },
                        value.size,
                        boxesLoadState == LoadingFailed,
                        returnQrStatus != ReturnQrStatus.RETURN_QR_STATUS_SCANNED,
                        if (scanInWarehouse) value else emptyList()
                    )
                }
        } else {
            null
        }

        // Offices without scanned boxes come first, each part sorted on its own
        val matchingOffices = visibleOffices.filter { viewModel.matchesQuery(it.name, query) }
        // A scanned count of zero or below puts an office in the first part.
        val emptyOffices = matchingOffices.filter { it.scannedCount <= 0 }.sortedWith(SortKeyComparator(24))
        val scannedOffices = matchingOffices.filter { it.scannedCount > 0 }.sortedWith(SortKeyComparator(25))
        val sortedOffices = emptyOffices + scannedOffices
        val officeItems = sortedOffices.map { office ->
            val officeId = office.id
            // Mini-warehouse and closing offices count scan records for their id in SYNC_SUCCESS
            // or SYNC_WAITING. Two successful, one waiting and one other record give 3.
            val scanned = if (office.officeType != OfficeCategory.MiniWarehouse && office.officeType != OfficeCategory.ClosingPup) {
                office.scannedCount
            } else {
                scanRecords.count { it.pupId == officeId && listOf(SyncStatus.SYNC_SUCCESS, SyncStatus.SYNC_WAITING).contains(it.status) }
            }
            val total = if (office.officeType == OfficeCategory.MiniWarehouse || office.officeType == OfficeCategory.ClosingPup) {
                // When no summary exists, the total falls back to the scanned count, so 3 scanned
                // shows as 3 of 3.
                viewModel.warehouseRepository.getOfficeSummary(officeId)?.totalCount ?: scanned
            } else {
                office.totalCount
            }
            OfficeItem(office.id.toString(), office.label, office.name, office.note, scanned, total, forced, office.officeType)
        }

        val waitingStatuses = setOf(SyncStatus.SYNC_WAITING, SyncStatus.SCAN_WAITING)
        val qrNotRequired = returnQrStatus == ReturnQrStatus.RETURN_QR_STATUS_NOT_REQUIRED
        // A waiting record counts when no return QR is required, or when it belongs to an office
        // other than the current one.
        val hasWaitingRecords = records.any { record ->
            waitingStatuses.contains(record.status) &&
                (qrNotRequired || record.officeId != viewModel.currentOfficeId)
        }
        val hasWaitingScans = scanRecords.any { waitingStatuses.contains(it.status) }
        viewModel.send(
            DeliveryScreenState(
                info,
                offices,
                groupItems,
                counters,
                selectedPair,
                user,
                returnQrStatus,
                hasWaitingRecords,
                hasWaitingScans,
                extraItems,
                syncState,
                mapState,
                officeItems,
                sessionKey,
                scanMode,
                currentOfficeRecords,
                null
            )
        )

        // The flag is set before sending, so the closing notice goes out at most once for this
        // view model.
        if (!viewModel.closingPupNotified) {
            if (info.offices.any { it.officeType == OfficeCategory.ClosingPup }) {
                viewModel.closingPupNotified = true
                viewModel.send(ScreenEvent(2, null, 16))
            }
        }

        // A delivery id of 0 never shows the dialog.
        if (info.id != 0L) {
            if (!info.offices.isEmpty()) {
                var sum = 0;
                for (box in boxes) {
                    sum += box.scannedBoxCount;
                }
                // Any scanned box returns early. Boxes with counts 0 and 0 sum to 0, so the dialog
                // is posted, as it is when the delivery has no offices.
                if (sum != 0) {
                    return
                }
            }
            UiHelper.postCustomDialog(
                DialogTitle.Attention,
                DialogMessage.NoDataFromServer,
                null,
                DialogButton.Update,
                ConnectLambda(viewModel, null, 4),
                null,
                null,
                null,
                false,
                null,
                8108
            )
        }
    }
}
