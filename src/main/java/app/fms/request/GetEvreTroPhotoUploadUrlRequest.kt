/*
 * Photo upload-URL request body: the act id and photo type may be null, but the photo context is
 * required.
 */
package app.fms.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetEvreTroPhotoUploadUrlRequest(
    @SerialName("act_id") val actId: Long?,
    @SerialName("photo_type") val photoType: PhotoType?,
    @SerialName("photo_context") val photoContext: PhotoContext,
)
