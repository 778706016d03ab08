package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The unloading reservation, with the time left on it. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupToScUnloadingReserveScreen")
data class ScToPupToScUnloadingReserveScreen(val timeLeft: Long) : BrivoDexRoute
