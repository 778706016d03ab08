package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Both fields are optional and default to null.
 */
@Serializable(with = ScheduleV2DayResponseSerializer::class)
data class ScheduleV2DayResponse(
    @JvmField val day: String? = null,
    @JvmField val schedule: List<ScheduleV2IntervalResponse>? = null
) {
    companion object {
        /**
         * Slot 0 stays null because day is a plain string; slot 1 matches schedule.
         */
        @JvmField
        val serializers = arrayOf<Lazy<KSerializer<out Any>>?>(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, object : Function0<KSerializer<List<ScheduleV2IntervalResponse>>> {
                override fun invoke(): KSerializer<List<ScheduleV2IntervalResponse>> {
                    return ListSerializer(ScheduleV2IntervalResponse.serializer())
                }
            })
        )
    }

    /**
     * Decoding constructor of [ScheduleV2DayResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(day: String?, seen: Int, schedule: List<ScheduleV2IntervalResponse>?) : this(
        day,
        schedule,
    )
}
