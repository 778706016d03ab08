/*
 * FlowAction carrying the vehicle-malfunction chip view state that was chosen.
 */
package app.evretro

import app.flow2.FlowAction
import ui.state.VehicleMalfunctionChipViewState

internal data class SelectVehicleMalfunctionChip(
    val chip: VehicleMalfunctionChipViewState
) : FlowAction()
