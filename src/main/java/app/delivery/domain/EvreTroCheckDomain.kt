/*
 * Describes one serializable check with its needed and actual quantities and the vehicle types it
 * applies to.
 */
package app.delivery.domain

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing factQuantity becomes zero and a missing isSelected becomes true.
 */
@Serializable
data class EvreTroCheckDomain(
    val checkId: Long,
    val checkName: String,
    val checkType: EvreTroCheckType?,
    val factQuantity: Int = 0,
    val neededQuantity: Int?,
    val isSelected: Boolean = true,
    val vehicleTypeIds: List<VehicleType>,
)
