package app.ui.banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.feed.items.BannerItem
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import app.ui.feed.FeedActions

/** A banner of a feed: its title and text; a tap, while the feed is not loading, hands it to [actions]. Guess: no file holds the first commit's banner. */
@Composable
fun Banner(banner: BannerItem, modifier: Modifier, actions: FeedActions, loading: Boolean) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Card(modifier.fillMaxWidth().padding(16.dp).clickable(enabled = !loading) { actions.onBannerClick(banner) }) {
        Column(Modifier.padding(12.dp)) {
            Text(banner.title, style = typography.body)
            banner.text?.let { Text(it, style = typography.caption) }
        }
    }
}
