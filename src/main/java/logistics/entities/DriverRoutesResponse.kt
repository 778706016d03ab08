/*
 * Serializable response with an optional DriverRouteData list that is null when absent.
 */
package logistics.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.api.logistics.data.network.entities.DriverRoutesResponse")
data class DriverRoutesResponse(@JvmField val data: List<DriverRouteData>? = null)
