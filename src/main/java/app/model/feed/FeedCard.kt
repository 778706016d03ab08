package app.model.feed

/** A card of a card list (RouteContent kind 25): its title and text. Guess: no file holds it. */
data class FeedCard(val id: Int, val title: String, val text: String?)
