/*
 * Waits five seconds, then starts a delete request through ResponseParser for either a chat event
 * or a file attachment. It skips the request when StateCache already reports an active state for
 * that request type.
 */
package app.chat

import app.cargo2.ResponseParser
import app.common.state.StateCache
import app.core.coroutines.UiAction
import app.request3.RequestType
import kotlinx.coroutines.delay
import app.chat.ClickDeleteEvent as DeleteEvent
import app.chat.ClickDeleteFileAttachment as DeleteFile

suspend fun deleteCoroutine(variant: Int, uiAction: UiAction, viewModel: SupportChatViewModel) {
    // The wait comes before any check, so every call holds its coroutine for at least five
    // seconds.
    delay(5000)
    if (variant == 0) {
        // Variant 0 expects a ClickDeleteEvent and any other variant expects a
        // ClickDeleteFileAttachment; a mismatched action throws ClassCastException here.
        val eventId = (uiAction as DeleteEvent).eventId
        val type = RequestType.HELP_DESK_DELETE_EVENT
        // No new request while one of the same type is still active
        if (!StateCache.hasActiveState(type)) {
            ResponseParser.execute(type, { OfflineSyncCoroutine(0, viewModel, eventId).run() })
        }
    } else {
        val filePath = (uiAction as DeleteFile).filePath
        val type = RequestType.HELP_DESK_DELETE_FILE
        // The same guard as for events, checked against the file-deletion request type.
        if (!StateCache.hasActiveState(type)) {
            ResponseParser.execute(type, { OfflineSyncCoroutine(1, viewModel, filePath).run() })
        }
    }
}
