package logistics.entities

import kotlinx.serialization.Serializable

// Заправки
@Serializable
data class RefuelingPlanResponse(
    val needRefuelSrc: Boolean? = null,
    val needRefuelDst: Boolean? = null,
    val needRefuelOnRoute: Boolean? = null,
)
