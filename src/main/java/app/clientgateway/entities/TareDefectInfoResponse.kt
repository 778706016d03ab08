package app.clientgateway.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One defect recorded on a tare, as the server lists it in [TareDefectInfosResponse]: its id,
 * creation time, comment, defect type names, and photo names under a base URL.
 */
@Serializable
data class TareDefectInfoResponse(
    val id: Long? = null,
    @SerialName("created_at") val createdAt: Long? = null,
    val comment: String? = null,
    @SerialName("defect_types") val defectTypes: List<String>? = null,
    val photos: List<String>? = null,
    @SerialName("photo_base_url") val photoBaseUrl: String? = null,
)
