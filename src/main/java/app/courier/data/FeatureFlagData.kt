/*
 * Pairs a flag name with its enabled state, both optional when decoded.
 */
package app.courier.data

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagData(
    val name: String? = null,
    val enable: Boolean? = null
)
