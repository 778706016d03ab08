package app.notification

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be absent from the payload.
 */
@Serializable
data class NotificationSectionMessageItemResponse(
    val id: Long? = null,
    val title: String? = null,
    val content: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val url: String? = null,
    val readAt: String? = null,
)
