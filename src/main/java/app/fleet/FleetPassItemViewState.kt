/*
 * Holds one office's vehicle pass status and its end-date string for display.
 */
package app.fleet

import app.domain.VehiclePassStatus

data class FleetPassItemViewState(
    val officeId: Int,
    val officeName: String,
    val status: VehiclePassStatus,
    val dtEnd: String,
)
