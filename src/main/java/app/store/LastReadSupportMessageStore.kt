package app.store

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The stored form of [LastReadSupportMessage]: the support ticket and the date of its last message
 * the user has read. Both elements are required.
 */
@Serializable(with = LastReadSupportMessageStoreSerializer::class)
data class LastReadSupportMessageStore(
    @JvmField val ticketID: Long,
    @JvmField val lastMessageDate: Long,
) {
    /** Called by [LastReadSupportMessageStoreSerializer] with the bit mask of the elements it read. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, ticketID: Long, lastMessageDate: Long) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, LastReadSupportMessageStoreSerializer.INSTANCE.descriptor)
            ticketID
        },
        lastMessageDate,
    )
}
