package notifications

/** How many unread support notifications a support event reports. */
class NotificationCounter(val count: Int)
