package app.notification

import kotlinx.serialization.Serializable

/**
 * data has no default, so decoding fails when the key is absent.
 */
@Serializable
data class NotificationSectionUnreadCountResponse(
    val data: NotificationSectionUnreadCountDataResponse,
)
