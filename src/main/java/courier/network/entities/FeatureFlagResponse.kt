package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are nullable with no default, so each must be passed explicitly.
 */
@Serializable(with = FeatureFlagResponseSerializer::class)
internal data class FeatureFlagResponse(
    @JvmField val name: String?,
    @JvmField val enabled: Boolean?
) {
    /**
     * Decoding constructor of [FeatureFlagResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, enabled: Boolean?, name: String?) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, FeatureFlagResponseSerializer.INSTANCE.descriptor)
            name
        },
        enabled,
    )
}
