package app.ui.feedcards

import app.model.feed.FeedCard

/** A card list (RouteContent kind 25): its cards. Guess: no file holds it. */
data class FeedCardListState(val cards: List<FeedCard>)
