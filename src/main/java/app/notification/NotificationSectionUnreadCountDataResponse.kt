package app.notification

import kotlinx.serialization.Serializable

/**
 * unreadCount is a required String, so the payload must supply it and parsing it as a number is
 * left to callers.
 */
@Serializable
data class NotificationSectionUnreadCountDataResponse(
    val unreadCount: String,
)
