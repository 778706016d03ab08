/*
 * Serializable status of one requisite document: its type, upload and verification state, a
 * comment, and lists of required versus still missing documents and photos.
 */
package app.order.request

import app.cart.model.VerificationStatus
import kotlinx.serialization.Serializable

@Serializable
data class DocumentStatus(
    val id: Long,
    val type: RequisiteType?,
    val uploadStatus: UploadStatus?,
    val verificationStatus: VerificationStatus,
    val comment: String,
    val requiredDocuments: List<String>,
    val missingDocuments: List<String>,
    val requiredPhotos: List<String>,
    val missingPhotos: List<String>,
)
