package app.newsfeed

import app.core.coroutines.ViewState

/**
 * Defaults give a fresh screen: CommentViewModel as the screen state and no refresh in progress.
 */
data class NotificationSectionViewState(
    val screenState: PainterSupport = CommentViewModel,
    val isRefreshing: Boolean = false
) : ViewState
