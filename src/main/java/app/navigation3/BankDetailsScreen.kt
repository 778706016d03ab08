package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The profile's bank details form; the balance opens it when the details for a payout are missing. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.BankDetailsScreen")
data object BankDetailsScreen : FuelCardsRoute
