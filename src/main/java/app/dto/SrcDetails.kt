/*
 * Optional office location and identity, with JSON keys spelled as the property names.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class SrcDetails(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val officeId: Long? = null,
    val officeName: String? = null,
    val officeAddress: String? = null
)
