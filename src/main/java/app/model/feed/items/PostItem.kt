package app.model.feed.items

import app.model.feed.FeedItem

/** A post of a feed (RouteContent's default kind): its id, title and text. Guess. */
data class PostItem(val id: String, val title: String, val text: String) : FeedItem
