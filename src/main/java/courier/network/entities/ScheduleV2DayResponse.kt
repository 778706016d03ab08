package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Both fields are optional and default to null.
 */
@Serializable
data class ScheduleV2DayResponse(
    val day: String? = null,
    val schedule: List<ScheduleV2IntervalResponse>? = null
) {
    companion object {
        /**
         * Slot 0 stays null because day is a plain string; slot 1 matches schedule.
         */
        val serializers = arrayOf<Lazy<KSerializer<out Any>>?>(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, object : Function0<KSerializer<List<ScheduleV2IntervalResponse>>> {
                override fun invoke(): KSerializer<List<ScheduleV2IntervalResponse>> {
                    return ListSerializer(ScheduleV2IntervalResponse.serializer())
                }
            })
        )
    }
}
