package app.navigation3

import app.zentador.ZentaDorEntry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The screen of one ZentaDor entry; gasStationId when opened for a station. */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.CoreNavRoutes.TalvoNiaScreen")
data class TalvoNiaScreen(val zentaDor: ZentaDorEntry, val gasStationId: String? = null) : NavRoute
