/*
 * Sends the request described by ApiRequests.create() to the host in the holder's api config, with
 * a body carrying the timeout, and turns the outcome into an ApiResult. A 2xx status gives
 * SuccessResult, 401 gives UnauthorizedResult and any other status goes through
 * ErrorResults.fromResponse. A thrown exception first updates the config's connection state and is
 * then mapped by LogErrorMapper. After an unauthorized result the token refresher from the
 * config's injection scope is asked to refresh. If that fails, the logout handler runs and the
 * first result is returned; if it succeeds, the same request is built and sent again and that
 * result is returned.
 */
package app.request2

import app.analytics.model.ApiRequests
import app.analytics.model.OfferCreateRequest
import app.auth.TokenRefresher
import app.brirenia.LogErrorMapper
import app.di.Injection
import app.net.builder.MediaTypes
import app.net.call.RequestStatement
import app.net.content.RequestContent
import app.net.inspect.ResponseDetails
import app.net.read.ResponseReader
import app.http.request.RequestBuilder
import app.net.types.TypeInfo
import app.net.util.NetUtils
import app.network.request.ComponentHost
import app.payload.TimeoutPayload
import app.model3.ApiResult
import app.model3.SuccessResult
import app.model3.UnauthorizedResult
import app.result.errors.ErrorResults
import session.LogoutHandler
import app.support.ErrorBodies
import app.support.Protocols
import kotlin.reflect.typeOf

/**
 * Holds the component host, which executeRequest casts to OfferCreateRequest, and the timeout
 * value that goes into the request body.
 */
class CommercialTrSender(val context: ComponentHost, val timeout: Long) {

    /**
     * Makes at most two attempts, and the second only follows a 401 and a successful token
     * refresh.
     */
    private suspend fun executeRequest(): ApiResult {
        val dataHolder = context as OfferCreateRequest
        val errorMapper = LogErrorMapper
        val config = dataHolder.apiConfig
        // Created once, so both attempts use the same method, path, attributes and request name.
        val apiRequest = ApiRequests.create()
        val payload = TimeoutPayload(timeout)
        val host = dataHolder.apiConfig.host
        val protocol = Protocols.current()
        val mediaType = MediaTypes.standard()
        // Both flags are fixed to true, so every 401 leads to a refresh attempt and every failed
        // refresh leads to logout.
        val retryOnUnauthorized = true
        val logoutOnFailure = true

        val result: ApiResult = try {
            val client = config.client
            val builder = RequestBuilder()
            builder.method = apiRequest.method
            val url = builder.url
            url.protocol = protocol
            url.host = host
            NetUtils.appendPath(url, apiRequest.path)
            val headers = builder.headers
            for ((name, value) in config.headers) {
                headers.append(name, value)
            }
            RequestContent.setContentType(builder, mediaType)
            builder.body = payload
            // If typeOf throws, the Kotlin type is left null and only the class is given.
            builder.bodyType = TypeInfo(
                TimeoutPayload::class,
                try { typeOf<TimeoutPayload>() } catch (e: Throwable) { null }
            )
            builder.attributes.put(LogErrorMapper.attributeKey(), apiRequest.attribute)
            val attributeList = apiRequest.attributeList
            // The attribute list is stored only when it is non-null and non-empty, so an empty
            // list leaves that key absent.
            if (attributeList != null && !attributeList.isEmpty()) {
                builder.attributes.put(LogErrorMapper.attributeListKey(), apiRequest.attributeList)
            }
            val response = RequestStatement(builder, client).execute()
            // Any received response marks the connection as up, whatever its status, because this
            // runs before the status is checked.
            config.connectionState.update(true)
            val status = response.status.value
            if (status in 200..299) {
                // The body of a 2xx response is read as Unit, so no content is kept.
                response.call.receive(
                    TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null })
                ) as Unit
                SuccessResult(Unit)
            } else if (status == 401) {
                val text = ResponseReader.readText(response)
                val message = ErrorBodies.extractMessage(text)
                // A null message becomes an empty string, and the raw body text is passed along
                // with the extracted code.
                UnauthorizedResult(4, ResponseDetails.summary(response), message ?: "", ErrorBodies.extractCode(text), text)
            } else {
                val text = ResponseReader.readText(response)
                val message = ErrorBodies.extractMessage(text)
                val summary = ResponseDetails.summary(response)
                ErrorResults.fromResponse(response.status.value, summary, message ?: "", ResponseDetails.metadata(response), text)
            }
        } catch (e: Exception) {
            // Only connectivity errors mark the connection as down, and every other exception sets
            // it to up.
            if (NetUtils.isConnectivityError(e)) {
                config.connectionState.update(false)
            } else {
                config.connectionState.update(true)
            }
            // The exception is not rethrown, so a failure reaches the caller only as a mapped
            // result built from the protocol and the request name.
            errorMapper.map(e, protocol, apiRequest.name, null)
        }

        // Every result other than UnauthorizedResult is returned at once, without a refresh.
        if (result !is UnauthorizedResult || !retryOnUnauthorized) {
            return result
        }
        // The refresher is looked up from the injection scope of this request's config.
        val tokenRefresher = Injection.scopeOf(config).get(TokenRefresher::class, null, null) as TokenRefresher
        if (!tokenRefresher.refresh()) {
            if (logoutOnFailure) {
                val logoutHandler = Injection.scopeOf(config).get(LogoutHandler::class, null, null) as LogoutHandler
                logoutHandler.logout()
            }
            // After a failed refresh the caller gets the original unauthorized result, and no
            // second attempt is made.
            return result
        }

        // The refresh succeeded, so the request is sent once more.
        return try {
            val client = config.client
            // A new builder is filled from the same inputs, so the second request matches the
            // first.
            val builder = RequestBuilder()
            builder.method = apiRequest.method
            val url = builder.url
            url.protocol = protocol
            url.host = host
            NetUtils.appendPath(url, apiRequest.path)
            val headers = builder.headers
            for ((name, value) in config.headers) {
                headers.append(name, value)
            }
            RequestContent.setContentType(builder, mediaType)
            if (payload != null) {
                builder.body = payload
                builder.bodyType = TypeInfo(
                    TimeoutPayload::class,
                    try { typeOf<TimeoutPayload>() } catch (e: Throwable) { null }
                )
            }
            builder.attributes.put(LogErrorMapper.attributeKey(), apiRequest.attribute)
            val attributeList = apiRequest.attributeList
            if (attributeList != null && !attributeList.isEmpty()) {
                builder.attributes.put(LogErrorMapper.attributeListKey(), apiRequest.attributeList)
            }
            // This result is returned as is, and a second 401 does not trigger another refresh.
            val response = RequestStatement(builder, client).execute()
            config.connectionState.update(true)
            val status = response.status.value
            if (status in 200..299) {
                response.call.receive(
                    TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null })
                ) as Unit
                SuccessResult(Unit)
            } else if (status == 401) {
                val text = ResponseReader.readText(response)
                val message = ErrorBodies.extractMessage(text)
                UnauthorizedResult(4, ResponseDetails.summary(response), message ?: "", ErrorBodies.extractCode(text), text)
            } else {
                val text = ResponseReader.readText(response)
                val message = ErrorBodies.extractMessage(text)
                val summary = ResponseDetails.summary(response)
                ErrorResults.fromResponse(response.status.value, summary, message ?: "", ResponseDetails.metadata(response), text)
            }
        } catch (e: Exception) {
            if (NetUtils.isConnectivityError(e)) {
                config.connectionState.update(false)
            } else {
                config.connectionState.update(true)
            }
            errorMapper.map(e, protocol, apiRequest.name, null)
        }
    }
}
