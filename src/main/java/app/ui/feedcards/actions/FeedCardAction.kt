package app.ui.feedcards.actions

import app.model.feed.FeedCard

/**
 * A card's click; kind 0: a card of a card list (RouteContent kind 25) hands the card's id to the
 * list's open callback. Other kinds stand in no file and throw.
 */
class FeedCardAction(private val onOpen: Function1<*, *>, private val card: FeedCard, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (onOpen as (Int) -> Unit)(card.id)
            else -> throw IllegalStateException("FeedCardAction kind $kind stands in no file")
        }
    }
}
