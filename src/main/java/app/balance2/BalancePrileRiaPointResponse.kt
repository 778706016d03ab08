package app.balance2

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still decodes; callers
 * must handle null for each value. Dates and boxWeight stay raw strings, unparsed here.
 */
@Serializable
data class BalancePrileRiaPointResponse(
    val wseboId: Int? = null,
    val officeId: Int? = null,
    val officeName: String? = null,
    val ttnId: Int? = null,
    val checkDt: String? = null,
    val dateTo: String? = null,
    val isExcess: Boolean? = null,
    val isDeleted: Boolean? = null,
    val shippingId: Int? = null,
    val price: Double? = null,
    val sequence: Int? = null,
    val closeDt: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val countryId: Int? = null,
    val sumOffice: Double? = null,
    val sumBonus: Double? = null,
    val fineSum: Double? = null,
    val boxWeight: String? = null,
    val normTime: Int? = null,
    val avgTime: Int? = null,
    val boxes: List<BalancePrileRiaPointBoxResponse>? = null,
)
