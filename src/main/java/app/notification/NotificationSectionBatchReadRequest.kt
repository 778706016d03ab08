package app.notification

import kotlinx.serialization.Serializable

/**
 * This carries the message ids sent in one batch read request.
 */
@Serializable
data class NotificationSectionBatchReadRequest(
    val messageIds: List<Long>,
)
