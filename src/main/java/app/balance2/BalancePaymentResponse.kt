/*
 * Decodes one payment row from JSON; open and close times stay unparsed strings.
 */
package app.balance2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings a missing key fails decoding, while an
 * explicit null value is accepted.
 */
@Serializable
data class BalancePaymentResponse(
    @SerialName("driver_name") val driverName: String?,
    @SerialName("fine_sum") val fineSum: Double?,
    @SerialName("freelancer_id") val freelancerId: Int?,
    @SerialName("plan_mileage") val planMileage: Int?,
    @SerialName("src_office_name") val srcOfficeName: String?,
    @SerialName("total_price") val totalPrice: Double?,
    @SerialName("prileria_ext_id") val prileRiaId: Long?,
    @SerialName("open_dt") val openDt: String?,
    @SerialName("close_dt") val closeDt: String?
)
