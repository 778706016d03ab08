/*
 * Renders one paged news entry as a notification card and sends its button click to the view model
 * as an open-link intent carrying that entry's link. With a null view model, the click does
 * nothing.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import ru.wb.quatalio.domain.entities.model.NewsModel
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.newsFeed.NewsFeedViewIntent

class NotificationItemContent(
    private val notifications: LazyPagingItems<NewsModel>,
    private val viewModel: ViewModelContract<*>?
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The paged item can be null, for example a placeholder that is not loaded yet, and then
        // this slot emits nothing.
        val item = notifications[index]
        item?.let { it ->
            NotificationCard(
                dateAndTime = it.createdAt,
                title = it.title,
                message = it.body,
                link = it.link,
                onButtonClick = {
                    viewModel?.pushIntent(NewsFeedViewIntent.OnClickNotificationOpenLink(it.link))
                })
        }
    }
}
