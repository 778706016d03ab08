/*
 * Response wrapping the defect_infos list, which decodes as null when absent.
 */
package app.clientgateway.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TareDefectInfosResponse(
    @JvmField @SerialName("defect_infos") val defects: List<TareDefectInfoResponse>? = null
)
