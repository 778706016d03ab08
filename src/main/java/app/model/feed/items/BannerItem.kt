package app.model.feed.items

import app.model.feed.FeedItem

/** A banner of a feed (RouteContent's default kind): its id, title and text. Guess. */
data class BannerItem(val id: String, val title: String, val text: String?) : FeedItem
