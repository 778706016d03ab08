package app.support

import app.model3.Failure
import io.ktor.client.statement.HttpResponse

/**
 * Lazy holders and the pieces of a failed HTTP response that the request code shares.
 */
object AppSupportUtils {

    @JvmStatic
    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /**
     * The error for a response whose status is neither 2xx nor 401: [code] is the message the
     * body carries, [requestId] the request id header.
     */
    @JvmStatic
    fun toApiError(responseCode: Int, url: String, code: String, requestId: String?, body: String): Failure =
        Failure(url, code, responseCode, requestId, body)

    /** The request's URL and the response status, as the errors name where they came from. */
    @JvmStatic
    fun responseOrigin(response: HttpResponse): String = "${response.call.request.url}, ${response.status}"

    /**
     * The X-Request-Id header's values joined with ", " and ended by a newline, or "" where the
     * response has none.
     */
    @JvmStatic
    fun responseDetail(response: HttpResponse): String {
        val ids = response.headers.getAll("X-Request-Id").orEmpty().joinToString()
        return if (ids.isNotEmpty()) "$ids\n" else ids
    }
}
