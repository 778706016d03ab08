/*
 * Copies one snapshot of task, QR, scan and office data onto a PupLoadingViewState. The
 * constructor captures every input. invoke reads only those inputs plus the current state's
 * warehouse address, so one instance can be applied to whatever state the caller passes in.
 */
package app.booking.state

import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.courier.model.TaskStatus
import app.courier.model.DynamicQrModel
import app.cargo.plan.CargoPlanBSViewState
import app.items.OfficeScanItem
import office.list.ScToPupListItemState
import app.qr.state.DynamicQrBSViewState

class ConversationUpdater(
    private val task: CurrentTask?,
    private val editState: LoadState?,
    private val isDynamicQrShown: Boolean,
    private val qrCode: String?,
    private val isQrForced: Boolean,
    private val qrModel: DynamicQrModel?,
    private val isLongAddress: Boolean,
    private val hideRoundButton: Boolean,
    private val isReservationVisible: Boolean,
    private val scanItems: List<OfficeScanItem>,
    private val canAddScannedCodes: Boolean,
    private val cargoPlanState: CargoPlanBSViewState?,
    private val boxGroups: List<AvailableBoxGroup>,
    private val officeItems: List<ScToPupListItemState>,
) {
    /**
     * A null task gives an unaccepted order with an empty name and number. Fields are editable
     * only when editState equals DefaultSetting. For QR visibility, forced always shows the sheet.
     * Unforced with a null qrModel and a short address also shows it. A non-null qrModel or a long
     * address hides it. The round button needs reservation visible and not hidden.
     */
    operator fun invoke(
        currentState: PupLoadingViewState
    ): PupLoadingViewState = currentState.copy(
        items               = scanItems,
        isOrderAccepted     = task?.status == TaskStatus.ACCEPTED,
        orderName           = task?.name ?: "",
        orderNum            = task?.resolveRouteNum() ?: "",
        canAddScannedCodes  = canAddScannedCodes,
        canEditFields       = editState == DefaultSetting,
        officeScanItems     = boxGroups,
        // The dynamic QR sheet state only exists while it is shown
        dynamicQrViewState  = if (isDynamicQrShown) DynamicQrBSViewState(
            cargoAddress  = currentState.warehouse.address,
            cargoName     = qrCode,
            isVisible     = isQrForced || (qrModel == null && !isLongAddress),
            isLongAddress = isLongAddress
        ) else null,
        canShowRoundButton  = !hideRoundButton && isReservationVisible,
        isReservationVisible = isReservationVisible,
        cargoPlanBSViewState = cargoPlanState,
        scanPrefilterItems  = officeItems
    )
}
