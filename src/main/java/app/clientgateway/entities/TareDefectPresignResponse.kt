package app.clientgateway.entities

import gt.h_2

/**
 * Each field defaults to null, so callers check uploadUrl before uploading.
 */
@h_2
data class TareDefectPresignResponse(
    val uploadUrl: String? = null,
    val objectKey: String? = null,
    val expiresAt: String? = null,
)
