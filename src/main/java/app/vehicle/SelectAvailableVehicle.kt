package app.vehicle

import app.events.VehicleEvent
import ui.state.Vehicle

/**
 * Event carrying the vehicle the driver picked from the available list.
 */
data class SelectAvailableVehicle(val selectedVehicle: Vehicle) : VehicleEvent()
