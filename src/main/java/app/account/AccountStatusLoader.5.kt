/*
 * Runs one of several suspend loads chosen by kind; its default branch fetches the user's job
 * offers over HTTP. invokeSuspend passes control to loadJobOffers, which calls
 * sendJobOffersRequest once and may call it a second time. The two methods share the
 * lastRequestUnauthorized flag: loadJobOffers clears it, sendJobOffersRequest sets it on a 401,
 * and loadJobOffers reads it right after the first send. The network connection state is updated
 * on every send, whatever the outcome.
 */
package app.account

import app.auth.TokenRefresher
import app.di.ServiceLocator
import app.errors.ApiErrors
import app.http.body.ResponseBodies
import app.http.content.RequestContent
import app.http.info.ResponseInfo
import app.http.request.RequestBuilder
import app.http.statement.RequestStatement
import app.http.types.BodyType
import androidx.compose.ui.autofill.ContentType
import app.http.url.ContentTypes
import app.http.url.UrlProtocol
import app.http.util.Requests
import app.network.ApiCall
import app.network.ApiEnvironment
import app.network.entities2.DataResponse
import app.network.request.RequestSpec
import app.parsing.ErrorBodies
import app.parsing.UrlDefaults
import app.model3.ApiError
import app.model3.ApiResult
import app.result.ApiSuccess
import session.LogoutHandler
import app.usermanagement.JobOfferMapper
import api.dto.UserJobOfferResponse
import kotlin.reflect.typeOf

/*
 * Members used here, declared elsewhere in the class:
 *   invokeSuspend6, sendRequest, runFetch, loadSuppliers, fetchAccountStatus
 */
class AccountStatusLoader(
    val kind: Int,
    val apiClient: UserManagementClient
) {
    /**
     * Kinds 0 to 4 go to other members of the class, and every other value goes to loadJobOffers,
     * negative values included. For example, kind 7 loads job offers.
     */
    suspend fun invokeSuspend(): Any? =
        when (kind) {
            0 -> invokeSuspend6()
            1 -> sendRequest()
            2 -> runFetch()
            3 -> loadSuppliers()
            4 -> fetchAccountStatus()
            else -> loadJobOffers()
        }

    /**
     * Lets loadJobOffers tell a 401 apart from any other ApiError without looking inside the
     * error.
     */
    private var lastRequestUnauthorized = false

    // Loads the user's job offers. A 401 error result triggers a token refresh and one more
    // attempt; when the refresh fails the user is logged out.
    private suspend fun loadJobOffers(): ApiResult {
        // Both switches are always on for this request.
        val refreshOnError = true
        val logoutOnFailedRefresh = true
        val environment = apiClient.environment()
        val request = AccountRequests.userJobOffers()
        val mapper: (DataResponse<List<UserJobOfferResponse>>) -> Any? = JobOfferMapper
        val host = apiClient.environment().host()
        val protocol = UrlDefaults.defaultProtocol()
        val contentType = ContentTypes.requestType()

        // Cleared before each load so that a 401 left over from an earlier call on the same
        // instance cannot start a refresh.
        lastRequestUnauthorized = false
        val result = sendJobOffersRequest(environment, request, protocol, host, contentType, mapper)
        // Only a 401 ApiError triggers the refresh; a success, or any other result, is returned
        // untouched.
        if (result !is ApiError || !refreshOnError || !lastRequestUnauthorized) {
            return result
        }
        val tokenRefresher =
            ServiceLocator.scopeOf(environment).get(TokenRefresher::class, null, null) as TokenRefresher
        if (tokenRefresher.refresh()) {
            // The retry's result is returned as it is, even if it is another 401, so there is at
            // most one refresh for each load.
            return sendJobOffersRequest(environment, request, protocol, host, contentType, mapper)
        }
        if (logoutOnFailedRefresh) {
            val logoutHandler =
                ServiceLocator.scopeOf(environment).get(LogoutHandler::class, null, null) as LogoutHandler
            logoutHandler.logout()
        }
        // Reached only when the refresh failed, in which case the first 401 error is returned
        // after logout.
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun sendJobOffersRequest(
        environment: ApiEnvironment,
        request: RequestSpec,
        protocol: UrlProtocol,
        host: String,
        contentType: ContentType,
        mapper: (DataResponse<List<UserJobOfferResponse>>) -> Any?
    ): ApiResult =
        try {
            val client = environment.httpClient()
            val builder = RequestBuilder()
            builder.method = request.method()
            val url = builder.url
            url.protocol = protocol
            url.host = host
            Requests.appendPath(url, request.path)
            val headers = builder.headers
            // Every header the environment supplies is copied onto the request.
            for ((key, value) in environment.headers()) {
                headers.append(key, value)
            }
            RequestContent.setContentType(builder, contentType)
            // The query key is always added, but the list key is added only when listValues is
            // non-null and non-empty. An empty list therefore leaves that key out.
            builder.query().add(ApiCall.queryKey(), request.queryValue())
            val listValues = request.listValues() as Collection<*>?
            if (listValues != null && !listValues.isEmpty()) {
                builder.query().add(ApiCall.listKey(), request.listValues())
            }
            val response = RequestStatement(builder, client).execute()
            // A response of any status marks the connection online.
            environment.connectionState().setOnline(true)
            val status = response.status().code()
            // Statuses 200 to 299 count as success, so a 204 also goes on to read a body.
            if (200 <= status && status < 300) {
                // If typeOf throws, a null type is passed and receive has only the class to work
                // from.
                val bodyType = try {
                    typeOf<DataResponse<List<UserJobOfferResponse>>>()
                } catch (e: Throwable) {
                    null
                }
                // A null body throws here, and the catch below turns it into a result through
                // handleError.
                val body = response.call().receive(BodyType(DataResponse::class, bodyType))
                    ?: throw NullPointerException("null cannot be cast to non-null type ru.wb.quatalio.data.network.entities.DataResponse<kotlin.collections.List<ru.wb.api.userManagement.data.network.entities.UserJobOfferResponse>>")
                ApiSuccess(mapper(body as DataResponse<List<UserJobOfferResponse>>))
            } else if (status == 401) {
                lastRequestUnauthorized = true
                val text = ResponseBodies.text(response)
                val message = ErrorBodies.message(text)
                // A 401 builds its ApiError directly, with the code parsed from the body text.
                // Other statuses go through ApiErrors.fromStatus, using the code from
                // ResponseInfo.
                ApiError(4, ResponseInfo.url(response), message ?: "", ErrorBodies.code(text), text)
            } else {
                val text = ResponseBodies.text(response)
                val message = ErrorBodies.message(text)
                val url = ResponseInfo.url(response)
                ApiErrors.fromStatus(
                    response.status().code(),
                    url,
                    message ?: "",
                    ResponseInfo.errorCode(response),
                    text
                )
            }
        } catch (e: Exception) {
            // Connection errors mark the connection offline, while any other exception marks it
            // online.
            if (Requests.isConnectionError(e)) {
                environment.connectionState().setOnline(false)
            } else {
                environment.connectionState().setOnline(true)
            }
            // lastRequestUnauthorized stays false on this path, so a thrown exception never leads
            // to a token refresh.
            ApiCall.handleError(e, protocol, request.name(), null) as ApiResult
        }
}
