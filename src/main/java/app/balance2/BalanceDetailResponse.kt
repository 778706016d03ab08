package app.balance2

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys decode as null. Callers must null-check the sums and
 * canReopen before doing arithmetic or branching on them.
 */
@Serializable
data class BalanceDetailResponse(
    val prileRiaId: Long? = null,
    val prileRiaOpenDt: String? = null,
    val prileRiaCloseDt: String? = null,
    val prileRiaTypeId: Int? = null,
    val driverName: String? = null,
    val sumPrice: Double? = null,
    val sumFine: Double? = null,
    val sumFineBack: Double? = null,
    val totalPrice: Double? = null,
    val sumBonus: Double? = null,
    val sumOffice: Double? = null,
    val routeCarId: Int? = null,
    val routeCarName: String? = null,
    val canReopen: Boolean? = null
)
