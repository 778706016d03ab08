package api.dto

import kotlinx.serialization.Serializable

/**
 * Every field is optional; callers must handle null lists and a null verifiedBySec, which is not
 * false.
 */
@Serializable
data class UserAccountStatusResponse(
    val missingDocuments: List<DocumentMissing>? = null,
    val missingPhotos: List<PhotoMissing>? = null,
    val comment: String? = null,
    val userType: UserTypeResponse? = null,
    val verificationStatus: String? = null,
    val verifiedBySec: Boolean? = null,
    val createdAt: String? = null
)
