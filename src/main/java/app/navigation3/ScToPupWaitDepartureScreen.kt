package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The route of the SC-to-PUP screen that waits for departure; it has no arguments (the navigation factories use its INSTANCE).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupWaitDepartureScreen")
data object ScToPupWaitDepartureScreen : BrivoDexRoute
