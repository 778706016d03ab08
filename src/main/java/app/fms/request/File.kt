/*
 * Serializable file reference whose id, name and type use snake_case JSON keys; every field is
 * nullable.
 */
package app.fms.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class File(
    @SerialName("object_id") val objectId: String?,
    @SerialName("file_name") val fileName: String?,
    @SerialName("file_type") val fileType: String?,
    val url: String?,
)
