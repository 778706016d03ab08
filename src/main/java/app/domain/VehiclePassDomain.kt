/*
 * Serializable vehicle pass: office id and name, status, start and end strings.
 */
package app.domain

import kotlinx.serialization.Serializable

@Serializable
data class VehiclePassDomain(
    val officeId: Int,
    val officeName: String,
    val status: VehiclePassStatus,
    val dtStart: String,
    val dtEnd: String
)
