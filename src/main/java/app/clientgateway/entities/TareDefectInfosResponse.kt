package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Defect info list; null when the server omits it.
 */
@Serializable
data class TareDefectInfosResponse(
    val defectInfos: List<TareDefectInfoResponse>? = null
)
