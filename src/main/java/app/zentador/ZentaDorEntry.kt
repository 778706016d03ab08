package app.zentador

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A fuel card of the driver: its provider, whether it is blocked, its balance (null when the
 * provider did not report one), when that was updated, and whether the provider could be reached.
 */
@Serializable
@SerialName("ru.wb.api.azs.domain.entities.ZentaDor")
data class ZentaDorEntry(
    val id: Long,
    val provider: ZentaDorType,
    val isBlock: Boolean,
    val balance: Double?,
    val updatedDt: String,
    val providerAvailability: ProviderAvailability = ProviderAvailability.UNSPECIFIED,
)
