package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so callers check uploadUrl before uploading.
 */
@Serializable(with = TareDefectPresignResponseSerializer::class)
data class TareDefectPresignResponse(
    @JvmField val uploadUrl: String? = null,
    @JvmField val objectKey: String? = null,
    @JvmField val expiresAt: String? = null,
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
