package app.scan4

import kotlinx.serialization.Serializable

/**
 * A body without scanId decodes with scanId null.
 */
@Serializable
data class UploadScanResponse(
    val scanId: Long? = null,
) {
    companion object
}
