package app.network.entities2

import app.cart.model.WeekDay as WeekDayType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Every field is optional, so a missing JSON key decodes to null rather than failing.
 */
@Serializable(with = WeekDaySerializer::class)
data class WeekDay(
    @JvmField val weekDay: WeekDayType? = null,
    @JvmField val open: String? = null,
    @JvmField val close: String? = null,
    @JvmField val breaks: List<Break>? = null,
    @JvmField val isDayOff: Boolean? = null,
) {
    /**
     * Decoding constructor of [WeekDaySerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, weekDay: WeekDayType?, open: String?, close: String?, breaks: List<Break>?, isDayOff: Boolean?) : this(
        weekDay,
        open,
        close,
        breaks,
        isDayOff,
    )

    companion object {
        /**
         * Serializers of the elements [WeekDaySerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<WeekDayType>() }, null, null, lazy { serializer<List<Break>>() }, null)
    }
}
