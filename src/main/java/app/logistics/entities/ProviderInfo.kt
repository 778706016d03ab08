package app.logistics.entities

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Because of Required, a payload without type fails to decode instead of getting the default.
 */
@Serializable(with = ProviderInfoSerializer::class)
data class ProviderInfo(
    // Must be present when deserializing, even though it has a default
    @Required val type: String = "WB_MAP",
    val source: String? = null
)
