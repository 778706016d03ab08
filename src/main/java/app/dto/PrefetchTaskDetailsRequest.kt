package app.dto

import kotlinx.serialization.Serializable

/**
 * Only partitions is required; the remaining filters default to null.
 */
@Serializable
data class PrefetchTaskDetailsRequest(
    val officeIds: List<Long>? = null,
    val partitions: List<String>,
    val shippingId: String? = null,
    val prileRiaId: String? = null,
    val routeCarId: Long? = null
)
