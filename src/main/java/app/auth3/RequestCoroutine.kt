/*
 * Sends one HTTP request to an endpoint chosen by variant, using host, headers and client from
 * ApiConfig, and maps the response to CallSuccess or CallFailure. invoke calls send first and then
 * reads the lastCallUnauthorised flag that send leaves behind, so the flag check must come after
 * each send. On an unauthorised failure, invoke asks a TokenRefresher from the config's scope to
 * refresh and sends once more; if refreshing fails, it resolves a LogoutHandler and returns the
 * first failure. send records connectivity as available whenever a response arrives, and as
 * unavailable only for exceptions classed as connection failures.
 */
package app.auth3

import app.builder.RequestSpec
import app.client.RequestStatement
import app.content.readBodyText
import app.coroutines.TaskScope
import app.di.scopeOf
import app.diagnostics.requestDescription
import app.diagnostics.responseDetails
import app.endpoint.Endpoint
import app.failures.httpFailure
import io.ktor.http.ContentType
import app.http.UrlProtocol
import app.http.defaultContentType
import app.httputil.appendSegments
import app.httputil.isConnectionFailure
import app.brirenia.ApiConfig
import app.network.ErrorMapper
import app.request.applyContentType
import app.result.CallFailure
import app.result.CallResult
import app.result.CallSuccess
import app.auth.TokenRefresher
import session.LogoutHandler
import app.support.defaultProtocol
import app.support.extractErrorCode
import app.support.extractErrorMessage
import app.types.BodyType
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends a request to one of two endpoints and, when the call ends in an unauthorised failure,
 * retries it once after a successful token refresh.
 */
class RequestCoroutine(
    private val basketRefresher: BasketRefresher,
    private val variant: Int
) {

    /**
     * Cleared at the start of every send and set only on a 401, so it always describes the most
     * recent send.
     */
    private var lastCallUnauthorised = false

    suspend operator fun invoke(scope: TaskScope): CallResult {
        val log = ErrorMapper
        val config = basketRefresher.apiConfig
        // A variant of 0 selects the primary endpoint; any other value, such as 1 or -1, selects
        // the secondary one.
        val endpoint = if (variant == 0) Endpoints.primary() else Endpoints.secondary()
        // This host replaces the one in endpoint.baseUrl, because send assigns url.host after
        // applying the base URL.
        val endpointUrl = basketRefresher.apiConfig.host
        val protocol = UrlProtocol.defaultProtocol()
        val contentType = defaultContentType()
        val retryOnFailure = true
        val signOutOnRefreshFailure = true

        val result = send(log, config, endpoint, endpointUrl, protocol, contentType)
        // Any non-failure result is returned as is; only an unauthorised CallFailure can trigger the
        // refresh-and-retry path below.
        if (result !is CallFailure || !retryOnFailure || !lastCallUnauthorised) {
            return result
        }
        // Resolved only on the unauthorised path, so other failures and successes never touch the
        // scope.
        val refresher = scopeOf(config).resolve(TokenRefresher::class, null, null) as TokenRefresher
        if (!refresher.refresh()) {
            // The token could not be refreshed, so the session is ended.
            if (signOutOnRefreshFailure) {
                val signOutHandler = scopeOf(config).resolve(LogoutHandler::class, null, null) as LogoutHandler
                signOutHandler.logout()
            }
            return result
        }
        // The second result is returned whatever it is; a second 401 gets no further refresh or
        // retry.
        return send(log, config, endpoint, endpointUrl, protocol, contentType)
    }

    private suspend fun send(
        log: ErrorMapper,
        config: ApiConfig,
        endpoint: Endpoint,
        endpointUrl: String,
        protocol: UrlProtocol,
        contentType: ContentType
    ): CallResult {
        // Reset before anything can throw, so an exception or a non-401 status leaves the flag
        // false.
        lastCallUnauthorised = false
        try {
            val client = config.httpClient
            val request = RequestSpec()
            // Order matters: the base URL is applied first, then protocol and host overwrite its
            // parts, then the endpoint path is appended.
            request.applyUrl(endpoint.baseUrl)
            val url = request.url
            url.protocol = protocol
            url.host = endpointUrl
            url.appendSegments(endpoint.path)
            val headers = request.headers
            for ((name, value) in config.headers) {
                headers.add(name, value)
            }
            request.applyContentType(contentType)
            request.attributes.put(ErrorMapper.tagKey(), endpoint.tag)
            // The tags attribute is added only when the collection is non-null and non-empty.
            val tags = endpoint.tags as Collection<*>?
            if (tags != null && !tags.isEmpty()) {
                request.attributes.put(ErrorMapper.tagsKey(), endpoint.tags)
            }
            val resp = RequestStatement(request, client).execute()
            // Any response, including 4xx and 5xx, counts as proof that the network is reachable.
            config.connectivity.setAvailable(true)
            val status = resp.status.value
            return when {
                // A 2xx status, such as 204, reads the body as Unit and succeeds with
                // CallSuccess(Unit).
                status in 200..299 -> {
                    val call = resp.call
                    // If the KType cannot be built, null is passed and BodyType relies on the
                    // class alone.
                    val bodyKType = try {
                        typeOf<Unit>()
                    } catch (t: Throwable) {
                        null
                    }
                    call.readBody(BodyType(Unit::class, bodyKType)) as Unit
                    CallSuccess(Unit)
                }
                status == 401 -> {
                    lastCallUnauthorised = true
                    val bodyText = resp.readBodyText()
                    // A missing error message becomes an empty string in the failure.
                    val message = extractErrorMessage(bodyText)
                    CallFailure(
                        4,
                        resp.requestDescription(),
                        message ?: "",
                        extractErrorCode(bodyText),
                        bodyText
                    )
                }
                else -> {
                    // Any other status, such as 404 or 500, goes to httpFailure with its numeric
                    // code and the response details.
                    val bodyText = resp.readBodyText()
                    val message = extractErrorMessage(bodyText)
                    val description = resp.requestDescription()
                    httpFailure(
                        resp.status.value,
                        description,
                        message ?: "",
                        resp.responseDetails(),
                        bodyText
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of becoming an error result;
            // this catch must stay before the Exception catch.
            throw e
        } catch (e: Exception) {
            if (isConnectionFailure(e)) {
                config.connectivity.setAvailable(false)
            } else {
                config.connectivity.setAvailable(true)
            }
            // The flag stays false here, so invoke returns this mapped error without retrying.
            return log.errorValue(e, protocol, endpoint.label, null) as CallResult
        }
    }
}
