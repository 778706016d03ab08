/*
 * Serializable photo download link; only downloadUrl is required, and the other fields may be
 * null.
 */
package app.delivery.domain

import kotlinx.serialization.Serializable

@Serializable
data class LatestEvreTroBrireNiaDomain(
    val downloadUrl: String,
    val expiresAt: String?,
    val decidedDt: String?,
    val objectKey: String?,
)
