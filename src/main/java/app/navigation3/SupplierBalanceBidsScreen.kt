package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The supplier's payout bids, all of them (SupplierBalanceBidsViewModel); opened from the balance. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.SupplierBalanceBidsScreen")
data object SupplierBalanceBidsScreen : BalanceScreenRoute
