/*
 * Builds the loading screen state from a shipment, its transfers and the current task, then pushes
 * it to the view model through one LoadingStateReducer. A QR payload is made only when a task is
 * present with timeTravel set. Parcels are sorted and split into batches, each paired with its
 * scanned items. Scanned items and transfers are also indexed by parcel id and parent id for
 * lookup.
 */
package app.emit

import app.courier.model.CurrentTask
import courier.Shipment
import parcels.ParcelBatch
import qr.buildQrPayload
import transfer.TransferItem

class ShipmentGroupingCoroutine(
    private val scanLoadingViewModel: ScanLoadingViewModel,
) : suspend (Shipment?, List<TransferItem>, Boolean, CurrentTask?, Boolean, Boolean) -> Unit {
    override suspend fun invoke(
        shipment: Shipment?,
        transfers: List<TransferItem>,
        isLoading: Boolean,
        currentTask: CurrentTask?,
        isClosing: Boolean,
        isLocked: Boolean,
    ) {
        // With a null task, or one without timeTravel, the payload stays null.
        val qrPayload =
            if (currentTask != null && currentTask.timeTravel) {
                buildQrPayload(currentTask.number.toString(), currentTask.timestamp, currentTask.qrModel)
            } else {
                null
            }
        val scanned = scanLoadingViewModel.scannedParcelRepository.getAll()

        // A null shipment gives no batches. Each batch keeps only the scanned items whose parcelId
        // matches one of its parcels; for example, parcels 5 and 7 keep scans of 5 and 7 and drop
        // a scan of 9.
        val batches =
            if (shipment != null) {
                shipment.parcels
                    .sortedWith(ParcelComparator(0))
                    // Parcels without a batch fall into batch 1.
                    .groupBy { it.batchId ?: 1L }
                    .map { (batchId, parcels) ->
                        ParcelBatch(
                            batchId,
                            parcels,
                            false,
                            scanned.filter { item -> parcels.any { item.parcelId == it.id } },
                        )
                    }
            } else {
                emptyList()
            }
        // These indexes are built even when the shipment is null, so scans and transfers stay
        // reachable without batches.
        val scannedById = scanned.groupBy { it.parcelId }
        val transfersByParent = transfers.groupBy { it.parentId }

        scanLoadingViewModel.updateState(
            LoadingStateReducer(
                shipment,
                transfers,
                isLoading,
                qrPayload,
                isClosing,
                currentTask,
                isLocked,
                batches,
                transfersByParent,
                scannedById,
            ),
        )
    }
}
