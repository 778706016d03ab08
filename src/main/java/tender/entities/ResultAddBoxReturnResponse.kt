package tender.entities

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ResultAddBoxReturnResponse(
    val correctTare: List<@Contextual Any>? = null,
    val errorTare: List<@Contextual Any>? = null,
)
