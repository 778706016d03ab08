/*
 * Links a fuel card to a provider and its ProviderAvailability, and cardId may be null.
 */
package app.fuel

import app.zentador.ProviderAvailability

data class ZentaDorRef(
    val cardId: String?,
    val provider: ZentaDorProvider,
    val providerName: String?,
    val availability: ProviderAvailability,
)
