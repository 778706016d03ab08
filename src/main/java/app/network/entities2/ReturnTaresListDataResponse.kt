/*
 * Decodes one tare-return entry: whether return is required, box types and ids, source office, and
 * current and minimum tare counts.
 */
package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes as null instead of failing.
 */
@Serializable
data class ReturnTaresListDataResponse(
    @SerialName("is_return_required") val isReturnRequired: Boolean? = null,
    @SerialName("return_boxes_types") val returnBoxesTypes: List<ReturnBoxesTypesResponse>? = null,
    @SerialName("return_boxes_ids") val returnBoxesIds: List<Long>? = null,
    @SerialName("src_office_id") val srcOfficeId: Long? = null,
    @SerialName("tare_count") val tareCount: Int? = null,
    @SerialName("min_tare_count") val minTareCount: Int? = null,
)
