/*
 * Verification state of a user account: the documents and photos still missing, a comment, the
 * user type, the verification status, the security check flag and the creation time.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key absent from the JSON stays apart from an empty list or
 * false.
 */
@Serializable
data class UserAccountStatusResponse(
    @SerialName("missing_documents") val missingDocuments: List<String>? = null,
    @SerialName("missing_photos") val missingPhotos: List<String>? = null,
    val comment: String? = null,
    @SerialName("user_type") val userType: UserTypeResponse? = null,
    @SerialName("verification_status") val verificationStatus: String? = null,
    @SerialName("verified_by_sec") val verifiedBySec: Boolean? = null,
    @SerialName("created_at") val createdAt: String? = null
)
