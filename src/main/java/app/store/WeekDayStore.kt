package app.store

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.cart.model.WeekDay

/**
 * Every field nullable; open and close are unparsed strings.
 */
@Serializable(with = WeekDayStoreSerializer::class)
data class WeekDayStore(
    @JvmField val weekDay: WeekDay?,
    @JvmField val open: String?,
    @JvmField val close: String?,
    @JvmField val breaks: List<BreakStore>?,
    @JvmField val isDayOff: Boolean?
) {
    /**
     * Decoding constructor of [WeekDayStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, weekDay: WeekDay?, open: String?, close: String?, breaks: List<BreakStore>?, isDayOff: Boolean?) : this(
        run {
            if (seen and 31 != 31) throwMissingFieldException(seen, 31, WeekDayStoreSerializer.INSTANCE.descriptor)
            weekDay
        },
        open,
        close,
        breaks,
        isDayOff,
    )

    companion object {
        /**
         * Serializers of the elements [WeekDayStoreSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<WeekDay>() }, null, null, lazy { serializer<List<BreakStore>>() }, null)
    }
}
