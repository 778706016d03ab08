package notifications

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The notification centre's summary (its count of unread notifications), which the bottom bar
 * counts for the notification centre tab's badge; null until one is known.
 */
object NotificationStore {
    @JvmField
    val summary = MutableStateFlow<NotificationCounter?>(null)
}
