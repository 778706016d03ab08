/*
 * Serializable status of one document record: id, type, upload and verification status, a comment,
 * and paired required and missing lists for documents and photos.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so partial payloads still decode.
 */
@Serializable
data class DocumentsStatusResponse(
    val id: Long? = null,
    val type: String? = null,
    @SerialName("upload_status") val uploadStatus: String? = null,
    @SerialName("verification_status") val verificationStatus: String? = null,
    val comment: String? = null,
    @SerialName("required_documents") val requiredDocuments: List<String>? = null,
    @SerialName("missing_documents") val missingDocuments: List<String>? = null,
    @SerialName("required_photos") val requiredPhotos: List<String>? = null,
    @SerialName("missing_photos") val missingPhotos: List<String>? = null,
)
