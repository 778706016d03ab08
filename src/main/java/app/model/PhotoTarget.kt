package app.model

import app.delivery.domain.EvreTroType
import app.delivery.domain.VehicleType
import kotlinx.serialization.Serializable

/**
 * Serializable, so vehicleType and photoContext must be serializable too; actId may be null.
 */
@Serializable
data class PhotoTarget(
    val actId: Long?,
    val vehicleId: Long,
    val vehicleType: VehicleType,
    val photoTypes: List<String>,
    val photoContext: EvreTroType
)
