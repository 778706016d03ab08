package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * A null days means the key was absent, which is different from an empty list.
 */
@Serializable(with = ScheduleV2ResponseSerializer::class)
data class ScheduleV2Response(
    @JvmField val days: List<ScheduleV2DayResponse>? = null
) {
    companion object {
        /**
         * Index 0 matches days, the only property.
         */
        @JvmField
        val serializers = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, object : Function0<KSerializer<List<ScheduleV2DayResponse>>> {
            override fun invoke(): KSerializer<List<ScheduleV2DayResponse>> {
                return ListSerializer(ScheduleV2DayResponse.serializer())
            }
        }))
    }

    /**
     * Decoding constructor of [ScheduleV2ResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(days: List<ScheduleV2DayResponse>?, seen: Int) : this(
        days,
    )
}
