package app.mapping2

import kotlinx.serialization.Serializable

/**
 * Transport Office response data.
 *
 * Properties:
 * @property id Transport Office Id
 * @property name Transport Office name
 * @property city Transport Office City
 * @property order Transport Office order
 * @property latitude Transport Office coordinate
 * @property longitude Transport Office coordinate
 */
@Serializable
data class TransportRequestOfficeResponse(
    val id: Long? = null,
    val name: String? = null,
    val address: String? = null,
    val city: String? = null,
    val order: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
