/*
 * Carries the tapped news feed message as a UI action.
 */
package app.newsfeed

import app.core.coroutines.UiAction

data class OnClickItem(val message: NotificationSectionMessageViewState) : UiAction
