/*
 * Pairs a ZentaDorEntry card with its ProviderAvailability for display.
 */
package navigator.azs

import app.zentador.ZentaDorEntry
import app.zentador.ProviderAvailability

data class NavigatorAzsZentaDorUi(
    val vehicleCard:  ZentaDorEntry,
    val availability: ProviderAvailability,
)
