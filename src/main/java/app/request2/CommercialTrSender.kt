/*
 * Builds a request for the commercial transport endpoint with a dst_office_id header, sends it
 * through the client's HTTP client, and turns the response status into a Success, AuthFailure or
 * status failure. After every response or exception, the client's connectivity flag is updated.
 * Only an AuthFailure from the first attempt reaches the token refresher, which the locator
 * resolves at that moment. The second attempt rebuilds the request from the same values and
 * returns its outcome as it is.
 */
package app.request2

import api.RequestSupport
import auth.TokenRefresher
import body.readText
import connectivity.isNetworkError
import content.setContentType
import di.locator
import failures.statusFailure
import http.defaultMediaType
import inspect.requestInfo
import inspect.requestPath
import outcome.AuthFailure
import outcome.RequestOutcome
import outcome.Success
import app.http.request.RequestBuilder
import response.PreparedCall
import session.LogoutHandler as SessionTerminator
import setup.RequestSetup
import typing.TypeInfo
import util.extractDetails
import util.extractMessage
import util.requestVerb
import kotlin.reflect.typeOf

/**
 * Sends the commercial transport request for the given office and maps the
 * response to an outcome. On an authorization failure the token is refreshed
 * and the request is sent once more; if the refresh fails the session is ended.
 */
internal suspend fun CommercialTrSender.sendTransportRequest(officeId: Long): RequestOutcome {
    val client = apiClient
    val endpoint = TransportEndpoints.commercialTransport
    // The office id is written as a decimal string, so 42 becomes "42"; because this map always
    // holds one entry, the check at the custom-headers step always passes.
    val headers = mapOf("dst_office_id" to officeId.toString())
    val host = apiClient.host
    val method = requestVerb()
    val mediaType = defaultMediaType()
    // Fixed behaviour for this request: retry after an authorization failure,
    // and sign out when the token cannot be refreshed.
    val signOutOnFailure = true
    val retryOnUnauthorized = true

    val outcome: RequestOutcome = try {
        val httpClient = client.httpClient
        val builder = RequestBuilder()
        builder.url(endpoint.url)
        // This setup differs from the one used for the retry only in its final argument, 9 here
        // and 10 there.
        builder.configure(RequestSetup(method, host, endpoint, headers, 9))
        val headersBuilder = builder.headers
        // The client's default headers are appended before the content type is set.
        for ((name, value) in client.defaultHeaders) {
            headersBuilder.append(name, value)
        }
        setContentType(builder, mediaType)
        builder.attributes().put(RequestSupport.keyAttribute(), endpoint.key)
        val extras = endpoint.extras
        if (!extras.isNullOrEmpty()) {
            builder.attributes().put(RequestSupport.extrasAttribute(), endpoint.extras)
        }
        if (headers.isNotEmpty()) {
            builder.attributes().put(RequestSupport.customHeadersAttribute(), true)
        }
        val response = PreparedCall(builder, httpClient).execute()
        // Any response, including an error status, proves the host was reached, so the client is
        // marked online.
        client.connectivity.setOnline(true)
        val code = response.status.code
        // Statuses 200 through 299 count as success, so a 204 with no body is handled the same way
        // as a 200.
        if (code in 200 until 300) {
            // If the type lookup throws, a null type is passed and receive still gets the Unit
            // class.
            val unitType = try {
                typeOf<Unit>()
            } catch (e: Throwable) {
                null
            }
            // The body is received as Unit and dropped, because only the status decides the
            // outcome.
            response.call.receive(TypeInfo(Unit::class, unitType)) as Unit
            Success(Unit)
        } else if (code == 401) {
            val text = readText(response)
            val message = extractMessage(text)
            // A body with no extractable message gives an empty message, while the raw text is
            // still kept.
            AuthFailure(4, requestPath(response), message ?: "", extractDetails(text), text)
        } else {
            val text = readText(response)
            val message = extractMessage(text)
            val path = requestPath(response)
            statusFailure(response.status.code, path, message ?: "", requestInfo(response), text)
        }
    } catch (e: Exception) {
        // Only network errors mark the client offline; any other exception means the host may
        // still be reachable.
        if (isNetworkError(e)) {
            client.connectivity.setOnline(false)
        } else {
            client.connectivity.setOnline(true)
        }
        RequestSupport.handleFailure(e, method, endpoint.label, headers)
    }

    // Every outcome other than an AuthFailure returns from here without a refresh or retry.
    if (outcome !is AuthFailure || !retryOnUnauthorized) {
        return outcome
    }
    val refresher = locator(client).resolve(TokenRefresher::class, null, null) as TokenRefresher
    if (!refresher.refresh()) {
        if (signOutOnFailure) {
            val sessionTerminator =
                locator(client).resolve(SessionTerminator::class, null, null) as SessionTerminator
            sessionTerminator.logout()
        }
        // The first attempt's AuthFailure is returned whether or not logout ran.
        return outcome
    }

    // A second AuthFailure is returned as is, so at most one refresh happens per call.
    return try {
        val httpClient = client.httpClient
        val builder = RequestBuilder()
        builder.url(endpoint.url)
        builder.configure(RequestSetup(method, host, endpoint, headers, 10))
        val headersBuilder = builder.headers
        for ((name, value) in client.defaultHeaders) {
            headersBuilder.append(name, value)
        }
        setContentType(builder, mediaType)
        builder.attributes().put(RequestSupport.keyAttribute(), endpoint.key)
        val extras = endpoint.extras
        if (!extras.isNullOrEmpty()) {
            builder.attributes().put(RequestSupport.extrasAttribute(), endpoint.extras)
        }
        if (headers.isNotEmpty()) {
            builder.attributes().put(RequestSupport.customHeadersAttribute(), true)
        }
        val response = PreparedCall(builder, httpClient).execute()
        client.connectivity.setOnline(true)
        val code = response.status.code
        if (code in 200 until 300) {
            val unitType = try {
                typeOf<Unit>()
            } catch (e: Throwable) {
                null
            }
            response.call.receive(TypeInfo(Unit::class, unitType)) as Unit
            Success(Unit)
        } else if (code == 401) {
            val text = readText(response)
            val message = extractMessage(text)
            AuthFailure(4, requestPath(response), message ?: "", extractDetails(text), text)
        } else {
            val text = readText(response)
            val message = extractMessage(text)
            val path = requestPath(response)
            statusFailure(response.status.code, path, message ?: "", requestInfo(response), text)
        }
    } catch (e: Exception) {
        if (isNetworkError(e)) {
            client.connectivity.setOnline(false)
        } else {
            client.connectivity.setOnline(true)
        }
        RequestSupport.handleFailure(e, method, endpoint.label, headers)
    }
}
