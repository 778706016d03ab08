/*
 * Screen state wrapping the single notification message being displayed.
 */
package notification

import app.newsfeed.NotificationSectionMessageViewState
import app.core.coroutines.ViewState

data class NotificationSectionMessageScreenViewState(
    val message: NotificationSectionMessageViewState
) : ViewState
