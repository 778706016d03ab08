package notification

import app.brirenia.callEnvelope
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.navigation3.NotificationSectionMessageScreen
import app.notification.NotificationSectionBatchReadRequest
import app.request.NotificationApiHolder
import app.request.NotificationEndpoints
import kotlinx.serialization.builtins.serializer

/**
 * The screen of one notification-section message (route NotificationSectionMessageScreen, whose
 * message it shows). The tree names it three ways: the screen host looks it up as
 * NotificationSectionMessageScreenEffects, its definition (ComponentFactory kind 18) builds it as
 * SectionMessageNotifier, and its read-marking (MarkMessageRead.kt) extends it as
 * NotificationSectionMessageViewModel. Opened, it marks the message read (markMessageRead).
 */
class NotificationSectionMessageScreenEffects(
    msgScreen: NotificationSectionMessageScreen,
    val messagesRepository: NotificationApiHolder,
) : BaseViewModel<NotificationSectionMessageScreenViewState>(
    NotificationSectionMessageScreenViewState(msgScreen.message), "NotificationSectionMessageScreenStateKey"
) {
    val args = msgScreen

    override suspend fun onStart() {
        markMessageRead()
    }

    /** Marks the message read on the server: POST user-notifications/api/v1/public/messages/batch-read {"messageIds":[id]}. */
    suspend fun markAsRead(messageId: Long): Any? {
        val api = messagesRepository.api
        return api.callEnvelope(NotificationEndpoints.getBatchReadEndpoint(), api.getCommonBaseUrl(),
            NotificationSectionBatchReadRequest(listOf(messageId)), NotificationSectionBatchReadRequest.serializer(), Unit.serializer())
    }

    override suspend fun handleEvent(event: UiAction) {}
}
