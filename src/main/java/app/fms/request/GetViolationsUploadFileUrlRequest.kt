package app.fms.request

import kotlinx.serialization.Serializable

/**
 * The countFiles key must appear, though its value may be null.
 */
@Serializable
data class GetViolationsUploadFileUrlRequest(
    val countFiles: Int?
)
