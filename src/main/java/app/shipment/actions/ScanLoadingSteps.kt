@file:JvmName("ScanLoadingSteps")

package app.shipment.actions

import app.cargo2.ResponseParser
import app.cart.model.DefectRejectReasonItem
import app.cart.model.LoadOperation
import app.cart.model.PhotoScanBox
import app.cart.model.RoutePackage
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.delivery6.FlowStep
import app.delivery6.OnboardingKind
import app.model.UserModel
import app.photo2.departPoint
import app.shipment.actions2.ShipmentAction

/*
 * The state, events and the completing step of the courier's loading scan (ScanLoadingViewModel),
 * which the first commit names in no file; written with the members the view model reads and sets.
 */

/** The loading scan's state. */
data class ScanLoadingScreenState(
    /** The photos taken at the warehouse (the store's photos of the route point). */
    val photos: List<PhotoScanBox> = emptyList(),
    val isOnline: Boolean = true,
    /** The signed-in user (LocationRepository.observeLocations). */
    val location: UserModel? = null,
    /** The package the photos are taken for. */
    val currentPackageId: String? = null,
    /** The point's packages to load, and those of them already loaded. */
    val packages: List<RoutePackage> = emptyList(),
    val donePackages: List<RoutePackage> = emptyList(),
    /** The pending photos were sent. */
    val isSynced: Boolean = false,
    /** The package the chosen defect was set for, and the defect. */
    val activeOfferId: String? = null,
    val reason: DefectRejectReasonItem? = null,
    /** The defect row can still be changed. */
    val isActive: Boolean = true,
    /** The onboarding sheet shown, if any. */
    val onboardingKind: OnboardingKind? = null,
    val flowStep: FlowStep = FlowStep.SCAN,
    /**
     * The scan's result that the screen's result dialog shows (DeliveryScreens.DefectsScanScreen);
     * the view model asks the completion in its own dialog and sets none (guess).
     */
    val scanSummary: ScanSummary? = null,
) : ViewState

/** The packages scanned, missing and extra of a loading scan, as its result dialog reads them (guess). */
data class ScanSummary(val scanned: List<RoutePackage>, val missing: List<RoutePackage>, val extra: List<RoutePackage>) {
    fun scannedItems(): List<RoutePackage> = scanned
    fun missingItems(): List<RoutePackage> = missing
    fun extraItems(): List<RoutePackage> = extra
}

/** The loading scan's events, as the view model handles them. */
sealed interface ScanLoadingScreenEvent : UiAction {
    /** The top bar's button: the support centre. */
    object BackClick : ScanLoadingScreenEvent
    /** The defect row: the defect reasons sheet. */
    object ShowDefects : ScanLoadingScreenEvent
    /** The packages list of the warehouse. */
    object OpenPackages : ScanLoadingScreenEvent
    /** Load the shipment again. */
    object RefreshRequest : ScanLoadingScreenEvent
    /** The complete-loading button. */
    object LoadSummary : ScanLoadingScreenEvent
    /** The onboarding sheet was closed. */
    object OnboardingDismissed : ScanLoadingScreenEvent
    /** Attach the photos taken to the current package. */
    object ReloadLoading : ScanLoadingScreenEvent
    /** Remove the photo [fileName]. */
    data class DeletePhoto(val fileName: String) : ScanLoadingScreenEvent
    /** The camera has taken the photo into [fileName]. */
    data class ScanItem(val fileName: String) : ScanLoadingScreenEvent
    /** Take a photo of a box. */
    object AddPhotoClick : ScanLoadingScreenEvent
    /** The camera failed to take the photo. */
    object PhotoUploadFailed : ScanLoadingScreenEvent
}

/**
 * The loading is complete (the complete-loading sheet's button): the courier departs from the
 * warehouse with the loaded packages (DEPART_FROM_ROUTE, action LOAD), as the packages list's
 * complete-loading button sends it, and goes on ([onDeparted]: the route map, where the unloading
 * scans after a departure lead too).
 */
internal suspend fun completeLoading(shipmentId: String, pointId: String, onDeparted: suspend () -> Unit) {
    ResponseParser.execute(
        requestType = ShipmentAction.DEPART_FROM_ROUTE,
        request = { departPoint(shipmentId, pointId, listOf(LoadOperation.LOAD)) },
        onSuccess = { onDeparted() },
    )
}
