package courier.network.entities

import gt.Serializable2

/**
 * Both fields are nullable with no default, so each must be passed explicitly.
 */
@Serializable2
internal data class FeatureFlagResponse(
    val name: String?,
    val enabled: Boolean?
)
