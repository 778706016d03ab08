package api.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset may be sent or omitted.
 */
@Serializable
data class DocumentInfoRequest(
    val number: String? = null,
    val issuedAt: String? = null,
    val country: String? = null
)
