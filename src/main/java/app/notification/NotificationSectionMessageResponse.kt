package app.notification

import kotlinx.serialization.Serializable

/**
 * A null data value means the key was absent, which is distinct from an empty list.
 */
@Serializable
data class NotificationSectionMessageResponse(
    val data: List<NotificationSectionMessageItemResponse>? = null,
)
