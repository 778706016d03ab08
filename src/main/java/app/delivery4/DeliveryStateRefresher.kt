/*
 * Recomputes the warehouse unloading screen for the route point given by the view model's start
 * point id, then publishes it through DeliveryStateComposer.composeWarehouse. First it compares
 * the per-point photo serials with the set stored on the view model by the previous call, and adds
 * serials that have vanished to the view model's scannedCounts. Next it derives delivery and
 * return progress, picks the next DeliveryKind and a title, and passes everything to
 * composeWarehouse inside viewModel.updateState. Because each call diffs against serialsByPoint
 * and overwrites it, results depend on the order of calls.
 */
package app.delivery4

import app.common.state.LoadState
import logistics.PackageType
import app.cart.model.PhotoScanBox
import logistics.ScanStatus
import app.cart.model.Shipment
import points.deliveryPackages
import scans.withSerials

/**
 * Declared as an operator invoke, so an instance is called like a function.
 */
class DeliveryStateRefresher(private val viewModel: ScanUnloadingViewModel) {
    suspend operator fun invoke(
        shipment: Shipment?,
        photoScans: List<PhotoScanBox>,
        pickupState: LoadState,
        deliveryState: LoadState,
        returnState: LoadState,
        photoState: LoadState,
        isDraft: Boolean,
        canScanReturns: Boolean,
        photoSerials: Set<String>
    ) {
        val scannedCounts = viewModel.scannedCounts
        val currentShipment = viewModel.shipmentRepository.getShipment()
        // Returns without touching any state if either shipment is missing; the next two lines do
        // the same when there is no route or the start point is not on it.
        if (currentShipment == null || shipment == null) return
        val route = shipment.route ?: return
        val currentPoint = route.points.find { it.id == viewModel.args.startPointId } ?: return

        val scans = photoScans.withSerials(photoSerials)
        // Maps each point id to the set of serials scanned there.
        val serialsByPoint = scans.groupBy { it.pointId }
            .mapValues { (_, pointScans) -> pointScans.map { it.serial }.toSet() }
        val currentPointId = viewModel.currentPointId.value
        val previousSerials = viewModel.serialsByPoint
        // Serials of the current point that were known before but are neither in the new scans nor in the photo serials
        val removedCount = if (currentPointId == null) {
            0
        } else {
            ((previousSerials[currentPointId] ?: emptySet()) - (serialsByPoint[currentPointId] ?: emptySet()) - photoSerials).size
        }
        // For example, previous serials {a,b,c}, new serials {a} and photo serials {b} leave {c},
        // so 1 is added to this point's tally in the shared map.
        if (currentPointId != null && removedCount > 0) {
            scannedCounts[currentPointId] = (scannedCounts[currentPointId] ?: 0) + removedCount
        }
        // Saved so the next call can diff against it; this is replaced even when no current point
        // is set.
        viewModel.serialsByPoint = serialsByPoint

        val deliveryPackages = currentPoint.deliveryPackages()
        val scannedPackages = viewModel.scannedPackages(currentPoint)
        val returnPackages = viewModel.returnPackages(currentShipment, currentPoint)
        val deliveryPhotoPackage = viewModel.nextDeliveryPhotoPackage(deliveryPackages)
        val returnPhotoPackage = viewModel.nextReturnPhotoPackage(returnPackages)
        val needsDeliveryPhoto = deliveryPhotoPackage != null
        // A return photo is needed only after every delivery package is scanned.
        val needsReturnPhoto = returnPhotoPackage != null && deliveryPackages.size - scannedPackages.size == 0
        val remainingDeliveries = deliveryPackages.size - scannedPackages.size
        val returnCount = returnPackages.size
        val scanList = scans.toList()
        val photographedCount = if (currentPointId == null) {
            0
        } else {
            // This counts the current point's scans that succeeded or carry a photo, plus the
            // tally of vanished serials.
            scans.count { it.pointId == currentPointId && (it.status == ScanStatus.SUCCESS || it.photo != null) } +
                (scannedCounts[currentPointId] ?: 0)
        }

        // The first matching branch wins, so a pending delivery photo comes before everything
        // else. For example, with 0 remaining, 2 returns and canScanReturns false, the
        // return-photo branches decide, and the result is null if no return photo is needed. A
        // negative remaining count also ends in null.
        val kind = when {
            needsDeliveryPhoto && photographedCount >= 2 -> DeliveryKind.NEXT_DELIVERY
            needsDeliveryPhoto -> DeliveryKind.PHOTO_DELIVERY
            remainingDeliveries == 0 && returnCount == 0 -> DeliveryKind.FINISH
            remainingDeliveries == 0 && returnCount > 0 && canScanReturns -> DeliveryKind.START_SCAN_RETURNS
            remainingDeliveries > 0 -> DeliveryKind.SCAN_DELIVERY
            needsReturnPhoto && photographedCount >= 2 -> DeliveryKind.NEXT_RETURN
            needsReturnPhoto -> DeliveryKind.PHOTO_RETURN
            else -> null
        }
        val hasReturnPackages = currentPoint.packages.any { it.type == PackageType.RETURN }
        val returnsPending = remainingDeliveries == 0 && returnCount > 0
        // The return package after the current photo one, used only for the NEXT_RETURN title.
        val nextReturnPackage = if (returnPhotoPackage != null) {
            viewModel.nextReturnPhotoPackage(returnPackages - returnPhotoPackage)
        } else {
            null
        }
        // The title tries the label, then the name, then falls back to an empty string.
        val title = if (kind == DeliveryKind.NEXT_RETURN) {
            nextReturnPackage?.label ?: nextReturnPackage?.name ?: ""
        } else {
            returnPhotoPackage?.label ?: returnPhotoPackage?.name ?: ""
        }

        // The composition runs inside the updateState lambda, so the new view state is built there
        // from the values computed above.
        viewModel.updateState {
            DeliveryStateComposer.composeWarehouse(
                shipment = shipment,
                pickupScPhotoState = pickupState,
                deliveryPupLoadState = deliveryState,
                returnState = returnState,
                photoState = photoState,
                isDraftRemote = isDraft,
                kind = kind,
                currentPoint = currentPoint,
                hasReturnPackages = hasReturnPackages,
                deliveryPhotoPackage = deliveryPhotoPackage,
                returnsPending = returnsPending,
                returnPackages = returnPackages,
                scannedPackages = scannedPackages,
                deliveryPackages = deliveryPackages,
                scans = scanList,
                title = title
            )
        }
    }
}
