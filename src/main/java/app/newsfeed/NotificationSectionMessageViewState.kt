/*
 * Describes one news feed message as shown in the list, serializable so it can be encoded.
 */
package app.newsfeed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded type names independent of this class's package, and category
 * has no default, so it must be present when decoding.
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.screens.newsFeed.NotificationSectionMessageViewState")
data class NotificationSectionMessageViewState(

    val id: String = "",

    val category: String?,

    val title: String = "",

    val content: String = "",

    val date: String = "",

    val isRead: Boolean = false,

    val url: String? = null
)
