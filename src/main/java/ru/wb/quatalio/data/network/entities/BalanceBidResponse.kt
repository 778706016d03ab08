package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Сетевая модель ставки баланса из API.
 */
@Serializable
data class BalanceBidResponse(
    @SerialName("rop_id")
    val ropId: Int? = null,

    @SerialName("create_dt")
    val createDt: String? = null,

    @SerialName("approved_price")
    val approvedPrice: Double? = null,

    @SerialName("rop_status_name")
    val ropStatusName: String? = null,

    @SerialName("supplier_name")
    val supplierName: String? = null,
)
