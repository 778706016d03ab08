/*
 * Payload nested in DynamicQrResponse; all eight fields are nullable with null defaults, so any
 * missing key decodes as null.
 */
package tender.entities

import kotlinx.serialization.Serializable

@Serializable
data class PayloadData(
    val app: String? = null,
    val dstOffices: List<Long>? = null,
    val freelancerId: Int? = null,
    val isFreeTrack: Boolean? = null,
    val shipmentId: Int? = null,
    val type: String? = null,
    val warehouseId: Int? = null,
    val prileRiaId: Int? = null
)
