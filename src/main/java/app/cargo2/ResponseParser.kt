package app.cargo2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cargo.CargoSummary
import app.common.state.DefaultSetting
import app.common.state.IdleState
import app.common.state.LoadState
import app.common.state.LoadStateSuccess
import app.common.state.RequestKey
import app.common.state.StateCache
import app.label.ActionType2
import app.label.SecondLabelSerializer
import app.locale2.Translations
import app.logging.Log2
import app.model3.ErrorInfo
import app.model3.Failure
import app.model3.SuccessResult
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.common.state.ErrorInfo as CommonErrorInfo

/** What a request runner runs, and what it hands an error to. */
typealias RequestBlock = suspend () -> Any?
typealias ErrorHandler = suspend (ErrorInfo) -> Unit

/**
 * The request helpers the view models share. Each request runner runs [request], whose result is
 * a [SuccessResult], an [ErrorInfo] error or a plain value (taken as success); a thrown exception
 * becomes a [Failure]. An error is retried up to retryCount more times. While it runs, the
 * [StateCache] entry of the request key (when one is given) is loading; afterwards it is success,
 * or the error. onSuccess gets the success value, onError the error. A typed onSuccess picks the
 * generic form of [execute].
 */
object ResponseParser {

    private suspend fun call(request: suspend () -> Any?): Any? = try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(url = "", message = e.message ?: e.toString())
    }

    private fun mark(key: RequestKey?, state: LoadState) {
        if (key != null) StateCache.updateState(key) { state }
    }

    private suspend fun run(
        requestType: RequestKey?,
        request: suspend () -> Any?,
        onError: suspend (ErrorInfo) -> Unit,
        onSuccess: suspend (Any?) -> Unit,
        showErrors: Boolean,
        retryCount: Int,
    ): Any? {
        mark(requestType, DefaultSetting)
        // A run cancelled on the way (its screen left) leaves the request idle, not loading.
        try {
            var result = call(request)
            var retries = retryCount
            while (result is ErrorInfo && retries > 0) {
                retries--
                result = call(request)
            }
            if (result is ErrorInfo) {
                if (showErrors) Log2.warning("request failed: " + result.getTitle())
                mark(requestType, CommonErrorInfo(result.getTitle(), result.getPosition(), result.getStatus()))
                onError(result)
            } else {
                onSuccess(if (result is SuccessResult) result.value else result)
                mark(requestType, LoadStateSuccess)
            }
            return result
        } catch (e: CancellationException) {
            if (requestType != null && StateCache.getState(requestType) == DefaultSetting) mark(requestType, IdleState)
            throw e
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(onSuccess: suspend (T) -> Unit): suspend (Any?) -> Unit = { onSuccess(it as T) }

    /** A compiled suspend lambda of no parameters as a suspend function. */
    @Suppress("UNCHECKED_CAST")
    private fun suspending0(f: Function1<*, *>): suspend () -> Any? =
        { suspendCoroutineUninterceptedOrReturn { c -> (f as Function1<Continuation<Any?>, Any?>).invoke(c) } }

    /** A compiled suspend lambda of one parameter as a suspend function. */
    @Suppress("UNCHECKED_CAST")
    private fun suspending1(f: Function2<*, *, *>?): suspend (Any?) -> Unit = { value ->
        if (f != null) suspendCoroutineUninterceptedOrReturn<Any?> { c -> (f as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, c) }
    }

    /** The form with the continuation and the mask of defaulted parameters (bit n = parameter n). */
    private fun runMasked(
        requestType: RequestKey?,
        request: Function1<*, *>,
        onError: Function2<*, *, *>?,
        onSuccess: Function2<*, *, *>?,
        showErrors: Boolean,
        retryCount: Int,
        continuation: Continuation<Any?>,
        mask: Int,
    ): Any? {
        val block: suspend () -> Any? = {
            run(
                if (mask and 1 != 0) null else requestType,
                suspending0(request),
                if (mask and 4 != 0) ({ _: ErrorInfo -> }) else suspending1(onError),
                if (mask and 8 != 0) ({ _: Any? -> }) else suspending1(onSuccess),
                if (mask and 16 != 0) false else showErrors,
                if (mask and 32 != 0) 0 else retryCount,
            )
            Unit
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    // The runner; the typed form (picked when onSuccess names its parameter's type) casts the value.
    @JvmStatic suspend fun execute(requestType: RequestKey? = null, request: RequestBlock, onError: ErrorHandler = {}, onSuccess: suspend (Any?) -> Unit = {}, showErrors: Boolean = false, retryCount: Int = 0) { run(requestType, request, onError, onSuccess, showErrors, retryCount) }
    @JvmStatic @JvmName("executeTyped") suspend fun <T> execute(requestType: RequestKey? = null, request: RequestBlock, onError: ErrorHandler = {}, onSuccess: suspend (T) -> Unit = {}, showErrors: Boolean = false, retryCount: Int = 0, vararg typed: Unit) { run(requestType, request, onError, typed(onSuccess), showErrors, retryCount) }

    // The runner in the form the trip's completion (OdometerViewModel) calls it: the source, the request, the fallback on error.
    @JvmStatic suspend fun runCameraTransfer(apiSource: RequestKey?, func: RequestBlock, fallback: ErrorHandler = {}, onSuccess: suspend (Any?) -> Unit = {}) = execute(apiSource, func, fallback, onSuccess)
    @JvmStatic @JvmName("runCameraTransferTyped") suspend fun <T> runCameraTransfer(apiSource: RequestKey?, func: RequestBlock, fallback: ErrorHandler = {}, onSuccess: suspend (T) -> Unit = {}, vararg typed: Unit) = execute<T>(apiSource, func, fallback, onSuccess)

    // The runner as compiled code calls it: with the continuation and the mask of defaulted parameters.
    @JvmStatic fun execute(requestType: RequestKey?, request: Function1<*, *>, onError: Function2<*, *, *>?, onSuccess: Function2<*, *, *>?, showErrors: Boolean, retryCount: Int, continuation: Continuation<Any?>, mask: Int): Any? = runMasked(requestType, request, onError, onSuccess, showErrors, retryCount, continuation, mask)

    /** Runs [request] as the runners do and returns its result: the success or the error. */
    @JvmStatic
    suspend fun networkResultThrows(
        request: suspend () -> Any?,
        showErrors: Boolean = false,
        retryCount: Int = 0,
    ): Any? = run(null, request, {}, {}, showErrors, retryCount).let { if (it is ErrorInfo || it is SuccessResult) it else SuccessResult(it) }

    /**
     * Runs [afterAll]; when it fails, the failure goes to [onException] (by default it is thrown on)
     * and then [afterFailure] runs. A cancellation is passed on. (Guess: no file held it; the
     * personal data's VAT check calls it, in the form of app.coroutines.runParallel.)
     */
    @JvmStatic
    suspend fun runConditional(
        afterAll: suspend () -> Unit,
        afterFailure: suspend () -> Unit,
        onException: suspend (Throwable) -> Unit = { throw it },
    ) {
        try {
            afterAll()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onException(e)
            afterFailure()
        }
    }

    /** [networkResultThrows] under the name the paging sources use. */
    @JvmStatic
    suspend fun parseAsync(block: suspend () -> Any?, flag: Boolean = false): Any? =
        networkResultThrows(block, flag)

    /** The load state of [requestType] as a flow. */
    @JvmStatic
    fun stateFor(requestType: RequestKey): StateFlow<LoadState> = StateCache.getOrCreateFlow(requestType)

    /** The body of [response] as text. */
    @JvmStatic
    suspend fun readText(response: HttpResponse): String = response.bodyAsText()

    private fun field(body: String?, name: String): String? = try {
        val element = Json.parseToJsonElement(body ?: return null)
        ((element as? JsonObject)?.get(name) as? JsonPrimitive)?.jsonPrimitive?.contentOrNull
    } catch (e: Exception) {
        null
    }

    /** The "message" field of an error body, or null when the body is no JSON object or has none. */
    @JvmStatic
    fun extractMessage(body: String?): String? = field(body, "message")

    /** The "detail" field of an error body, or null when the body is no JSON object or has none. */
    @JvmStatic
    fun extractDetail(body: String?): String? = field(body, "detail")

    /** Logs [message] under [tag] at debug level. */
    @JvmStatic
    fun log(tag: String, message: String) {
        Log2.log(3, message, null, tag)
    }

    /**
     * A cargo's price details, a line each for its tares, barcodes and volume (litres from the
     * stored thousandths), "-" for what is not known. PriceRowRenderer and PriceDetailsRenderer call
     * it; no file holds its body: the plainest form (guess).
     */
    @JvmStatic
    @Composable
    fun render(details: CargoSummary, modifier: Modifier?) {
        Column(modifier ?: Modifier) {
            Text(Translations.translate(SecondLabelSerializer.Tares) + ": " + (details.tareCount ?: "-"))
            Text(Translations.translate(SecondLabelSerializer.Shk) + ": " + (details.shkCount ?: "-"))
            Text(Translations.translate(ActionType2.Volume) + ": " + (details.volume?.let { Math.round(it / 1000.0) } ?: "-"))
        }
    }
}
