/*
 * Builds the unloading-scan view states and runs two background tasks for that screen. Both state
 * builders turn counts into an "unloaded / total" scanner title and, when a tare kind is selected,
 * fill a bottom sheet listing that kind's boxes with their ids, scan dates and sync statuses.
 * checkDeliveryActs issues one delivery-act request per parameter set. pollScanSink forwards the
 * buffered values on a fixed period until its scope stops being active.
 */
package app.pager.sync

import app.cargo2.ResponseParser
import app.cart.model.ReturnBoxKind
import app.checkout.model.DeliveryInfo
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.coroutines3.EvreTroChecker
import app.coroutines3.MultiSuspendLambda
import app.coroutines3.SuspendLambda2
import app.coroutines3.UpsertDeliveryActsInfoParams
import app.departure.HeadersBuilder
import app.label.OperationType
import app.model.BoxModel
import app.model.SyncStatus
import app.model.UserModel
import app.pup.list.ReturnTareGroup
import app.request3.RequestType
import app.pelvelor.ReturnTaresBSViewState
import app.pelvelor.ReturnTareItem
import app.unloading2.UnloadingScanViewModel
import app.unloading2.UnloadingScanViewState
import app.util.currentDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ks.t_2
import ks.u_2
import ss.c_2

/**
 * Returns a copy of the receiver with a new scanner title, tare list and bottom sheet;
 * bottomSheetDialog is cleared and surveyVersion set to 0 on every call.
 */
internal fun PupToScUnloadingScanViewState.buildReturnTaresState(
    deliveryInfo: DeliveryInfo?,
    tareUnloadedCount: Int,
    attachedCount: Int,
    selectedTareType: ReturnBoxKind?,
    unloadProgress: LoadState,
    officeAddress: String,
    tares: ArrayList<ReturnTareItem>,
    scannedByType: LinkedHashMap<ReturnBoxKind, ArrayList<BoxModel>>
): PupToScUnloadingScanViewState {
        // For example, 3 unloaded tares of 10 attached gives "3 / 10".
        val scannerTitle = "$tareUnloadedCount / $attachedCount"
        var bs: ReturnTaresBSViewState? = null
        if (selectedTareType != null) {
            // A selected kind with no scanned boxes still opens the sheet, only with an empty item
            // list.
            val items = scannedByType[selectedTareType]?.map {
                ReturnTareItem(it.transferBoxId, it.scannedDate, it.syncStatus)
            } ?: emptyList()
            bs = ReturnTaresBSViewState(OperationType.Unloading, items, selectedTareType)
        }
        // closeProgress is true only while unloadProgress equals DefaultSetting, and deliveryId
        // falls back to 0 when there is no delivery info.
        return copy(
            officeAddress = officeAddress,
            scannerTitle = scannerTitle,
            tares = tares,
            returnTaresBS = bs,
            closeProgress = unloadProgress == DefaultSetting,
            bottomSheetDialog = null,
            surveyVersion = 0,
            deliveryId = deliveryInfo?.id ?: 0L
        )
    }

/**
 * Makes one REQUEST_GET_DELIVERY_ACT execute call per element, in list order, so an empty list
 * makes none; every call gets the same scannerId, onBoxesLoaded and existingActIds, and the
 * current element goes to both the first and last builders.
 */
internal suspend fun List<UpsertDeliveryActsInfoParams>.checkDeliveryActs(
    scannerId: EvreTroChecker,
    onBoxesLoaded: Function1<Any?, Any?>,
    existingActIds: List<Long>
) {
    forEach {
        ResponseParser.execute(
            RequestType.REQUEST_GET_DELIVERY_ACT,
            MultiSuspendLambda(scannerId, it, null as Continuation<Any?>?, 1),
            SuspendLambda2(2, null as Continuation<Any?>?, 8),
            HeadersBuilder(
                scannerId,
                it,
                onBoxesLoaded,
                existingActIds,
                null as Continuation<Any?>?, 12
            )
        )
    }
}

