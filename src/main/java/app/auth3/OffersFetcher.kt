/*
 * Fetches three offer-related resources over HTTP and turns each response into an ApiResult. Each
 * public loader builds a request and a decode lambda, then runs one round through perform. If that
 * round yields an ErrorResult, it refreshes the session once and repeats the round. perform calls
 * execute to build and send the request, then picks decode, an error result or a status-mapped
 * result by HTTP code. Thrown exceptions go to handleFailure. Every path updates the context's
 * online flag.
 */
package app.auth3

import apiclient.ApiCallContext
import app.brirenia.LogErrorMapper
import auth.TokenRefresher
import bodies.BodyType
import app.net.builder.RequestExecutor
import app.analytics.model.DriverSupplierInfoResponse
import app.analytics.model.OffersBySupplierResponse
import app.analytics.model.SerializerConstants
import di.ServiceLocator
import drivers.OffersInfoMappers
import app.data.entities.OffersInfoResponseItem
import app.network.request.ApiRequest
import errors.StatusErrors
import http.ContentTypes
import okhttp3.MediaType
import http.UrlScheme
import network.AppUtils
import parsing.Schemes
import app.support.StringUtils2
import app.cargo2.ResponseParser
import request.RequestBuilder
import responses.ResponseText
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import session.LogoutHandler
import statement.CallExecutor
import statement.NetworkResponse
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/**
 * basketRefresher is the only dependency; each loader reads its ApiCallContext and host from it at
 * the start of the call.
 */
