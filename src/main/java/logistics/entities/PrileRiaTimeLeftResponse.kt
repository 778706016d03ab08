package logistics.entities

import kotlinx.serialization.Serializable

// Время до окончания работы
@Serializable
data class PrileRiaTimeLeftResponse(
    val leftSec: Long? = null,
    val fullSec: Long? = null,
    val remainsNormative: String? = null
)
