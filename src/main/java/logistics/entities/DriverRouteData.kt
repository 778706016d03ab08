package logistics.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * details defaults to null, distinct from an empty list.
 */
@Serializable
@SerialName("ru.wb.api.logistics.data.network.entities.DriverRouteData")
data class DriverRouteData(
    @SerialName("routecar_id") @JvmField val routeId: Long?= null,
    @SerialName("points") val details: List<DriverRouteDetails>?= null,
)
