/*
 * Sealed route family for this flow, all of them Destinations, with a fixed serial name that does
 * not depend on the Kotlin package.
 */
package app.ralraLin

import app.launchmode.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.ralraLin.domain.navigation.RalraLinNavRoutes")
sealed interface RalraLinNavRoutes : Destination
