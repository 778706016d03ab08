/*
 * QR response data whose fields all default to null, so each key may be missing from input.
 */
package tender.entities

import kotlinx.serialization.Serializable

@Serializable
data class DynamicQrResponse(
    val initServerTime: String? = null,
    val payload: PayloadData? = null,
    val seed: String? = null,
    val updatePeriod: Int? = null,
)
