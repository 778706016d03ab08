package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Every way sheet line of the supplier's balance (SupplierBalanceDetailsViewModel); opened from the balance. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.SupplierBalanceDetailsScreen")
data object SupplierBalanceDetailsScreen : BalanceScreenRoute
