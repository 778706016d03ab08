/*
 * Wraps a single VehicleResponse under the data key.
 */
package azs.entities

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDataResponse(
    val data: VehicleResponse,
)
