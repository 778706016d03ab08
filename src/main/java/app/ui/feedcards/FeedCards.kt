package app.ui.feedcards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.feed.FeedCard

/** A card list's card in the call form of the R8 bodies (explicit composer). */
object FeedCards {

    /**
     * The card's title over its text inside [contentPadding]; a tap calls [onClick]. The flag and the
     * changed bits are not read. Guess: the layout.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun feedCard(modifier: Modifier, card: FeedCard, contentPadding: PaddingValues, flag: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { FeedCardView(modifier, card, contentPadding, onClick) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun FeedCardView(modifier: Modifier, card: FeedCard, contentPadding: PaddingValues, onClick: () -> Unit) {
        Column(modifier.clickable(onClick = onClick).padding(contentPadding).padding(vertical = 12.dp)) {
            Text(card.title)
            card.text?.let { Text(it) }
        }
    }
}
