package app.newsfeed

import app.core.coroutines.ViewState
import app.error2.IdleScreenState
import app.error2.ScreenState

/**
 * Defaults give a fresh screen: IdleScreenState as the screen state and no refresh in progress.
 */
data class NotificationSectionViewState(
    val screenState: ScreenState = IdleScreenState,
    val isRefreshing: Boolean = false
) : ViewState
