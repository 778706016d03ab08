package app.pelrarel.response

import app.fms.request.PhotoContext
import app.fms.request.PhotoType
import kotlinx.serialization.Serializable

/**
 * Serialized response photo; downloadUrl, createdDt, type, photoContext and objectKey must be
 * present, expiresAt may be omitted.
 */
@Serializable
data class Photo(
    val downloadUrl: String,

    val expiresAt: String? = null,

    val createdDt: String,

    val type: PhotoType,

    val photoContext: PhotoContext,

    val objectKey: String
)
