package app.request

import app.cargo.shipment.PackageSizeRequest
import app.cargo.shipment.PackagesSizeRequest
import app.data.AppRepository
import app.shipment.EntrySyncRepository
import request.RequestType

/**
 * The seller's code confirmation of the package sizes (VerifyCargoSizeScreenViewModel): the sizes
 * the driver stored for the point (the package store, as RalraLinPackagesSizeViewModel leaves
 * them) are sent with the code under REQUEST_SEND_PACKAGES. [onSuccess] runs once the server
 * takes them, [onError] after an error (shown as the other requests show theirs). No file held it.
 */
suspend fun confirmCargoSize(
    repository: AppRepository,
    store: EntrySyncRepository,
    shipmentId: String,
    pointId: String,
    code: String,
    onSuccess: suspend () -> Unit,
    onError: suspend () -> Unit,
) {
    val packages = store.loadSecondaryEntries(pointId).map {
        PackageSizeRequest(it.id, it.length.toString(), it.width.toString(), it.height.toString())
    }
    executeRequest(
        RequestType.REQUEST_SEND_PACKAGES,
        request = { repository.sendPackagesSize(PackagesSizeRequest(code, shipmentId, packages)) },
        onError = { onError() },
        onSuccess = { onSuccess() },
    )
}
