/*
 * Builds the unload scan screen state from the scanned boxes. It first works out how many return
 * boxes are required, because each tare item's success flag compares against that number. It then
 * turns the return tare types, the route boxes for this office and all return boxes into list
 * items. Last, it writes the items, the required count and the passed-in flags into the view model
 * in a single updateState call.
 */
package app.pup.unload2

import app.checkout.model.DeliveryInfo
import door.DoorState as ScanLocation
import app.evvelin.EvveLin
import app.model.BoxModel
import app.model.SyncStatus
import app.model.UserModel
import app.model3.UnloadType
import app.courier.model.CurrentTask
import app.pup.list.PupItem
import app.pup.list.RouteItem
import app.pup.list.ReturnTareItem
import app.cart.model.ReturnBoxKind
import app.cart.model.ReturnTare

internal suspend fun PupUnloadScanViewModel.loadReadyRoutes(
    routeBasketProgress: DeliveryInfo,
    routeScannedBoxes: List<BoxModel>,
    pupScannedBoxes: List<BoxModel>,
    evveLinAccess: EvveLin,
    evveLinStatus: ScanLocation,
    isLoadingOpenEvveLinButton: Boolean,
    isEnabledOpenEvveLinButton: Boolean,
    isOpenEvveLinBS: Boolean,
    showNextBS: Boolean,
    screenType: UnloadType,
    showReturnWarningBS: Boolean,
    cargoPlanBS: CurrentTask?,
    returnTaresBS: ReturnTare?,
    requiredReturnBoxesCount: ro.m_2<*, *>,
    alertRequiredReturnBoxesCount: Boolean,
    chooseSourceWarningBS: UserModel?,
) {
    val officeId = args.officeId
    // A route box counts as ready only when it is addressed to this office and its sync status is
    // success or waiting, so failed boxes are left out.
    val routeReadyBoxesCount =
        routeScannedBoxes.count {
            it.destinationOfficeId == officeId && listOf(SyncStatus.SYNC_SUCCESS, SyncStatus.SYNC_WAITING).contains(it.status)
        }
    // The saved count never falls below args.savedBoxesCount: 3 synced boxes with
    // args.savedBoxesCount 5 gives 5, while 7 synced gives 7.
    val routeSavedBoxesCount =
        routeScannedBoxes.count { it.destinationOfficeId == officeId && it.status == SyncStatus.SYNC_SUCCESS }
            .let { savedCount ->
                if (savedCount < args.savedBoxesCount) {
                    args.savedBoxesCount
                } else {
                    savedCount
                }
            }
    // Return boxes are not filtered by office, so any return box with success or waiting status
    // counts as ready.
    val returnReadyBoxes =
        pupScannedBoxes.filter {
            listOf(SyncStatus.SYNC_SUCCESS, SyncStatus.SYNC_WAITING).contains(it.status)
        }
    // without required return tares every scanned return box is required
    val returnRequiredCount =
        if (returnTaresBS != null && returnTaresBS.isRequired) {
            // When tares are required, the count comes from requiredCount, but it drops to 0 when
            // no tare types are listed.
            if (returnTaresBS.returnBoxesTypes.isNotEmpty()) returnTaresBS.requiredCount else 0
        } else {
            returnReadyBoxes.size
        }
    val returnTareItems = if (returnTaresBS != null) {
        // Tare types with a count of 0 or less are dropped. Ready boxes with no tare type are
        // counted as RETURN when matching against each type.
        returnTaresBS.returnBoxesTypes.mapNotNull { boxesType ->
            boxesType.takeIf { it.count > 0 }?.let { type ->
                ReturnTareItem(
                    id = generateId(),
                    countryOfWork = chooseSourceWarningBS?.userModel?.userType?.countryOfWork,
                    officeId = args.officeId,
                    tareType = type.kind,
                    countRequired = type.count,
                    countReady = returnReadyBoxes.filter {
                        (it.returnTareType ?: ReturnBoxKind.RETURN) == type.kind
                    }.size,
                    isError = pupScannedBoxes.any { it.status == SyncStatus.SYNC_ERROR },
                    isSuccess = pupScannedBoxes.count {
                        // Success needs the number of synced boxes to equal the required count
                        // exactly: 4 synced of 4 gives true, while 5 of 4 gives false.
                        it.status == SyncStatus.SYNC_SUCCESS
                    } == returnRequiredCount
                )
            }
        }
    } else {
        emptyList()
    }
    // A missing destination becomes 0L, and boxes whose sync failed show an empty time instead of
    // a formatted scan time.
    val routeItems = routeScannedBoxes.filter { it.destinationOfficeId == args.officeId }.map {
        RouteItem(
            generateId(),
            it.destinationOfficeId ?: 0L,
            it.barcode,
            if (it.status == SyncStatus.SYNC_ERROR) "" else formatDateTime(it.scannedAt),
            it.status
        )
    }
    // Every return box becomes an item whatever its office, formatted the same way as the route
    // items.
    val pupItems = pupScannedBoxes.map {
        PupItem(
            generateId(),
            it.destinationOfficeId ?: 0L,
            it.barcode,
            if (it.status == SyncStatus.SYNC_ERROR) "" else formatDateTime(it.scannedAt),
            it.status
        )
    }
    // isReturnRequired is true only when returnTaresBS is non-null and marked required; a null
    // returnTaresBS gives false.
    updateState { state ->
        state.copy(
            countryOfWork = chooseSourceWarningBS?.userModel?.userType?.countryOfWork,
            screenType = screenType,
            requiredReturnBoxesCount = returnRequiredCount,
            isReturnRequired = returnTaresBS?.isRequired == true,
            evveLinStatus = evveLinStatus,
            isLoadingOpenEvveLinButton = isLoadingOpenEvveLinButton,
            isEnabledOpenEvveLinButton = isEnabledOpenEvveLinButton,
            isOpenEvveLinBS = isOpenEvveLinBS,
            showNextBS = showNextBS,
            showReturnWarningBS = showReturnWarningBS,
            regularBoxes = routeItems,
            returnBoxes = pupItems,
            returnTares = returnTareItems,
        )
    }
}
