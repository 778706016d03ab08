/*
 * Holds one balance payment record decoded from JSON, with each snake_case key mapped to a
 * nullable property.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the payload decode without error. The open
 * and close dates stay raw strings until they are parsed later.
 */
@Serializable
data class BalancePaymentResponse(
    @SerialName("driver_name") val driverName: String? = null,
    @SerialName("fine_sum") val fineSum: Double? = null,
    @SerialName("freelancer_id") val freelancerId: Int? = null,
    @SerialName("plan_mileage") val planMileage: Int? = null,
    @SerialName("src_office_name") val srcOfficeName: String? = null,
    @SerialName("total_price") val totalPrice: Double? = null,
    @SerialName("prileria_ext_id") val prileRiaId: Long? = null,
    @SerialName("open_dt") val openDt: String? = null,
    @SerialName("close_dt") val closeDt: String? = null,
)
