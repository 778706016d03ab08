/*
 * Loads the news feed page by page for Paging, using zero-based page numbers as keys and an
 * optional category filter. Each page comes from NewsRepository, and loading page 0 also stores a
 * timestamp in settings.
 */
package app.newsfeed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.cargo2.ResponseParser
import news.NewsRepository
import app.newsapi.NewsItemResponse
import app.settings.ConfigKey
import settings.SettingsStore

class NewsPagingSource(
    val newsRepository: NewsRepository,
    val category: String?,
    val preferences: SettingsStore
) : PagingSource<Int, NewsItemResponse>() {

    /**
     * Recovers the key of the page nearest the anchor from its neighbours: with prevKey 2 this
     * gives 3, and with only nextKey 1 it gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, NewsItemResponse>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsItemResponse> {
        val page = params.key ?: 0

        return when (val response = ResponseParser.networkResultThrows({
            newsRepository.getNewsList(
                page = page,
                category = category
            )
        })) {
            is SuccessResult -> {
                val news = response.data as List<NewsItemResponse>
                if (page == 0) {
                    // Stores createdAt of the last item on page 0 under LAST_NEWS, so an empty
                    // first page stores null.
                    val lastTimeStamp = news.lastOrNull()?.createdAt?.toString()
                    preferences.setString(ConfigKey.LAST_NEWS, lastTimeStamp)
                }

                // A full page of 10 items means more may follow
                val nextKey = if (news.size == 10) page + 1 else null
                val prevKey = if (page != 0) page - 1 else null

                LoadResult.Page(news, prevKey, nextKey)
            }
            else -> {
                // Any non-success response becomes a load error whose message is the error title.
                LoadResult.Error(Throwable((response as ErrorInfo).getTitle()))
            }
        }
    }
}
