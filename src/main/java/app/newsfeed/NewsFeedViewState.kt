package app.newsfeed

import app.core.coroutines.ViewState

/**
 * The news feed screen's state: the news themselves come as paged data (NewsFeedScreenStore.stateFlow),
 * so the state holds nothing.
 */
object NewsFeedViewState : ViewState
