/*
 * Runs Rx queries on an IO thread and delivers their results on the Android main thread, driving
 * progress, content and failure overlays through `actions`. `doQuery` wraps a query with
 * side-effect callbacks, stores it in `currentQuery` and subscribes it through the private
 * no-argument `doQuery`. That same no-argument function is handed to the failure overlays as their
 * retry action. Connection errors can wait for connectivity and re-run the query, HTTP 401 errors
 * trigger `logout`, and every subscription lands in `compositeDisposable`.
 */
package ru.wb.quatalio._base.queryExecutor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLProtocolException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import ru.wb.quatalio._base.BaseViewModel

class QueryExecutor constructor(
    val actions: Actions
) {

    /**
     * Only the most recently built query is kept: each `doQuery` call overwrites it, so overlay
     * retries re-subscribe the latest query, not necessarily the one that failed.
     */
    private var currentQuery: Observable<Any>? = null

    private val compositeDisposable = CompositeDisposable()

    fun <T : Any> doQuery(
        query: Observable<T>,
        exceptionStrategy: BaseViewModel.ExceptionStrategy,
        isRequestProgress: Boolean = false,
        isRequestShowContent: Boolean = true,
        resultSuccess: (result: T) -> Unit = {},
        resultError: (e: Throwable, exceptionStrategy: BaseViewModel.ExceptionStrategy) -> Unit = { e, strategy ->
            handlerError(e, strategy)
        },
        onLoading: () -> Unit = {},
        onFinish: () -> Unit = {},
        onWaitInternet: (() -> Unit)? = null
    ) {
        // The `flatMap` to empty at the end means subscribers receive no items. All results are
        // consumed here by the `doOnNext` and `doOnError` side effects.
        currentQuery = query.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isRequestProgress) actions.showOverlapProgress()
                onLoading.invoke()
            }
            .doOnNext {
                if (isRequestShowContent) actions.showOverlapContent()
                resultSuccess.invoke(it)
                // Runs once per emitted item. A query that completes without emitting never calls
                // `onFinish` from this path.
                onFinish.invoke()
            }
            .doOnError { e: Throwable ->
                if (onWaitInternet != null &&
                    (isConnectionError(e) || e is SocketTimeoutException)) {
                    // Only whether `onWaitInternet` is non-null matters here. Connection errors
                    // and timeouts skip error reporting and instead start a one-second poll.
                    if (isRequestShowContent) actions.showOverlapContent()
                    onFinish.invoke()

                    // Poll connectivity every second and repeat the query once it is back
                    Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeWhile { !ConnectivityService.isConnected() }
                    .doOnComplete {
                        // `takeWhile` completes on the first tick where `ConnectivityService`
                        // reports a connection, and the query is then rebuilt. `onWaitInternet` is
                        // not passed along, so a second failure takes the normal error path.
                        doQuery(
                            query,
                            exceptionStrategy,
                            isRequestProgress,
                            isRequestShowContent,
                            resultSuccess,
                            resultError,
                            onLoading,
                            onFinish
                        )
                    }
                    .subscribe()
                    .also { compositeDisposable.add(it) }
                } else {
                    // An HTTP 401 starts `logout` before the error is reported. Reporting still
                    // happens afterwards.
                    tryLogout(e)
                    if (isRequestShowContent) actions.showOverlapContent()
                    // By default this calls `handlerError`.
                    resultError.invoke(e, exceptionStrategy)
                    onFinish.invoke()
                }
            }
            .flatMap { Observable.empty<Any>() }

        // Subscribes the query just stored in `currentQuery`.
        doQuery()
    }

    /**
     * `SocketTimeoutException` is not a `SocketException`, so timeouts are not counted here and
     * get their own branch in `handlerError`.
     */
    internal fun isConnectionError(e: Throwable): Boolean {
        return (
                e is UnknownHostException
                        || e is ConnectException
                        || e is SSLHandshakeException
                        || e is SSLException
                        || e is SSLProtocolException
                        || e is SocketException)
    }

    /**
     * For the first three branches, a strategy other than `ErrorSnackBar` or `ErrorScreen` shows
     * nothing. The final branch always shows the server failure overlay, whatever the strategy.
     */
    fun handlerError(e: Throwable, strategy: BaseViewModel.ExceptionStrategy) {
        when {
            isConnectionError(e) -> {
                if (strategy is BaseViewModel.ExceptionStrategy.ErrorSnackBar)
                    actions.showError("Нет подключения к интернету")
                else if (strategy is BaseViewModel.ExceptionStrategy.ErrorScreen)
                    initOverlapFailedConnection()
            }
            e is SocketTimeoutException -> {
                if (strategy is BaseViewModel.ExceptionStrategy.ErrorSnackBar)
                    actions.showError("Сервер временно недоступен")
                else if (strategy is BaseViewModel.ExceptionStrategy.ErrorScreen)
                    initOverlapFailedServer()
            }
            // Requiring a non-null error body here keeps the `!!` in `parseHttpException` from
            // failing on this path.
            e is HttpException && e.response()?.errorBody() != null -> {
                val data = parseHttpException(e)
                if (strategy is BaseViewModel.ExceptionStrategy.ErrorSnackBar)
                    actions.showError(data.data())
                else if (strategy is BaseViewModel.ExceptionStrategy.ErrorScreen)
                    initOverlapFailedServer(errorMessage = data.error)
            }
            else -> {
                initOverlapFailedServer()
            }
        }
    }

    /**
     * Builds the endpoint label from the last path segment of the request URL plus any
     * `X-Session-ID` header. For example, a path ending in "a/orders" with session "s1" gives
     * "orders\ns1", while a trailing slash gives an empty segment.
     */
    fun parseHttpException(e: HttpException): ErrorData {
        var url = ""
        var sessionId: String? = null
        if (e.response()?.raw()?.request != null &&
            e.response()?.raw()?.request?.url != null &&
            e.response()?.raw()?.request?.url?.toUrl() != null) {
            url = e.response()?.raw()?.request?.url?.toUrl()?.toString() ?: ""
        }
            e.response()?.raw()?.request?.let {
                sessionId = it.header("X-Session-ID")
            }

        val listUrl = url.split("/")
        var endpoint = ""

        if (url.isNotEmpty() && listUrl.isNotEmpty())
            endpoint = listUrl.last()

        sessionId?.let {
            if (it.isNotEmpty())
                endpoint = "$endpoint\n$it"
        }

        // Reading the body with `string()` consumes it, so it can be read only once.
        val datError = e.response()?.errorBody()!!.string()

        try {
            // A JSON body with a string `"error"` field yields that field. Any other body,
            // including non-JSON text, is returned raw.
            return ErrorData(endpoint, JSONObject(datError).getString("error"))
        } catch (e:JSONException){}
        return ErrorData(endpoint, datError)
    }

    /**
     * Because this goes through `doQuery`, it replaces `currentQuery`, so later overlay retries
     * re-run the logout query.
     */
    fun logout() {
        doQuery(
            query = actions.queryByLogout(),
            exceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            resultSuccess = { actions.toSplash() }
        )
    }

    /**
     * Also stops any pending connectivity polls. `clear()` leaves the container usable for later
     * queries.
     */
    fun clearCompositeDisposable() {
        compositeDisposable.clear()
    }

    private fun initOverlapFailedServer(url: String? = null, errorMessage: String? = null) {
        actions.showOverlapFailedServer(url, errorMessage, ::doQuery)
    }

    private fun initOverlapFailedConnection() {
        actions.showOverlapFailedConnection(::doQuery)
    }

    internal fun tryLogout(
        e: Throwable
    ) {
        if (e is HttpException) {
            if (e.code() == 401) {
                logout()
            }
        }
    }

    /**
     * The empty handlers stop errors from going unhandled. Failures are already processed in
     * `doOnError` upstream.
     */
    private fun doQuery() = currentQuery?.also {
        compositeDisposable.add(
            it
                .subscribe(
                    {},
                    {}
                )
        )
    }
}
