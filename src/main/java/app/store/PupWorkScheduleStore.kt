package app.store

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields nullable; a null weekDays list differs from an empty one.
 */
@Serializable
data class PupWorkScheduleStore(
    @JvmField @SerialName("weekdays") val weekDays: List<WeekDayStore>?,
    @JvmField val additionalData: String?
) {
    /**
     * Decoding constructor of [PupWorkScheduleStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, weekDays: List<WeekDayStore>?, additionalData: String?) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, PupWorkScheduleStoreSerializer.INSTANCE.descriptor)
            weekDays
        },
        additionalData,
    )

    companion object {
        /**
         * Serializers of the elements [PupWorkScheduleStoreSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<WeekDayStore>>() }, null)
    }
}