class OffersFetcher(
    private val basketRefresher: BasketRefresher
) {

    /**
     * Reads a list of OffersBySupplierResponse from the supplier-offers request and maps it with
     * supplierOffersMapper into a SuccessResult.
     */
    suspend fun loadSupplierOffers(): ApiResult {
        val ctx = basketRefresher.apiContext()
        val request = ApiSource.supplierOffers()
        val parser = SerializerConstants.supplierOffersMapper

        // The host is read through a second apiContext() call; ctx and host are then reused
        // unchanged for both the first round and the retry.
        val host = basketRefresher.apiContext().host()
        val scheme = Schemes.defaultScheme()
        val contentType = ContentTypes.standard()

        // decode runs only for 2xx responses. If typeOf throws, the BodyType carries a null type
        // and readBody gets only the List class. The unchecked cast trusts readBody to return the
        // requested element type.
        val decode: suspend (NetworkResponse) -> ApiResult = { res ->
            val call = res.call()
            val kType = try {
                typeOf<List<OffersBySupplierResponse>>()
            } catch (t: Throwable) {
                null
            }
            val payload = call.readBody(BodyType(List::class, kType)) as List<OffersBySupplierResponse>
            SuccessResult(parser(payload))
        }

        // Only the 401 kind 4 gives an ErrorResult and triggers one refresh-and-retry; a second
        // failure is returned as is, with no further retry.
        val result = perform(ctx, request, host, scheme, contentType, decode)
        if (result !is ErrorResult) return result
        // When the refresh fails, reauthenticate has already logged out, and the first ErrorResult
        // is returned.
        if (!reauthenticate(ctx)) return result
        // The retry rebuilds the request from the same ctx, host, scheme and content type; no
        // values are re-read after the refresh.
        return perform(ctx, request, host, scheme, contentType, decode)
    }

    /**
     * Same flow as loadSupplierOffers, but it reads OffersInfoResponseItem lists and maps them
     * with offersInfoMapper.
     */
    suspend fun loadOffersInfo(): ApiResult {
        val ctx = basketRefresher.apiContext()
        val request = ApiSource.offersInfo()
        val parser = OffersInfoMappers.offersInfoMapper

        val host = basketRefresher.apiContext().host()
        val scheme = Schemes.defaultScheme()
        val contentType = ContentTypes.standard()

        val decode: suspend (NetworkResponse) -> ApiResult = { res ->
            val call = res.call()
            val kType = try {
                typeOf<List<OffersInfoResponseItem>>()
            } catch (t: Throwable) {
                null
            }
            val payload = call.readBody(BodyType(List::class, kType)) as List<OffersInfoResponseItem>
            SuccessResult(parser(payload))
        }

        val result = perform(ctx, request, host, scheme, contentType, decode)
        if (result !is ErrorResult) return result
        if (!reauthenticate(ctx)) return result
        return perform(ctx, request, host, scheme, contentType, decode)
    }

    /**
     * Unlike the other two loaders, this one reads a single DriverSupplierInfoResponse object
     * rather than a list.
     */
    suspend fun loadDriverInfo(): ApiResult {
        val ctx = basketRefresher.apiContext()
        val request = ApiSource.driverSupplierInfo()
        val parser = SerializerConstants.driverSupplierInfoMapper

        val host = basketRefresher.apiContext().host()
        val scheme = Schemes.defaultScheme()
        val contentType = ContentTypes.standard()

        val decode: suspend (NetworkResponse) -> ApiResult = { res ->
            val call = res.call()
            val kType = try {
                typeOf<DriverSupplierInfoResponse>()
            } catch (t: Throwable) {
                null
            }
            val payload = call.readBody(BodyType(DriverSupplierInfoResponse::class, kType)) as DriverSupplierInfoResponse
            SuccessResult(parser(payload))
        }

        val result = perform(ctx, request, host, scheme, contentType, decode)
        if (result !is ErrorResult) return result
        if (!reauthenticate(ctx)) return result
        return perform(ctx, request, host, scheme, contentType, decode)
    }

    // One request round: 2xx is decoded, 401 becomes an error of kind 4, other codes are mapped by status.
    private suspend fun perform(
        ctx: ApiCallContext,
        request: ApiRequest,
        host: String,
        scheme: UrlScheme,
        contentType: MediaType,
        decode: suspend (NetworkResponse) -> ApiResult
    ): ApiResult {
        return try {
            val res = execute(
                ctx = ctx,
                request = request,
                host = host,
                scheme = scheme,
                contentType = contentType
            )

            // Any received response marks the connection online, including 401 and 5xx, before the
            // status is examined.
            ctx.connectivity().setOnline(true)

            val code = res.status().code()
            // The whole 2xx range is decoded, so a 204 also goes through decode and readBody.
            if (code in 200..299) {
                decode(res)
            } else if (code == 401) {
                // The body text is read once and used for the message, the details and the raw
                // text; a null message becomes an empty string.
                val text = ResponseParser.readText(res)
                val message = StringUtils2.errorMessage(text)
                ErrorResult(
                    4,
                    ResponseText.summary(res),
                    message ?: "",
                    StringUtils2.errorDetails(text),
                    text
                )
            } else {
                val text = ResponseParser.readText(res)
                val message = StringUtils2.errorMessage(text)
                val summary = ResponseText.summary(res)
                // Every other code, for example 404 or 500, is turned into a result by
                // StatusErrors.fromStatus, using details taken from the response rather than from
                // the text.
                StatusErrors.fromStatus(
                    code,
                    summary,
                    message ?: "",
                    ResponseText.details(res),
                    text
                )
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the coroutine stays cancelled. This catch must come
            // before the Exception catch, because CancellationException is itself an Exception.
            throw ex
        } catch (ex: Exception) {
            handleFailure(ctx, request, scheme, ex)
        }
    }

    // Refreshes the session after a failed call; logs out when the refresh does not succeed.
    private suspend fun reauthenticate(ctx: ApiCallContext): Boolean {
        // The refresher is resolved for this ctx on each call and cast without a check.
        val refresher = ServiceLocator.of(ctx).resolve(TokenRefresher::class, null, null) as TokenRefresher
        if (refresher.refresh()) return true

        val logoutHandler = ServiceLocator.of(ctx).resolve(LogoutHandler::class, null, null) as LogoutHandler
        // Logout runs only after a failed refresh, and the caller then returns its original error.
        logoutHandler.logout()
        return false
    }

    private suspend fun execute(
        ctx: ApiCallContext,
        request: ApiRequest,
        host: String,
        scheme: UrlScheme,
        contentType: MediaType
    ): NetworkResponse {
        val engine = ctx.client()
        val builder = RequestBuilder()

        // The URL is built from the request's method and path plus the scheme and host passed in.
        builder.setMethod(request.method())
        val url = builder.url
        url.setScheme(scheme)
        url.host = host
        AppUtils.appendPath(url, request.path)

        val headerMap = builder.headers
        // Every header in the context is appended to the builder's headers.
        for ((key, value) in ctx.headers()) {
            headerMap.append(key, value)
        }

        RequestExecutor.setContentType(builder, contentType)

        // The attribute value is always stored. The attribute list is stored only when it is
        // non-null and non-empty.
        builder.attributes().put(LogErrorMapper.valueKey(), request.attributeValue())
        val extras = request.attributeList() as Collection<*>?
        if (extras != null && !extras.isEmpty()) {
            builder.attributes().put(LogErrorMapper.listKey(), request.attributeList())
        }

        return CallExecutor(builder, engine).execute()
    }

    private suspend fun handleFailure(
        ctx: ApiCallContext,
        request: ApiRequest,
        scheme: UrlScheme,
        ex: Exception
    ): ApiResult {
        val gate = ctx.connectivity()

        // A network error marks the connection offline; any other exception marks it online.
        if (AppUtils.isNetworkError(ex)) {
            gate.setOnline(false)
        } else {
            gate.setOnline(true)
        }

        val endpoint = request.endpointName()
        // The result is built from the exception, scheme and endpoint name; the last argument is
        // always null here.
        return LogErrorMapper.buildErrorResponse(ex, scheme, endpoint, null)
    }
}
