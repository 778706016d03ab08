package app.ui.feed

import app.chat.LoadState
import app.model.feed.FeedItem

/** The feed's state as its items read it (RouteContent's default kind): the items and whether they load. Guess. */
data class FeedState(val items: List<FeedItem>, val loadState: LoadState)
