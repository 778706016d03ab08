/*
 * Exposes a paged news feed and handles the screen's intents. Pages come from the news database's
 * paging source, while a remote mediator fills that database from the network service using the
 * device id. Each database row is copied into a NewsModel, and the flow is cached in the view
 * model scope so collectors share one loaded stream.
 */
package ru.wb.quatalio.domain.screens.newsFeed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.wb.quatalio.domain.NewsFeedRemoteMediator
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.NewsModel
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.openLink

class NewsFeedViewModel(
    services: ServicesContract,
) : BaseViewModel<NewsFeedViewState>(
    services = services,
    initViewState = NewsFeedViewState(),
) {
    /**
     * Initial load size equals the page size, so the first load asks for ten rows rather than
     * Paging's default of three pages.
     */
    @OptIn(ExperimentalPagingApi::class)
    val notifications: Flow<PagingData<NewsModel>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            initialLoadSize = PAGE_SIZE,
        ),
        remoteMediator = NewsFeedRemoteMediator(
            databaseService = services.newsFeedDataBase,
            networkService = services.newsFeed,
            deviceId = services.settings.deviceId,
        ),
        pagingSourceFactory = {
            services.newsFeedDataBase.pagingSource()
        },
    ).flow
        .map { pagingData ->
            pagingData.map {
                NewsModel(
                    id = it.id,
                    title = it.title,
                    body = it.body,
                    createdAt = it.createdAt,
                    link = it.link,
                )
            }
        }
        .cachedIn(viewModelScope)

    override suspend fun reducer(intent: ViewIntent) {
        when (intent) {
            is NewsFeedViewIntent.OnClickNotificationOpenLink -> {
                // Only the open-link intent is handled; any other intent falls through and does
                // nothing.
                openLink(intent.link)
            }
        }
    }

    companion object {
        const val stateKey = "NewsFeedViewModel"
        private const val PAGE_SIZE = 10
    }
}
