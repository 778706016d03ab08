package news

import app.brirenia.ApiConfig
import app.brirenia.failureOf
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.network.request.send
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import ru.wb.quatalio.data.network.entities.NewsFeedStatusResponse

/**
 * The news feed's repository, as the start and the notification centre are given it (a plain
 * singleton); the centre's news counter asks the news feed service through it.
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

    private companion object {
        // The feed service's status call, as the older generation's NewsFeedApi names it.
        val statusEndpoint = ApiRequest(HttpMethod.Get, "news-feed-api/public/v1/feed/status")
        val json = Json { ignoreUnknownKeys = true }
    }
}
