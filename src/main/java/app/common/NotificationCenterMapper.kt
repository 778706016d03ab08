package app.common

import app.store.LastReadSupportMessage
import app.store.NotificationCenterStore

/**
 * The notification centre's stored state as the app reads it: an unset rating flag reads as false,
 * unset maps as empty, and the last read support message keeps its ticket and date.
 */
data class NotificationCenter(
    val isUserRateSupport: Boolean,
    val lastReadSupportMessage: LastReadSupportMessage?,
    val supportLastMessages: Map<Any, Any>,
    val categories: Map<Any, Any>,
)

fun NotificationCenterStore.toNotificationCenter(): NotificationCenter =
    NotificationCenter(
        isUserRateSupport ?: false,
        lastReadSupportMessage?.let { LastReadSupportMessage(it.ticketID, it.lastMessageDate) },
        supportLastMessages.orEmpty(),
        categories.orEmpty(),
    )
