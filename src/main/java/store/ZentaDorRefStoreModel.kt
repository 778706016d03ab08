/*
 * Stored card and provider reference; providerWire is required, and availability falls back to
 * ProviderAvailability.UNSPECIFIED when absent.
 */
package store

import app.zentador.ProviderAvailability
import kotlinx.serialization.Serializable

@Serializable
data class ZentaDorRefStoreModel(
    val cardId: String? = null,
    val providerWire: String,
    val providerName: String? = null,
    val availability: ProviderAvailability = ProviderAvailability.UNSPECIFIED,
)
