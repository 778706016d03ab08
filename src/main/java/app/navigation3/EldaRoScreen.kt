package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The staff driver's shift tasks, opened by the SC-to-SC departure selection's tasks button
 * (app/departure DepartureViewModel); app/di2 ComponentFactory2 kind 26 hands it to
 * EldaRoViewModel, which no file holds, so nothing shows it yet. No file names its fields: an
 * object. The serial name follows the other STNavRoutes routes (guess).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.STNavRoutes.EldaRoScreen")
data object EldaRoScreen : StRoute
