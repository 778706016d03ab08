package api.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an absent list decodes as null, unlike an empty list.
 */
@Serializable
data class DocumentsStatusResponse(
    val id: Long? = null,
    val type: String? = null,
    val uploadStatus: String? = null,
    val verificationStatus: String? = null,
    val comment: String? = null,
    val requiredDocuments: List<String>? = null,
    val missingDocuments: List<String>? = null,
    val requiredPhotos: List<String>? = null,
    val missingPhotos: List<String>? = null,
)
