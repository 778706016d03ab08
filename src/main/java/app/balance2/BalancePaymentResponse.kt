package app.balance2

import kotlinx.serialization.Serializable

/**
 * No field has a default, so with default Json settings every key must be present, even as null. A
 * missing key fails decoding.
 */
@Serializable
data class BalancePaymentResponse(
    val driverName: String?,
    val fineSum: Double?,
    val freelancerId: Int?,
    val planMileage: Int?,
    val srcOfficeName: String?,
    val totalPrice: Double?,
    val prileRiaId: Long?,
    val openDt: String?,
    val closeDt: String?
)
