package app.newsfeed

import androidx.paging.PagingData
import androidx.paging.map
import app.items.NewsItemViewState
import app.newsapi.NewsItemResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Each page of news as the feed shows it (StateUpdateLambda block 0: NewsItemResponse to NewsItemViewState). */
@Suppress("UNCHECKED_CAST")
fun newsItems(pages: Flow<PagingData<NewsItemResponse>>): Flow<PagingData<NewsItemViewState>> =
    pages.map { page -> page.map(StateUpdateLambda(0) as suspend (NewsItemResponse) -> NewsItemViewState) }
