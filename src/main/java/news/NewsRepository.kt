package news

import app.brirenia.ApiConfig
import app.brirenia.failureOf
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.network.request.send
import app.newsapi.NewsItemResponse
import app.datetime.parseToMillis
import kotlinx.serialization.builtins.ListSerializer
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import ru.wb.quatalio.data.network.entities.NewsFeedStatusResponse
import ru.wb.quatalio._base.api.entity.NewsResponse as NewsItemRaw

/**
 * The news feed's repository, as the start and the notification centre are given it (a plain
 * singleton); the centre's news counter and the news feed ask the news feed service through it.
 */
class NewsRepository : KoinComponent {

    /**
     * How many news of the feed the user has not seen yet (GET news-feed-api/public/v1/feed/status on
     * the logistics host, {"remaining_count": N}; a missing count is 0): SuccessResult(Int) or a Failure.
     */
    suspend fun getNewsCount(): Any {
        val api = getKoin().get<ApiConfig>(ApiConfig::class)
        val response = api.send(statusEndpoint, api.getLogisticBaseUrl())
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) return failureOf(statusEndpoint.path, response, text)
        return SuccessResult(json.decodeFromString(NewsFeedStatusResponse.serializer(), text).remainingCount ?: 0)
    }

    /**
     * Page [page] (10 news, newest first; GET news-feed-api/public/v1/feed with limit and offset on the
     * logistics host, [category] as a query value where given): SuccessResult(List<NewsItemResponse>) or a
     * Failure. An item is kept only with an id, a title and a date that parses (epoch milliseconds).
     */
    suspend fun getNewsList(page: Int, category: String?): Any {
        val api = getKoin().get<ApiConfig>(ApiConfig::class)
        val query = mapOf("limit" to "10", "offset" to (page * 10).toString()) + (category?.let { mapOf("category" to it) } ?: emptyMap())
        val response = api.send(feedEndpoint, api.getLogisticBaseUrl(), query = query)
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) return failureOf(feedEndpoint.path, response, text)
        return SuccessResult(json.decodeFromString(ListSerializer(NewsItemRaw.serializer()), text).mapNotNull { raw ->
            val id = raw.id
            val title = raw.title
            val date = parseToMillis(raw.createdAt)
            if (id == null || title.isNullOrEmpty() || date == null) null
            else NewsItemResponse(id, title, raw.body.orEmpty(), date, raw.link.orEmpty())
        })
    }

    private companion object {
        val feedEndpoint = ApiRequest(HttpMethod.Get, "news-feed-api/public/v1/feed")
        // The feed service's status call, as the older generation's NewsFeedApi names it.
        val statusEndpoint = ApiRequest(HttpMethod.Get, "news-feed-api/public/v1/feed/status")
        val json = Json { ignoreUnknownKeys = true }
    }
}
