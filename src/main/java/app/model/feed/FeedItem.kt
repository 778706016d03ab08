package app.model.feed

/** An item of a feed (RouteContent's default kind): a banner or a post. Guess: no file holds these. */
interface FeedItem
