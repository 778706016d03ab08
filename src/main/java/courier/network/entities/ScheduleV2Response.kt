package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * A null days means the key was absent, which is different from an empty list.
 */
@Serializable
data class ScheduleV2Response(
    val days: List<ScheduleV2DayResponse>? = null
) {
    companion object {
        /**
         * Index 0 matches days, the only property.
         */
        val serializers = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, object : Function0<KSerializer<List<ScheduleV2DayResponse>>> {
            override fun invoke(): KSerializer<List<ScheduleV2DayResponse>> {
                return ListSerializer(ScheduleV2DayResponse.serializer())
            }
        }))
    }
}
