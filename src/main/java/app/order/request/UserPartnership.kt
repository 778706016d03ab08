/*
 * Serializable partnership record in which every field is required except status, which defaults
 * to AccountStatus.UNSPECIFIED.
 */
package app.order.request

import kotlinx.serialization.Serializable

@Serializable
data class UserPartnership(
    val partnershipId: Long,
    val companyId: Long,
    val companyName: String,
    val companyInn: String,
    val companyPhone: String,
    val status: AccountStatus = AccountStatus.UNSPECIFIED
)
