package news

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.model3.Failure
import app.model3.SuccessResult
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent

/**
 * The news feed's repository, as the start and the notification centre are given it (a plain
 * singleton); the centre's news count reads the feed's first page through it.
 */
class NewsRepository : KoinComponent {

    /** One page (10 news, newest first) of [category] or of all news: SuccessResult(List<NewsResponse>) or a Failure. */
    suspend fun getNewsList(page: Int, category: String?): Any {
        val api = getKoin().get<ApiConfig>(ApiConfig::class)
        val query = mapOf("page" to page.toString()) + (category?.let { mapOf("category" to it) } ?: emptyMap())
        val result = api.callEnvelope(newsEndpoint, api.getCommonBaseUrl(), null, Unit.serializer(), ListSerializer(NewsResponse.serializer()), query = query)
        return result as? Failure ?: SuccessResult(result ?: emptyList<NewsResponse>())
    }

    private companion object {
        // Guessed: no endpoint table of the tree holds the news.
        val newsEndpoint = ApiRequest(HttpMethod.Get, "news/api/v1/news", null, null, 28)
    }
}
