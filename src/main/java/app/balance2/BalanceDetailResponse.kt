/*
 * Holds one balance detail record decoded from JSON. Sums for price, fine, fine-back, bonus,
 * office and total are Doubles, and open and close times stay unparsed strings.
 */
package app.balance2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes; callers must
 * null-check each value, including canReopen.
 */
@Serializable
data class BalanceDetailResponse(
    @SerialName("prileria_ext_id") val prileRiaId: Long? = null,
    @SerialName("open_dt") val prileRiaOpenDt: String? = null,
    @SerialName("close_dt") val prileRiaCloseDt: String? = null,
    @SerialName("way_type_id") val prileRiaTypeId: Int? = null,
    @SerialName("driver_name") val driverName: String? = null,
    @SerialName("sum_price") val sumPrice: Double? = null,
    @SerialName("sum_fine") val sumFine: Double? = null,
    @SerialName("sum_fine_back") val sumFineBack: Double? = null,
    @SerialName("total_price") val totalPrice: Double? = null,
    @SerialName("sum_bonus") val sumBonus: Double? = null,
    @SerialName("sum_office") val sumOffice: Double? = null,
    @SerialName("routecar_id") val routeCarId: Int? = null,
    @SerialName("routecar_name") val routeCarName: String? = null,
    @SerialName("can_reopen") val canReopen: Boolean? = null
)
