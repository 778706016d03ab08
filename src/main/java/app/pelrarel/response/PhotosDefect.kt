/*
 * Describes a defect photo; only download_url is required, and the expiry, decision time and
 * object key default to null.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhotosDefect(
    @SerialName("download_url") val downloadUrl: String,

    @SerialName("expires_at") val expiresAt: String? = null,

    @SerialName("decided_dt") val decidedDt: String? = null,

    @SerialName("object_key") val objectKey: String? = null
)
