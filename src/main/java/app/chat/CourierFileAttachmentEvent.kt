/*
 * Chat event for a courier file attachment that keeps both a local path and a remote URL, plus an
 * optional picked-file preview, and is enabled by default.
 */
package app.chat

import app.model.PickedFile

data class CourierFileAttachmentEvent(
    val isEnable: Boolean = true,
    val eventLoadingState: LoadState,
    val localPreview: PickedFile? = null,
    val filePath: String,
    val fileURL: String,
    val fileType: String,
    val fileName: String,
    val fileSize: String,
    val date: String
) : TicketEvent
