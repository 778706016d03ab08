package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The driver licence screen; comment is the reviewer's note, null when there is none. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.DriverLicenseScreen")
data class DriverLicenseScreen(val comment: String?) : FuelCardsRoute
