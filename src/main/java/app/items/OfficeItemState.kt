package app.items

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** An office as a list row shows it: its id and name, both required. */
@Serializable(with = OfficeItemStateSerializer::class)
data class OfficeItemState(@JvmField val id: String, @JvmField val name: String) {
    /** Called by [OfficeItemStateSerializer] with the bit mask of the elements it read. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: String?, name: String?) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, OfficeItemStateSerializer.INSTANCE.descriptor)
            id!!
        },
        name!!,
    )
}
