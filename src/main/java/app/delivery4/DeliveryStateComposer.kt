/*
 * Builds the two unloading screen states from values the caller has already gathered, and keeps no
 * state of its own. composeWarehouse works out the screen status, whether the photo action shows,
 * and the box counter text for the warehouse scan screen. composeUnloading starts from an existing
 * ScToPupUnloadingViewState and overwrites office, user, tare, box-count and return-request
 * fields. Both are pure mappings of their arguments, so they can be called in any order and any
 * number of times.
 */
package app.delivery4

import app.courier.model.ReturnQrStatus
import app.model.Country
import entities.ReturnBox
import entities.ReturnRequest
import entities.UserProfile
import ext.isInvalidId
import listing.EmptyListState
import listing.FilledListState
import app.common.state.LoadState
import loadstate.Loading
import loadutil.isLoading
import app.cart.model.PhotoScanBox
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import logistics.RouteTask
import app.cart.model.Shipment
import app.items.DisplayMode
import app.model.UserModel
import office.Office
import operations.OperationKind
import pup.PupInfo
import app.logistics.entities.OperationStatus
import app.error2.IdleScreenState
import screen.NotReadyScreenState
import screen.ReadyScreenState
import app.pelvelor.ReturnTareItem
import app.pelvelor.ReturnTaresBSViewState
import tares.TareSummary
import unloading.BoxCounts
import app.coroutine8.ScToPupUnloadingViewState

object DeliveryStateComposer {
    suspend fun composeWarehouse(
        shipment: Shipment,
        pickupScPhotoState: LoadState,
        deliveryPupLoadState: LoadState,
        returnState: LoadState,
        photoState: LoadState,
        isDraftRemote: Boolean,
        kind: DeliveryKind?,
        currentPoint: RoutePoint,
        hasReturnPackages: Boolean,
        deliveryPhotoPackage: RoutePackage?,
        returnsPending: Boolean,
        returnPackages: List<RoutePackage>,
        scannedPackages: List<RoutePackage>,
        deliveryPackages: List<RoutePackage>,
        scans: List<PhotoScanBox>,
        title: String
    ): ScanUnloadingWarehouseViewState {
        // The checks run in order. A missing route or a loading pickup photo gives Idle even if
        // other loads are running. Otherwise any other load in progress, or a remote draft, gives
        // NotReady. For example, with a route present, the pickup photo done and returnState
        // loading, the result is NotReady.
        val status2 =
            if (shipment.route == null || pickupScPhotoState.isLoading()) IdleScreenState
            else if (deliveryPupLoadState.isLoading() || returnState.isLoading() || photoState.isLoading() || isDraftRemote) NotReadyScreenState
            else ReadyScreenState
        // This is also true for a null kind and for the photo, next and finish kinds, not only for
        // idle ones.
        val isNotScanning = kind != DeliveryKind.SCAN_DELIVERY && kind != DeliveryKind.START_SCAN_RETURNS
        // Missing settings count as photo disabled.
        val photoEnabled = currentPoint.settings?.photoEnabled == true
        // This when has no else branch, so adding a DeliveryKind case makes it non-exhaustive and
        // the build fails until the case is handled here.
        val showPhoto = when (kind) {
            DeliveryKind.SCAN_DELIVERY -> false
            null, DeliveryKind.START_SCAN_RETURNS, DeliveryKind.PHOTO_DELIVERY, DeliveryKind.NEXT_DELIVERY, DeliveryKind.FINISH -> true
            DeliveryKind.NEXT_RETURN -> photoEnabled
            // A point that has return packages shows the photo action even when its photo setting
            // is off.
            DeliveryKind.PHOTO_RETURN -> hasReturnPackages || photoEnabled
        }
        // This is null when no delivery photo is pending, and the view state then gets no package
        // name.
        val packageName = deliveryPhotoPackage?.name
        // While returns are pending only their count is shown, otherwise scanned/total deliveries
        val scBoxes = if (returnsPending) returnPackages.size.toString() else "${scannedPackages.size}/${deliveryPackages.size}"
        // The arguments are positional, so their order must match the
        // ScanUnloadingWarehouseViewState constructor. For example, 3 scanned of 5 deliveries
        // gives "3/5", and 2 pending returns gives "2".
        return ScanUnloadingWarehouseViewState(status2, scans, packageName, title, kind, scBoxes, showPhoto, returnsPending, isNotScanning)
    }

