package app.newsfeed

import app.core.coroutines.UiAction

/**
 * What a tap on a news item sends to the news feed's view model (NewsItemViewState.linkIntent);
 * an item without a link carries none.
 */
interface LinkIntent : UiAction

/** Open the news item's link; NewsFeedScreenStore handles it. */
data class BasketRefresher(@JvmField val link: String) : LinkIntent
