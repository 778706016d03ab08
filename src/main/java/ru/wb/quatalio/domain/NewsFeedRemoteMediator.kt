/*
 * Fetches pages of news from the network service and stores every returned item through the
 * database service for Paging. The mutable pageIndex carries the position between load calls:
 * refresh resets it to zero, append advances it, prepend never fetches, and a failed append steps
 * it back.
 */
package ru.wb.quatalio.domain

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import ru.wb.quatalio.cache.NewsFeed
import ru.wb.quatalio.domain.contracts.database.NewsFeedDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.network.NewsFeedServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse

@OptIn(ExperimentalPagingApi::class)
class NewsFeedRemoteMediator(
    private val databaseService: NewsFeedDataBaseServiceContract,
    private val networkService: NewsFeedServiceContract,
    private val deviceId: String
): RemoteMediator<Int, NewsFeed>() {

    /**
     * Zero-based page counter; the request offset is pageSize times this value.
     */
    private var pageIndex = 0

    companion object {
        const val NEWS_PAGING_ITEM_COUNT = 10
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun load(loadType: LoadType, state: PagingState<Int, NewsFeed>): MediatorResult {

        pageIndex = when (loadType) {
            LoadType.REFRESH -> 0

            // Prepend is never fetched; reporting end of pagination stops further prepend
            // requests.
            LoadType.PREPEND -> return MediatorResult.Success(true)

            LoadType.APPEND -> pageIndex + 1
        }

        // Snapshot of the page used for this request, so a failure only rolls back the counter if
        // no other load has changed it meanwhile.
        val pageIndexNow = pageIndex

        val pageSize = state.config.pageSize
        return try {
            // Offset example: pageSize 10 on page 2 requests items 20 to 29.
            val response = networkService.getNews(
                pageSize,
                pageSize * pageIndexNow,
                deviceId
            )

            when (response) {
                is ServerResponse.Success -> {
                    response.data.forEach {
                        databaseService.add(it.id, it.title, it.body, it.createdAt, it.link)
                    }

                    // A short page, such as 7 items for pageSize 10, signals that no more pages
                    // follow.
                    MediatorResult.Success(response.data.size < pageSize)
                }
                is ServerResponse.Error -> {
                    if (loadType == LoadType.APPEND && pageIndex == pageIndexNow) pageIndex--
                    MediatorResult.Error(Throwable(response.message))
                }

            }
        } catch (e: Exception) {
            if (loadType == LoadType.APPEND && pageIndex == pageIndexNow) pageIndex--
            MediatorResult.Error(e)
        }
    }

}
