/*
 * Request body carrying only a nullable count_files value.
 */
package app.fms.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetViolationsUploadFileUrlRequest(
    @SerialName("count_files") val countFiles: Int?
)
