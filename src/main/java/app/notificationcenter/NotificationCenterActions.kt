package app.notificationcenter

import app.core.coroutines.UiAction

// The notification centre's clicks, one a section (app/ui7/SelectionCallback sends five such
// objects under the names NotificationCenterEventA..E).

object OpenNewsFeed : UiAction

object OpenNotificationSection : UiAction

object OpenFnsNotices : UiAction

object OpenSupportTickets : UiAction

object OpenHelp : UiAction
