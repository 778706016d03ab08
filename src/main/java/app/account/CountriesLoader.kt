/*
 * Fetches data over HTTP and turns each answer into a ResultState: mode 0 calls the action
 * endpoint and discards its body, while any other mode reads the countries list. The invoke method
 * picks an endpoint and a body parser, and request wraps execute so that an unauthorized answer
 * gets one token refresh and one retry. The execute method builds the request from the client's
 * host, headers and JSON content type. It records whether the server was reachable and maps 2xx,
 * 401, other statuses and exceptions to results.
 */
package app.account

import auth.TokenRefresher
import bodies.readText
import content.contentType
import api.dto.CountriesResponse
import countries.toCountries
import di.ServiceLocator
import endpoints.Endpoint
import entities.DataResponse
import errors.parseErrorCode
import errors.parseErrorMessage
import io.ktor.http.ContentType
import http.ContentTypes
import http.UrlProtocol
import netutils.appendPathSegments
import netutils.isConnectionError
import network.ApiClient
import network.ErrorHandler
import request.RequestBuilder
import responses.requestPath
import responses.responseDetails
import results.responseError
import session.LogoutHandler as SessionTerminator
import state.ResultState
import app.model3.SuccessResult
import app.model3.UnauthorizedResult
import statement.Response
import statement.Statement
import tasks.TaskScope
import types.TypeInfo
import kotlin.reflect.typeOf

/**
 * Being a suspending function of TaskScope, an instance can be passed wherever such a task is
 * expected; the scope argument plays no part in choosing the endpoint.
 */
class CountriesLoader(
    private val repository: ComponentOptionsConfig,
    private val mode: Int
) : suspend (TaskScope) -> ResultState {

    /**
     * Only 0 selects the action endpoint; 1, -1 or any other value falls through to the countries
     * endpoint.
     */
    override suspend fun invoke(scope: TaskScope): ResultState = when (mode) {
        0 -> request(Endpoints.actionEndpoint()) { response ->
            val call = response.call
            val kClass = Unit::class
            val type = try {
                // If building the full type fails, null is passed and the body is read with the
                // class alone.
                typeOf<Unit>()
            } catch (e: Throwable) {
                null
            }
            // The body is still read and cast, so a non-Unit body fails here and lands in
            // execute's catch.
            call.bodyNullable(TypeInfo(kClass, type)) as Unit
            SuccessResult(Unit)
        }
        else -> request(Endpoints.countriesEndpoint()) { response ->
            val call = response.call
            val kClass = DataResponse::class
            val type = try {
                // The generic argument makes the body deserialize as countries data rather than a
                // bare DataResponse.
                typeOf<DataResponse<CountriesResponse>>()
            } catch (e: Throwable) {
                null
            }
            @Suppress("UNCHECKED_CAST")
            val body = call.bodyNullable(TypeInfo(kClass, type)) as DataResponse<CountriesResponse>
            SuccessResult(toCountries(body))
        }
    }

    // On an unauthorized answer the token is refreshed and the request repeated once;
    // if the refresh fails the session is ended and the unauthorized result returned.
    private suspend fun request(
        endpoint: Endpoint,
        parse: suspend (Response) -> ResultState
    ): ResultState {
        val apiClient = repository.apiClient
        val host = repository.apiClient.host
        val protocol = UrlProtocol.DEFAULT
        val contentType = ContentTypes.json()
        // First attempt; anything but UnauthorizedResult, errors included, is returned unchanged.
        val result = execute(apiClient, endpoint, host, protocol, contentType, parse)
        if (result !is UnauthorizedResult) {
            return result
        }
        // The refresher is looked up only after a 401, from the locator bound to this client.
        val refresher = ServiceLocator.of(apiClient).get(TokenRefresher::class, null, null) as TokenRefresher
        if (!refresher.refresh()) {
            val terminator = ServiceLocator.of(apiClient).get(SessionTerminator::class, null, null) as SessionTerminator
            terminator.logout()
            return result
        }
        // The second attempt's result is returned as is, even if it is unauthorized again, so
        // there is at most one retry.
        return execute(apiClient, endpoint, host, protocol, contentType, parse)
    }

    private suspend fun execute(
        apiClient: ApiClient,
        endpoint: Endpoint,
        host: String,
        protocol: UrlProtocol,
        contentType: ContentType,
        parse: suspend (Response) -> ResultState
    ): ResultState {
        try {
            val client = apiClient.client
            val builder = RequestBuilder()
            builder.url(endpoint.url)
            // Protocol and host are set after the endpoint URL, so they replace whatever that URL
            // carried.
            builder.urlBuilder.protocol = protocol
            builder.urlBuilder.host = host
            builder.urlBuilder.appendPathSegments(endpoint.path)
            for ((key, value) in apiClient.headers) {
                builder.headers.append(key, value)
            }
            builder.contentType(contentType)
            // Both attributes are there for ErrorHandler; extras are attached only when present
            // and non-empty.
            builder.attributes.put(ErrorHandler.endpointKey, endpoint.tag)
            val extras = endpoint.extras as Collection<*>?
            if (extras != null && !extras.isEmpty()) {
                builder.attributes.put(ErrorHandler.extrasKey, endpoint.extras)
            }
            val response = Statement(builder, client).execute()
            // Reaching this line means a response arrived, whatever its status.
            apiClient.connectivity.update(true)
            val status = response.status.value
            if (status in 200..299) {
                // Parse runs inside the try, so its exceptions also go through ErrorHandler.
                return parse(response)
            }
            val text = response.readText()
            val message = parseErrorMessage(text)
            val path = response.requestPath()
            if (status == 401) {
                // This result type is what makes request refresh the token and retry.
                return UnauthorizedResult(4, path, message ?: "", parseErrorCode(text), text)
            }
            return responseError(response.status.value, path, message ?: "", response.responseDetails(), text)
        } catch (e: Exception) {
            // Connection failures mark the client offline; any other exception marks it online.
            if (isConnectionError(e)) {
                apiClient.connectivity.update(false)
            } else {
                apiClient.connectivity.update(true)
            }
            return ErrorHandler.handle(e, protocol, endpoint.name, null)
        }
    }
}
