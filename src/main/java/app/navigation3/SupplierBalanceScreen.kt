package app.navigation3

import kotlinx.serialization.Serializable

/** The balance tab's start screen for every user who is not staff (staff get StaffBalanceScreen). */
@Serializable
data object SupplierBalanceScreen : BalanceScreenRoute
