package support.ticket

import kotlinx.coroutines.flow.MutableSharedFlow
import notifications.NotificationCounter

/** Support notifications that arrive while the app runs; the tickets list reloads on each. */
object LocalNotificationCenter {
    val supportEvent = MutableSharedFlow<NotificationCounter>(extraBufferCapacity = 1)
}
