package app.ui.feed

import app.model.feed.items.BannerItem
import app.model.feed.items.PostItem

/** What a feed's banner and post taps call (RouteContent's default kind). Guess. */
interface FeedActions {
    fun onBannerClick(banner: BannerItem)

    fun onPostClick(post: PostItem)
}
