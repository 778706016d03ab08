package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * Fields are nullable without defaults, so each key must be present.
 */
@Serializable
data class GetViolationsUploadFileUrlResponse(
    val uploadUrl: String?,
    val objectKey: String?,
    val expireDt: String?
)
