/*
 * Copies one prepared snapshot of the unloading screen into the view state in a single update
 * call. The constructor receives every value already derived, so update only maps those values
 * onto fields. The phase picks the button title, the button and refresh visibility, and the info
 * block. It also writes the vehicle number into the view model's pendingNumber, which
 * SyncCoordinator.syncEvents passes to the cargo state holder.
 */
package app.dock.flow

import app.common.state.LoadState
import app.label.ActionType
import app.shipment2.PointPlanAggregatePackage
import app.shipment2.Shipment
import app.shipment2.ShipmentState
import app.shipment2.ShipmentState.STATE_ARRIVE_AT_THE_GATE
import app.shipment2.ShipmentState.STATE_FINISH_UNLOAD
import app.shipment2.ShipmentState.STATE_IN_QUEUE_TO_UNLOAD
import app.shipment2.ShipmentState.STATE_ON_THE_WAY_TO_UNLOAD
import app.shipment2.ShipmentState.STATE_WAIT_FOR_UNLOAD
import app.ui.status.LoadingScreenType
import serialization.UnloadingStep

class GateStateUpdater(
    private val viewModel: RalraLinUnloadingViewModel,
    private val state: Shipment,
    private val titleResult: LoadingScreenType,
    private val phase: ShipmentState,
    private val interactive: Boolean,
    private val gateStatus: LoadState,
    private val hasError: Boolean,
    private val subtitleText: String,
    private val flagThree: Boolean,
    private val items: List<PointPlanAggregatePackage>?,
    private val queueKey: String,
) {
    fun update(scope: RalraLinUnloadingViewState) {
        // A missing vehicle or vehicle number becomes an empty string.
        viewModel.pendingNumber = state.vehicle?.vehicleNumber ?: ""
        scope.screenMode.setValue(titleResult)
        scope.unloadingNumber.setValue(state.id)
        scope.warehouseAddress.setValue(state.warehouse?.address ?: "")
        // Only the arrive-at-gate phase gets the IamHere action; every other phase gets
        // StartUnloading, including phases where the button is hidden.
        scope.submitButtonTitle.setValue(
            when (phase) {
                STATE_ARRIVE_AT_THE_GATE -> ActionType.IamHere
                else -> UnloadingStep.StartUnloading
            }
        )
        // Enabled is the inverse of interactive, so passing true disables the button.
        scope.isSubmitButtonEnabled.setValue(!interactive)
        scope.isSubmitButtonProgress.setValue(gateStatus == LoadState.Loading)
        // The button is visible only while on the way to unload or arrived at the gate, and the
        // refresh button shows in every phase except on the way to unload.
        scope.isSubmitButtonVisible.setValue(
            phase in listOf(STATE_ON_THE_WAY_TO_UNLOAD, STATE_ARRIVE_AT_THE_GATE)
        )
        scope.showRefreshButton.setValue(phase != STATE_ON_THE_WAY_TO_UNLOAD)

        scope.isVisibleGateBS.setValue(hasError)

        scope.gateNumber.setValue(subtitleText)
        scope.isVisibleUnloadingFinishBS.setValue(flagThree)
        // Sums packageQty over all packages and shows 0 for a null list, so quantities 3 and 4
        // show "7".
        scope.countOfCargoSpace.setValue(
            (items
                ?.sumOf { it.packageQty } ?: 0)
                .toString()
        )
        // Phases without a branch here, such as on the way to unload, set info to null.
        scope.info.setValue(
            when (phase) {
                STATE_IN_QUEUE_TO_UNLOAD -> {
                    Info(
                        title = UnloadingStep.QueuePosition.format(queueKey),
                        gate = "",
                        subtitle = UnloadingStep.AwaitGateCall
                    )
                }

                STATE_ARRIVE_AT_THE_GATE -> {
                    // With no gate text yet, the driver is asked to check the gate; once
                    // subtitleText holds a gate, that gate is shown with the go-to-gate subtitle.
                    if (subtitleText.isEmpty()) {
                        Info(
                            title = UnloadingStep.CheckGate,
                            gate = "",
                            subtitle = UnloadingStep.AwaitGateCall
                        )
                    } else {
                        Info(
                            title = null,
                            gate = subtitleText,
                            subtitle = UnloadingStep.ToGate
                        )
                    }

                }

                STATE_WAIT_FOR_UNLOAD -> {
                    // The waiting and finished phases always fill the gate field and use a dash
                    // when subtitleText is empty.
                    Info(
                        title = null,
                        gate = subtitleText.ifEmpty { "—" },
                        subtitle = UnloadingStep.AwaitUnloadingAndWarehouseConfirmation
                    )
                }

                STATE_FINISH_UNLOAD -> {
                    Info(
                        title = null,
                        gate = subtitleText.ifEmpty { "—" },
                        subtitle = UnloadingStep.UnloadingFinished
                    )

                }

                else -> null
            }
        )
    }

}
