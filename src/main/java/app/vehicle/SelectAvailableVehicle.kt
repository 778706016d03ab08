/*
 * A UI action carrying the waybill item chosen as the vehicle.
 */
package app.vehicle

import app.core.coroutines.UiAction
import ui.state.WaybillItem

data class SelectAvailableVehicle(val selectedVehicle: WaybillItem) : UiAction
