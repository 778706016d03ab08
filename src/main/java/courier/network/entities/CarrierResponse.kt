/*
 * Holds an optional carrier id, which decodes to null when the key is absent.
 */
package courier.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class CarrierResponse(
    val id: String? = null
)
