package app.dto

import kotlinx.serialization.Serializable

/**
 * Every field is optional and defaults to null, so partial payloads still decode.
 */
@Serializable
data class PropertyResponse(
    val fullAddress: String? = null,
    val officeId: Long? = null,
    val officeName: String? = null,
    val officeType: String? = null,
    val orderNumber: Int? = null,
    val distance: Int? = null,
    val duration: Int? = null,
    val srcOfficeId: Int? = null
)
