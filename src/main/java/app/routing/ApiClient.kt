package app.routing

import app.routing.dto.RoutesRequestV2
import app.routing.dto.RoutesResponse
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

/**
 * The route service's client: the program's HTTP client, the service's base URL and the JSON the
 * answers are read with (RouteFetchCoroutine makes the call).
 */
class ApiClient(
    val httpClient: HttpClient,
    val config: Config,
    val json: Json = Json { ignoreUnknownKeys = true },
) {
    /** The service's base URL, without a trailing slash. */
    data class Config(val baseUrl: String)

    suspend fun fetchRoute(request: RoutesRequestV2): RoutesResponse = RouteFetchCoroutine(this, request)()
}
