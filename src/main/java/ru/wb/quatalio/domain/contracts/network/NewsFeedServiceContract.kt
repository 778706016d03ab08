/*
 * Remote news feed: getNews pages by limit and offset for a given deviceId, and getStatus returns
 * the feed status.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.NewsFeedStatusModel
import ru.wb.quatalio.domain.entities.model.NewsModel

interface NewsFeedServiceContract {

    suspend fun getNews(limit: Int, offset: Int, deviceId: String): ServerResponse<List<NewsModel>>

    suspend fun getStatus(): ServerResponse<NewsFeedStatusModel>
}
