package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any subset of keys may be absent when decoded.
 */
@Serializable
data class ItemShortOffice(
    @SerialName("office_id") val officeId: Int? = null,
    @SerialName("office_name") val officeName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    // The office's consignment note on the waybill (ttn_id, as the waybill's full office names it).
    @SerialName("ttn_id") val ttnId: Long? = null
)
