package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One balance charge of a prileRia; the three sums are left out when unknown. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.BalanceDetailScreen")
data class BalanceDetailScreen @JvmOverloads constructor(
    val prileRiaId: Long,
    val type: String,
    val totalPrice: Double? = null,
    val sumOffice: Double? = null,
    val fineSum: Double? = null,
) : BalanceScreenRoute
