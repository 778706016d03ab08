package logistics.entities

import kotlinx.serialization.Serializable

// Заправки
@Serializable(with = RefuelingPlanResponseSerializer::class)
data class RefuelingPlanResponse(
    @JvmField val needRefuelSrc: Boolean? = null,
    @JvmField val needRefuelDst: Boolean? = null,
    @JvmField val needRefuelOnRoute: Boolean? = null,
) {
    /**
     * Decoding constructor of [RefuelingPlanResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, needRefuelSrc: Boolean?, needRefuelDst: Boolean?, needRefuelOnRoute: Boolean?) : this(
        needRefuelSrc,
        needRefuelDst,
        needRefuelOnRoute,
    )
}
