package app.courier.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ReserveInfoSerializer::class)
data class ReserveInfo(
    @JvmField val reserveStatus: ReserveStatus,
    @JvmField val inQueuePlace: Int,
    @JvmField val bookId: String,
    @JvmField val routeNum: Long?,
    @JvmField val gateName: String?
) {
    /**
     * The empty companion lets extension functions be declared on ReserveInfo itself.
     */
    /**
     * Decoding constructor of [ReserveInfoSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, reserveStatus: ReserveStatus?, inQueuePlace: Int, bookId: String?, routeNum: Long?, gateName: String?) : this(
        run {
            if (seen and 31 != 31) throwMissingFieldException(seen, 31, ReserveInfoSerializer.INSTANCE.descriptor)
            reserveStatus!!
        },
        inQueuePlace,
        bookId!!,
        routeNum,
        gateName,
    )

    companion object {
        /**
         * Serializers of the elements [ReserveInfoSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<ReserveStatus>() }, null, null, null, null)
    }
}
