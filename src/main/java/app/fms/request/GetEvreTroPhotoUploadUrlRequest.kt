package app.fms.request

import kotlinx.serialization.Serializable

/**
 * Only photoContext is required; actId and photoType may be null.
 */
@Serializable
data class GetEvreTroPhotoUploadUrlRequest(
    val actId: Long?,
    val photoType: PhotoType?,
    val photoContext: PhotoContext,
)
