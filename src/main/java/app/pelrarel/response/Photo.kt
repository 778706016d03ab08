/*
 * Decodes one stored photo. The download URL, creation time, type and context enums and object key
 * are required, while expires_at may be absent; both times stay raw strings.
 */
package app.pelrarel.response

import app.fms.request.PhotoContext
import app.fms.request.PhotoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Photo(
    @SerialName("download_url")
    val downloadUrl: String,

    @SerialName("expires_at")
    val expiresAt: String? = null,

    @SerialName("created_dt")
    val createdDt: String,

    val type: PhotoType,

    @SerialName("photo_context")
    val photoContext: PhotoContext,

    @SerialName("object_key")
    val objectKey: String
)
