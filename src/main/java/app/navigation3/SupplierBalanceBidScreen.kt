package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One bid of the supplier's balance. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.SupplierBalanceBidScreen")
data class SupplierBalanceBidScreen(val ropId: Int) : BalanceScreenRoute
