package app.unloading

import app.checkin.CheckinStatus

/**
 * Office item delivery state
 */
data class OfficeItemDelivery(
    val id: Long,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val reservedBoxes: Int,
    val scannedBoxes: Int,
    val gate: String,
    val state: CheckinStatus
)
