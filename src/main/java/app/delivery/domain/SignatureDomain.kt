/*
 * Serializable signature entry for one freelancer, with an optional name, action and signing time.
 */
package app.delivery.domain

import kotlinx.serialization.Serializable

@Serializable
data class SignatureDomain(
    val freelancerId: Long,
    val freelancerName: String?,
    val action: AcceptanceStatus?,
    val signedAt: String?,
)
