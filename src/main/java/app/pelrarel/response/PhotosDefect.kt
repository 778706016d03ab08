package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * Only downloadUrl is required; the other fields default to null when missing.
 */
@Serializable
data class PhotosDefect(
    val downloadUrl: String,

    val expiresAt: String? = null,

    val decidedDt: String? = null,

    val objectKey: String? = null
)
