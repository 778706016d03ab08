/*
 * Builds a POST request to the configured base URL plus /v2/route, with a JSON body and a key
 * query parameter. It runs the request on the client's HTTP client and decodes the response body
 * as a stream into RoutesResponse, using the client's Json instance.
 */
package app.routing

import app.routing.dto.RoutesRequestV2
import app.routing.dto.RoutesResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.AuthCircuitBreaker
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.decodeFromStream

internal class RouteFetchCoroutine(
    private val client: ApiClient,
    private val request: RoutesRequestV2?
) {
    // Sends the route request as JSON and decodes the streamed response body.
    @OptIn(ExperimentalSerializationApi::class)
    suspend operator fun invoke(): RoutesResponse {
        val httpClient = client.httpClient
        val url = client.config.baseUrl + "/v2/route"
        val rb = HttpRequestBuilder()
        rb.url(url)
        rb.contentType(ContentType.Application.Json)
        rb.url.parameters.append("key", "YOUR_API_KEY")

        rb.setBody(request)

        // Adding the AuthCircuitBreaker attribute tells Ktor's Auth plugin to leave this request
        // alone.
        rb.attributes.put(AuthCircuitBreaker, Unit)
        rb.method = HttpMethod.Post
        // The body is decoded inside execute so the response stays open while the stream is read,
        // and use closes the stream once decoding ends or throws.
        return HttpStatement(rb, httpClient).execute { response ->
            val channel: ByteReadChannel = response.body()
            channel.toInputStream().use { stream ->
                client.json.decodeFromStream(RoutesResponse.serializer(), stream)
            }
        }
    }
}