// Every 30 seconds, while the scope is active, sends the buffered values under the lock and clears the buffer.
internal suspend fun CoroutineScope.pollScanSink(
    scanSinkConfig: c_2,
    driverLabeledValue: ArrayList<Any>,
    scanSink: u_2
) {
    // Reading isActive before the first delay means an already inactive scope skips the loop
    // entirely, and the first send happens only after a full 30 seconds.
    var isLoop = isActive
    while (isLoop) {
        delay(30000L)
        scanSinkConfig.b()
        try {
            // toList() gives the sink a snapshot, so the clear below cannot empty what was sent.
            // If the send throws, the buffer is not cleared, a(null) still runs, and the exception
            // ends the loop.
            driverLabeledValue.toList().takeIf { it.isNotEmpty() }?.let {
                (scanSink as t_2).d.g(it)
            }
            driverLabeledValue.clear()
        } finally {
            scanSinkConfig.a(null)
        }
        isLoop = isActive
    }
}

/**
 * Builds a new state rather than a copy: countryOfWork, prileriaId, returnBoxes and both list
 * states carry over from the receiver, and the rest comes from the arguments.
 */
internal fun UnloadingScanViewState.buildUnloadingScanState(
    deliveryInfo: DeliveryInfo?,
    rawUnloadedBoxes: List<BoxModel>,
    userModel: UserModel?,
    viewModel: UnloadingScanViewModel,
    selectedTareType: Pair<*, *>?,
    unloadedCount: Int,
    totalCount: Int,
    officeAddress: String
): UnloadingScanViewState {
        // A route id of -1 means there is no route.
        val routeId = deliveryInfo?.routeId?.takeIf { it != -1L }?.toString()

        // Boxes with no tare type count as RETURN. The LinkedHashMap keeps groups in the order
        // each kind first appears.
        val scannedByType = LinkedHashMap<ReturnBoxKind, ArrayList<BoxModel>>()
        for (box in rawUnloadedBoxes) {
            val type = box.returnTareType ?: ReturnBoxKind.RETURN
            scannedByType.getOrPut(type) { ArrayList() }.add(box)
        }

        val scannerTitle = "$unloadedCount / $totalCount"

        // A group of 4 boxes, 3 SYNC_SUCCESS and 1 SYNC_ERROR, gives totalTare 4, unloadedTare 3,
        // isWaybillError true and closeProgress false; closeProgress turns true only when every
        // box in the group synced.
        val tares = ArrayList<ReturnTareGroup>().also { list ->
            scannedByType.forEach { (type, boxes) ->
                list.add(
                    ReturnTareGroup(
                        date = currentDate(),
                        countryOfWork = userModel?.status?.userType?.countryOfWork,
                        requestCreatedAt = viewModel.request.createdAt,
                        tareType = type,
                        totalTare = boxes.size,
                        unloadedTare = boxes.count { it.syncStatus == SyncStatus.SYNC_SUCCESS },
                        isWaybillError = boxes.any { it.syncStatus == SyncStatus.SYNC_ERROR },
                        closeProgress = boxes.size == boxes.count { it.syncStatus == SyncStatus.SYNC_SUCCESS }
                    )
                )
            }
        }

        // The pair's second value must be a ReturnBoxKind or the cast throws. The RETURN filter
        // also takes untyped boxes, which matches the grouping above.
        val returnTaresBS = selectedTareType?.let { pair ->
            val type = pair.second as ReturnBoxKind
            val sheetBoxes = rawUnloadedBoxes.filter {
                if (type == ReturnBoxKind.RETURN) {
                    it.returnTareType == null || it.returnTareType == ReturnBoxKind.RETURN
                } else {
                    it.returnTareType == type
                }
            }
            ReturnTaresBSViewState(
                OperationType.Unloading,
                sheetBoxes.map { box ->
                    ReturnTareItem(
                        box.transferBoxId,
                        box.scannedDate,
                        box.syncStatus
                    )
                },
                type
            )
        }

        return UnloadingScanViewState(
            countryOfWork = countryOfWork,
            scannerTitle = scannerTitle,
            routeId = routeId,
            prileriaId = prileriaId,
            warehouseAddress = officeAddress,
            returnBoxes = returnBoxes,
            returnTares = tares,
            returnBoxesListState = returnBoxesListState,
            returnTaresListState = returnTaresListState,
            returnTaresBS = returnTaresBS
        )
    }
