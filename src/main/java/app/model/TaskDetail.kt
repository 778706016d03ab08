package app.model

import app.transport2.RequestType
import kotlinx.serialization.Serializable

/**
 * Serializable; every TaskOffice in srcOffice and dstOffices serializes with it, and dstOffices
 * may be empty.
 */
@Serializable
data class TaskDetail(
    val taskId: Long,
    val taskName: String,
    val routeId: Long,
    val srcOffice: TaskOffice,
    val dstOffices: List<TaskOffice>,
    val cubature: Int?,
    val distance: Int?,
    val deliveryDateTime: String?,
    val requestType: RequestType?,
    val isRoundTrip: Boolean,
)
