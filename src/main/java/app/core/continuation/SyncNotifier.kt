/*
 * Records a box whose sync failed by saving a copy of it with SYNC_ERROR status, then shows a
 * short toast built from the error's position and the box id. Type 0 saves it as an unloading
 * transfer that keeps its item type. Any other type saves it as a return-loading transfer with the
 * item type cleared.
 */
package app.core.continuation

import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.coroutines3.TimeoutLevel
import label.Messages.BoxSync
import result.Error
import app.veltavel.SyncStore
import app.ui.common2.UiHelper

class SyncNotifier(
    private val transfer: BoxModel,
    private val syncStore: SyncStore,
    private val type: Int
) {
    suspend operator fun invoke(error: Error) {
        when (type) {
            0 -> {
                syncStore.saveAll(listOf(
                    BoxModel(transfer.transferBoxId, transfer.dstOfficeId, transfer.srcOfficeId, transfer.itemType, SyncStatus.SYNC_ERROR, transfer.scannedDate, transfer.isHandjob, transfer.returnTareType)
                ), TransferType.ScToPupUnloading)
            }
            else -> {
                syncStore.saveAll(listOf(
                    BoxModel(transfer.transferBoxId, transfer.dstOfficeId, transfer.srcOfficeId, null, SyncStatus.SYNC_ERROR, transfer.scannedDate, transfer.isHandjob, transfer.returnTareType)
                ), TransferType.ScToPupReturnLoading)
            }
        }
        // Shown only after saveAll returns, so no toast appears if the save throws.
        UiHelper.postShortToast(BoxSync.format(error.getPosition().toString(), transfer.transferBoxId.toString()), TimeoutLevel.SHORT)
    }
}
