/*
 * Serializable office stop on a route; every field defaults to null, so kotlinx accepts JSON
 * missing any key.
 */
package app.logistics.entities

import kotlinx.serialization.Serializable

@Serializable
data class DriverRouteDetailsModel(
    val officeId: Int? = null,
    val officeName: String? = null,
    val officeCity: String? = null,
    val officeAddress: String? = null,
    val sequence: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