    /**
     * Only the fields named in the copy below are replaced; every other field of localUiState
     * carries over unchanged.
     */
    suspend fun composeUnloading(
        localUiState: ScToPupUnloadingViewState,
        office: Office,
        users: List<UserModel>,
        tares: List<TareSummary>?,
        boxCounts: BoxCounts,
        routeTask: Pair<*, RouteTask?>?,
        profile: UserProfile?,
        returnQrStatus: ReturnQrStatus?,
        isSubmitting: Boolean,
        isClosing: Boolean,
        returnRequests: List<ReturnRequest>,
        returnLoadState: LoadState,
        pup: PupInfo?,
        items: List<Any?>,
        title: String,
        isReturnMode: Boolean,
        returnBoxes: Pair<*, List<ReturnBox>?>?
    ): ScToPupUnloadingViewState {
        // An invalid or zero office code becomes null so that no code text is shown, but
        // officeCodeValue below still receives the raw office.code.
        var code = office.code
        if (code.isInvalidId() || code == 0L) {
            code = null
        }
        val codeText = code?.toString()
        // This takes the first active user whose id matches the office's user, or null if none
        // matches.
        val selectedUser = users.firstOrNull { it.isActive && office.userId == it.id }
        // A null tare list counts as zero. For example, tares with box counts 2 and 3 give 5.
        val tareBoxCount = tares?.sumOf { it.boxCount } ?: 0
        val tareItemCount = tares?.sumOf { it.itemCount } ?: 0
        val usersState = if (users.isEmpty()) EmptyListState else FilledListState
        val tareList = tares ?: emptyList()
        // The sheet is built only when both the route task pair and the return box list are
        // present. An empty box list still yields a sheet with no items, and a null task in the
        // pair is passed through.
        val returnTaresSheet = if (routeTask != null) {
            returnBoxes?.second?.let { boxes ->
                ReturnTaresBSViewState(
                    OperationKind.Unloading,
                    boxes.map { ReturnTareItem(it.id, it.barcode, it.name) },
                    routeTask.second
                )
            }
        } else {
            null
        }
        val country = profile?.account?.region?.country
        // A missing profile, account, region or country counts as allowed; only TAJIKISTAN is
        // excluded.
        val isCountryAllowed = country != Country.TAJIKISTAN
        val isQrScanned = returnQrStatus == ReturnQrStatus.RETURN_QR_STATUS_SCANNED
        val isBusy = isSubmitting || isClosing
        val hasCompletedRequest = returnRequests.any { it.status == OperationStatus.COMPLETED }
        // A request is treated as being created if any request has CREATING status or the return
        // load state equals Loading.
        val isCreatingRequest = returnRequests.any { it.status == OperationStatus.CREATING } || returnLoadState == Loading
        return localUiState.copy(
            officeId = office.id,
            officeCode = codeText,
            officeCodeValue = office.code,
            selectedUser = selectedUser,
            usersState = usersState,
            users = users,
            tareBoxCount = tareBoxCount,
            tareItemCount = tareItemCount,
            scannedBoxes = boxCounts.scanned,
            totalBoxes = boxCounts.total,
            isOfficeActive = office.isActive,
            pup = pup,
            tares = tareList,
            items = items,
            displayMode = DisplayMode.DISPLAY,
            returnTaresSheet = returnTaresSheet,
            isCountryAllowed = isCountryAllowed,
            title = title,
            isQrScanned = isQrScanned,
            isBusy = isBusy,
            hasCompletedRequest = hasCompletedRequest,
            isCreatingRequest = isCreatingRequest,
            isReturnMode = isReturnMode
        )
    }
}
