/*
 * Serializable snapshot of a vehicle's latest record, with its fuel level, defect photos and check
 * results.
 */
package app.delivery.domain

import kotlinx.serialization.Serializable

/**
 * The ids here are Int, while other models use Long for vehicle ids.
 */
@Serializable
data class LatestEvreTroDomain(
    val actId: Int,
    val vehicleId: Int,
    val remainingFuel: Int?,
    val defectPhotos: List<LatestEvreTroBrireNiaDomain>,
    val latestChecks: List<LatestEvreTroCheckDomain>,
    val createdAt: String,
)
