/*
 * Serializable account verification status with missing documents and photos, a comment, creation
 * time, and an optional user type read and written through UserTypeSerializer.
 */
package app.order.request

import app.cart.model.VerificationStatus
import kotlinx.serialization.Serializable

@Serializable
data class UserAccountStatus(
    val missingDocuments: List<String>,
    val missingPhotos: List<String>,
    val comment: String,
    @Serializable(with = UserTypeSerializer::class) val userType: UserType?,
    val verificationStatus: VerificationStatus,
    val createdAt: String?,
)
