package evretro

import app.delivery.domain.EvreTroCheckDomain
import app.delivery.domain.VehicleInfoDomain
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts input that leaves out any of them.
 */
@Serializable
data class DraftAct(
    val vehicleInfo: VehicleInfoDomain? = null,
    val capturedPhotos: List<String>? = null,
    val latestEvreTroDefectPhotos: List<String>? = null,
    val checks: List<EvreTroCheckDomain>? = null,
    val isFilled: Boolean = false,
    // The point's place on the route; the draft acts are read in this order.
    val order: Int = 0,
)
