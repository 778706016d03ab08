package app.ui.posts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.feed.items.PostItem
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import app.ui.feed.FeedActions

/** A post of a feed: its title and text; a tap, while the feed is not loading, hands it to [actions]. Guess: no file holds the first commit's card. */
@Composable
fun PostCard(modifier: Modifier, contentPadding: PaddingValues, actions: FeedActions, post: PostItem, loading: Boolean) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Column(modifier.fillMaxWidth().clickable(enabled = !loading) { actions.onPostClick(post) }.padding(contentPadding)) {
        Text(post.title, style = typography.body)
        Text(post.text, style = typography.caption)
    }
}
