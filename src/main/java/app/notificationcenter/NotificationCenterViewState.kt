package app.notificationcenter

import app.core.coroutines.ViewState

/**
 * The notification centre tab's state (ScreenHost shows it with TitledScreen): the badge text of
 * each section it opens ("" where nothing is unread) and whether the FNS notices and help entries
 * are shown. Its update from the counters (CoroutineBody.2 kind 15 with NotificationCenterLoadLambda)
 * waits out of the build, so it stays as the view model starts it.
 */
data class NotificationCenterViewState(
    val newsCount: String,
    val notificationsCount: String,
    val fnsNoticesCount: String,
    val supportCount: String,
    val isFnsNoticesVisible: Boolean,
    val isHelpVisible: Boolean,
) : ViewState
