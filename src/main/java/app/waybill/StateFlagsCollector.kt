/*
 * Turns a waybill and nine request load states into a new WaybillUiState and pushes it to the view
 * model. Three flags come from the waybill's acts, one per check result, and the load states pass
 * through unchanged.
 */
package app.waybill

import app.common.state.LoadState
import app.domain2.CheckResult
import app.domain2.WaybillDomain

class StateFlagsCollector(private val viewModel: ViewWaybillViewModel) :
    suspend (WaybillDomain?, LoadState?, LoadState?, LoadState?, LoadState?, LoadState?, LoadState?, LoadState?, LoadState?, LoadState?) -> Unit {

    // True when the waybill status is active, some act carries the given result and no act key is set
    private fun hasActWithResult(waybill: WaybillDomain?, result: CheckResult): Boolean {
        // For example, an active waybill with acts [FIXED, NOT_FIXED] and hasNonBlankActKey false
        // yields true for FIXED and NOT_FIXED and false for CHANGED. A null waybill, status or
        // acts list, or a set act key, gives false for all three.
        return waybill != null &&
            waybill.status?.isActive() == true &&
            waybill.acts?.any { it.checkResult == result } == true &&
            !waybill.hasNonBlankActKey
    }

    override suspend fun invoke(
        waybill: WaybillDomain?,
        currentWaybillState: LoadState?,
        evreTroChecksState: LoadState?,
        evreTroState: LoadState?,
        openPrileRiaState: LoadState?,
        taskStatusState: LoadState?,
        takeTransportState: LoadState?,
        acceptTaskState: LoadState?,
        acceptVersionState: LoadState?,
        currentTaskState: LoadState?
    ) {
        // Arguments go by position. Here takeTransportState comes ahead of taskStatusState, unlike
        // the order in invoke, and the last slot gets null.
        viewModel.updateState(
            WaybillUiState(
                waybill,
                viewModel,
                hasActWithResult(waybill, CheckResult.CHANGED),
                hasActWithResult(waybill, CheckResult.FIXED),
                hasActWithResult(waybill, CheckResult.NOT_FIXED),
                currentWaybillState,
                evreTroChecksState,
                evreTroState,
                openPrileRiaState,
                takeTransportState,
                taskStatusState,
                acceptTaskState,
                acceptVersionState,
                currentTaskState,
                null
            )
        )
    }
}
