/*
 * Sends a mark-as-read request for the shown message. On success it sets isRead in local state,
 * posts OnMessageRead under "EventsStateKey" and reloads notifications.
 */
package notification

import sync.CachedVectorC.loadNotifications
import app.newsfeed.OnMessageRead
import notification.NotificationSectionMessageScreenEffects
import app.core.coroutines.BaseViewModel
import app.request.executeRequest

// Marks the shown message as read, but only when its id is numeric
internal suspend fun NotificationSectionMessageScreenEffects.markMessageRead() {
    // An id such as "abc" gives null, and no request is sent.
    val messageId = args.message.id.toLongOrNull()
    if (messageId != null) {
        // Errors are swallowed, so the message stays unread locally.
        executeRequest(
            request = { markAsRead(messageId) },
            onError = { },
            onSuccess = {
                updateState { copy(message = message.copy(isRead = true)) }
                BaseViewModel.postState("EventsStateKey", OnMessageRead(args.message.id))
                loadNotifications(messagesRepository)
            },
        )
    }
}
