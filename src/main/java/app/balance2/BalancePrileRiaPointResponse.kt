/*
 * Decodes one point record of a JSON response with kotlinx.serialization, mapping its snake_case
 * keys to camelCase properties through @SerialName and decoding the nested boxes array into
 * BalancePrileRiaPointBoxResponse items. Date and time fields such as check_dt and close_dt, as
 * well as box_weight, are kept as raw strings and are not parsed here.
 */
package app.balance2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalancePrileRiaPointResponse(
    @SerialName("wsebo_id")
    val wseboId: Int? = null,
    @SerialName("office_id")
    val officeId: Int? = null,
    @SerialName("office_name")
    val officeName: String? = null,
    @SerialName("ttn_id")
    val ttnId: Int? = null,
    @SerialName("check_dt")
    val checkDt: String? = null,
    @SerialName("date_to")
    val dateTo: String? = null,
    @SerialName("is_excess")
    val isExcess: Boolean? = null,
    @SerialName("is_deleted")
    val isDeleted: Boolean? = null,
    @SerialName("shipping_id")
    val shippingId: Int? = null,
    val price: Double? = null,
    val sequence: Int? = null,
    @SerialName("close_dt")
    val closeDt: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @SerialName("country_id")
    val countryId: Int? = null,
    @SerialName("sum_office")
    val sumOffice: Double? = null,
    @SerialName("sum_bonus")
    val sumBonus: Double? = null,
    @SerialName("fine_sum")
    val fineSum: Double? = null,
    @SerialName("box_weight")
    val boxWeight: String? = null,
    @SerialName("norm_time")
    val normTime: Int? = null,
    @SerialName("avg_time")
    val avgTime: Int? = null,
    val boxes: List<BalancePrileRiaPointBoxResponse>? = null,
)
