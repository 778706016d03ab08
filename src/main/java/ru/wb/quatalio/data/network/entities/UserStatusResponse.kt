/*
 * Holds the user status payload, which kotlinx.serialization decodes from snake_case JSON keys.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON still decodes.
 */
@Serializable
data class UserStatusResponse(
    @SerialName("user_type")
    val userType: UserTypeResponse? = null,

    @SerialName("verified")
    val verified: Boolean? = null,

    @SerialName("missing_documents")
    val missingDocuments: List<String>? = null,

    @SerialName("missing_photos")
    val missingPhotos: List<String>? = null,
)
