/*
 * Notification message with text timestamps; category, URL and read time may be null.
 */
package app.notification2

data class NotificationSectionMessage(
    val id: Long,
    val title: String,
    val content: String,
    val createdAT: String,
    val updatedAT: String,
    val categoryID: String?,
    val categoryName: String?,
    val url: String?,
    val readAT: String?,
)
