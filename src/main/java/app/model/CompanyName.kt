package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable wrapper whose only field, name, may be null.
 */
@Serializable(with = CompanyNameSerializer::class)
data class CompanyName(
    @JvmField val name: String?
) {
    /**
     * Decoding constructor of [CompanyNameSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, name: String?) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, CompanyNameSerializer.INSTANCE.descriptor)
            name
        },
    )
}
