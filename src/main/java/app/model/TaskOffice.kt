package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable with no defaults or nullable fields, so every value is always set.
 */
@Serializable(with = TaskOfficeSerializer::class)
data class TaskOffice(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val city: String,
    @JvmField val address: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
) {
    /**
     * Decoding constructor of [TaskOfficeSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: Long, name: String?, city: String?, address: String?, latitude: Double, longitude: Double) : this(
        run {
            if (seen and 63 != 63) throwMissingFieldException(seen, 63, TaskOfficeSerializer.INSTANCE.descriptor)
            id
        },
        name!!,
        city!!,
        address!!,
        latitude,
        longitude,
    )
}
