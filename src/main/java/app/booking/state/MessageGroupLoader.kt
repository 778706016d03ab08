/*
 * Turns a loaded task and its boxes into view-state inputs and applies them to the view model. It
 * first writes the task number, destination id and active flag into shared view model fields. It
 * then builds QR, office grouping, list and scan-count data. All of it goes into a
 * ConversationUpdater, which updateState runs against the current state.
 */
package app.booking.state

import app.courier.model.CurrentTask
import app.common.state.LoadState
import app.courier.model.DynamicQrModel
import app.cargo.plan.CargoPlanBSViewState
import app.items.OfficeScanItem
import app.model.BoxModel
import app.model.SyncStatus
import office.list.ScToPupListItemState
import app.common.state.DefaultSetting

internal class MessageGroupLoader(private val context: PupLoadingScreenViewModel) {

    suspend operator fun invoke(
        task: CurrentTask?,
        boxes: List<BoxModel>,
        hideRoundButton: Boolean,
        editState: LoadState?,
        scanState: LoadState?,
        qrModel: DynamicQrModel?,
        isDynamicQrShown: Boolean,
        isQrForced: Boolean,
        isLongAddress: Boolean,
        cargoPlanState: CargoPlanBSViewState?,
        canAddCodes: Boolean,
    ) = with(context) {
        // A null task resets these fields to 0 and to active, so later reads see defaults rather
        // than values left from an earlier task.
        currentTaskNumber = task?.number ?: 0L
        currentDestinationId = task?.destination?.id ?: 0L
        isCurrentTaskActive = task?.isActive ?: true
        // Only an enabled model produces a code. A null or disabled model leaves qrCode null, and
        // that value becomes the sheet's cargoName.
        val qrCode = if (qrModel?.isEnabled == true) {
            generateDynamicQr(qrModel.code.toString(), qrModel.timestamp, qrModel.format!!)
        } else null
        // Offices are sorted by index before grouping, so groups appear in order of their first
        // office. For example, index 0 in group 2 and index 1 with no group give groups [2, 1].
        // Each group gets the available boxes belonging to any of its offices.
        val availableBoxes = availableBoxRepository.getAvailableBoxes()
        // Offices without a group number fall into group 1
        val boxGroups = task?.offices?.sortedBy { it.index }?.groupBy { it.groupId ?: 1L }?.map { (groupId, offices) ->
            AvailableBoxGroup(groupId, offices, false, availableBoxes.filter { box -> offices.any { it.id == box.officeId } })
        } ?: emptyList()
        // The label i comes from task order before the sort by officeId, so it does not follow
        // displayed order.
        val officeItems = task?.offices?.mapIndexed { i, fullOffice -> ScToPupListItemState(fullOffice, i.toString()) }
            ?.sortedBy { it.officeId } ?: emptyList()
        // Three boxes for an office with one SYNC_ERROR give codesNumber 2.
        val scanItems = task?.offices?.map { fullOffice ->
            OfficeScanItem(
                index       = fullOffice.index,
                codesNumber = boxes.filter { box -> box.officeId == fullOffice.id
                        && box.syncStatus != SyncStatus.SYNC_ERROR }.size,
                officeId    = fullOffice.id,
                address     = fullOffice.address
            )
        } ?: emptyList()
        val canAddScannedCodes = scanState == DefaultSetting || canAddCodes
        // When the check is enabled, an empty allow list permits every destination. Otherwise the
        // task's destination id must be listed.
        val isReservationVisible = if (isDestinationCheckEnabled) {
            if (allowedDestinationIds.isNotEmpty()) allowedDestinationIds.contains(task?.destination?.id) else true
        } else false
        val updater = ConversationUpdater(
            task                 = task,
            editState            = editState,
            isDynamicQrShown     = isDynamicQrShown,
            qrCode               = qrCode,
            isQrForced           = isQrForced,
            qrModel              = qrModel,
            isLongAddress        = isLongAddress,
            hideRoundButton      = hideRoundButton,
            isReservationVisible = isReservationVisible,
            scanItems            = scanItems,
            canAddScannedCodes   = canAddScannedCodes,
            cargoPlanState       = cargoPlanState,
            boxGroups            = boxGroups,
            officeItems          = officeItems,
        )
        // The updater is applied as a transform of whatever state is current when updateState
        // runs.
        updateState { updater(it) }
    }
}
