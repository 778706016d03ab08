package app.scanning

import app.cart.model.LoadOperation
import app.cart.model.RoutePoint
import app.checkout.model.HelperUtils
import app.jallavik.AnalyticsTracker
import app.model3.ErrorInfo
import app.packages.allPackages
import app.packages.findPackage
import app.repository.StoreRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import returns.readytoget.sendArrivePoint

/**
 * The courier's unloading scan at a client (ScanUnloadingClientScreen): the package being handed
 * over (the scan id) and the photos chosen for it. One session for the app, as the store is one;
 * it is reset when the courier leaves the scan.
 */
object UnloadScanSession {
    val scanId = MutableStateFlow<String?>(null)
    val selectedPhotoIds = MutableStateFlow<Set<String>>(emptySet())

    /** Forgets the scan and its chosen photos, then calls [onDone]. */
    fun reset(onDone: () -> Unit) {
        scanId.value = null
        selectedPhotoIds.value = emptySet()
        onDone()
    }
}

/** The package id of the running unloading scan, null with none. */
val StoreRepository.scanId: StateFlow<String?> get() = UnloadScanSession.scanId

/** The file names of the photos chosen in the running unloading scan. */
val StoreRepository.selectedPhotoIds: StateFlow<Set<String>> get() = UnloadScanSession.selectedPhotoIds

fun StoreRepository.scanSession(): UnloadScanSession = UnloadScanSession

/**
 * Starts the unloading scan at the stored shipment's route point [pointId]: the scan is of the
 * point's next package to hand over (its id, as findPackage picks it); a running scan is kept.
 * Null when the shipment, the point or an open package is missing.
 */
suspend fun StoreRepository.createScan(pointId: String): String? {
    UnloadScanSession.scanId.value?.let { return it }
    val point = getSummary()?.route?.routePoints?.map { it as RoutePoint }?.firstOrNull { it.id == pointId } ?: return null
    val id = null.findPackage(point.allPackages())?.packageId ?: return null
    UnloadScanSession.scanId.value = id
    return id
}

/**
 * Starts the unloading of the scanned package (this id) at the route point [pointId]: the arrival
 * at the point with [actions] (arrive-at, as the returns send theirs), then the shipment loaded
 * again into the store; [onSuccess] after both, [onError] with the failure of either.
 */
suspend fun String.startUnloadScan(
    pointId: String,
    analytics: AnalyticsTracker,
    store: StoreRepository,
    onSuccess: suspend () -> Unit,
    onError: suspend (Throwable) -> Unit,
    actions: List<LoadOperation>,
) {
    val shipmentId = store.getSummary()?.id ?: return onError(IllegalStateException("no shipment for the scan of $this"))
    var failure: ErrorInfo? = null
    sendArrivePoint(shipmentId, pointId, analytics, store, {
        val error = failure
        if (error != null) onError(IllegalStateException(error.toString()))
        else HelperUtils.fetchShipment(store, analytics, onSuccess) { e -> onError(IllegalStateException(e.toString())) }
    }, { failure = it }, actions)
}
