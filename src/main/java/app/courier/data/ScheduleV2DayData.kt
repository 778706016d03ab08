package app.courier.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Neither field has a default, so decoding fails if day or schedule is missing.
 */
@Serializable(with = ScheduleV2DayDataSerializer::class)
data class ScheduleV2DayData(
    @JvmField val day: Int,
    @JvmField val schedule: List<WorkHoursData>
) {
    /**
     * Decoding constructor of [ScheduleV2DayDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, day: Int, schedule: List<WorkHoursData>?) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, ScheduleV2DayDataSerializer.INSTANCE.descriptor)
            day
        },
        schedule!!,
    )

    companion object {
        /**
         * Serializers of the elements [ScheduleV2DayDataSerializer] takes lazily, by element index.
         */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy<KSerializer<*>> { serializer<List<WorkHoursData>>() })
    }
}
