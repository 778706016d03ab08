/*
 * Immutable snapshot of the selection screen, rebuilt by the view model with copy from its flows
 * and button events.
 */
package app.selection

import app.core.coroutines.ViewState
import vehicle.Vehicle

data class SelectionCarViewState(
    val type: VehicleKind,
    val searchQuery: String = "",
    val searchList: List<Vehicle>? = null,
    val vehicles: List<Vehicle> = emptyList(),
    val selectedVehicle: Vehicle? = null,
    val isProgress: Boolean = false,
    val isLoadingSkipButton: Boolean = false,
    val isLoadingConfirmButton: Boolean = false
) : ViewState
