package app.clientgateway.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so callers check uploadUrl before uploading.
 */
@Serializable
data class TareDefectPresignResponse(
    @JvmField @SerialName("upload_url") val uploadUrl: String? = null,
    @JvmField @SerialName("object_key") val objectKey: String? = null,
    @JvmField @SerialName("expires_at") val expiresAt: String? = null,
) {
    /**
     * Decoding constructor of [TareDefectPresignResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, uploadUrl: String?, objectKey: String?, expiresAt: String?) : this(
        uploadUrl,
        objectKey,
        expiresAt,
    )
}
