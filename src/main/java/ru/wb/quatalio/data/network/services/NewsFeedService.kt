/*
 * Fetches the news feed status and pages of news items over the network, with results returned to
 * the caller wrapped in ServerResponse. Both methods switch to the IO dispatcher, then call
 * wbRequest on NewsFeedApi with a request descriptor and a mapper that turns the response entity
 * into a domain model.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.NewsFeedApi
import ru.wb.quatalio.data.network.entities.NewsFeedStatusResponse
import ru.wb.quatalio._base.api.entity.NewsResponse
import ru.wb.quatalio.data.network.entities.newsFeedStatusResponseToModel
import ru.wb.quatalio.data.network.entities.newsResponseToModel
import ru.wb.quatalio.domain.contracts.network.NewsFeedServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.NewsFeedStatusModel
import ru.wb.quatalio.domain.entities.model.NewsModel

internal object NewsFeedService : NewsFeedServiceContract {
    /**
     * Suspends the caller until the request finishes on the IO dispatcher. This request sends no
     * query values or headers.
     */
    override suspend fun getStatus(): ServerResponse<NewsFeedStatusModel> =
        withContext(Dispatchers.IO) {
            NewsFeedApi.wbRequest<Unit, NewsFeedStatusResponse, NewsFeedStatusModel, Unit>(
                request = NewsFeedApi.getStatusRequest,
                mapper = newsFeedStatusResponseToModel
            )
        }

    override suspend fun getNews(
        limit: Int,
        offset: Int,
        deviceId: String
    ): ServerResponse<List<NewsModel>> =
        withContext(Dispatchers.IO) {
            // Paging values go out as query strings, so limit 20 and offset 40 become "20" and
            // "40". The device id is sent in the X-Device-ID header.
            NewsFeedApi.wbRequest<Unit, List<NewsResponse>, List<NewsModel>, Unit>(
                request = NewsFeedApi.getNewsRequest,
                queries = mapOf(
                    "limit" to limit.toString(),
                    "offset" to offset.toString()
                ),
                headers = mapOf(
                    "X-Device-ID" to deviceId
                ),
                mapper = newsResponseToModel
            )
        }
}
