/*
 * Gives an upload URL for a violation file, with its object key and an expiry kept as raw text.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetViolationsUploadFileUrlResponse(
    @SerialName("upload_url")
    val uploadUrl: String?,
    @SerialName("object_key")
    val objectKey: String?,
    @SerialName("expire_dt")
    val expireDt: String?
)
