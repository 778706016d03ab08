/*
 * Holds one file attachment in a ticket's event list, with its load state and an optional local
 * preview.
 */
package app.chat

data class SupportFileAttachmentEvent(
    val isEnable: Boolean = true,
    val eventLoadingState: LoadState,
    val localPreview: String? = null,
    val filePath : String,
    val fileURL: String,
    val fileType: String,
    val fileName: String,
    val fileSize: String,
    val date: String,
): TicketEvent
