package app.balance2

import kotlinx.serialization.Serializable

/**
 * Each sum defaults to null when its key is absent. Callers must not treat null as zero.
 */
@Serializable
data class BalanceSumResponse(
    val sumPrice: Double? = null,
    val sumFine: Double? = null,
    val sumFineBack: Double? = null,
    val sumWay: Double? = null
)
