package app.fms.request

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so any of them may be absent when received.
 */
@Serializable
data class File(
    val objectId: String?,
    val fileName: String?,
    val fileType: String?,
    val url: String?,
)
