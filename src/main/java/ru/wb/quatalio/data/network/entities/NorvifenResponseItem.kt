/*
 * Holds one decoded item, mapping snake_case JSON keys to camelCase properties; every field is
 * nullable with a null default, so any absent key decodes without error.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NorvifenResponseItem(
    @SerialName("pretension_id") val pretensionId: Long? = null,
    @SerialName("shk_id") val shkId: Long? = null,
    @SerialName("create_dt") val createDt: String? = null,
    val amount: Double? = null,
    val comment: String? = null,
    @SerialName("is_deleted") val isDeleted: Boolean? = null,
    @SerialName("pretension_type") val pretensionType: Int? = null,
    @SerialName("rop_id") val ropId: Long? = null
)
