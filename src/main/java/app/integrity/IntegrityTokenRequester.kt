/*
 * Obtains an integrity token, first from a native provider and, if that fails, from a web token
 * request under a timeout. createOneTimeToken holds a mutex for each call and wraps
 * obtainIntegrityToken in progress events. obtainIntegrityToken checks the install source and runs
 * the native task on the client's IO dispatcher. It returns a Success directly and reports each
 * outcome as a status event.
 */
package app.integrity

import events.ProgressEvent
import events.StatusEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tokens.TokenResult
import android.webkit.WebView

class IntegrityTokenRequester(
    private val client: store.StoreFile,
    private val store: antibot.AntibotTokenRequester,
    private val config: config.ClientConfig,
    private val logger: ui.window.HeaderBuilder,
    interceptor: intercept.RequestInterceptor,
    private val dispatcher: app.core5.SessionHolder,
    private val installSource: antibot.data.DeviceInfoProvider,
    private val pinnedKeys: app.antibot.PinnedKeys,
) {
    /**
     * Held for all of createOneTimeToken, so one-time requests run one at a time;
     * obtainIntegrityToken called directly does not take it.
     */
    private val mutex = Mutex()

    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    suspend fun createOneTimeToken(
        scope: String,
        data: Map<String, String?>
    ): TokenResult = mutex.withLock {
        dispatcher.emitEvent(ProgressEvent(type = "CreateOneTimeTokenProcessBegin"))
        obtainIntegrityToken(scope, data).also {
            dispatcher.emitEvent(ProgressEvent())
        }
    }

    suspend fun obtainIntegrityToken(
        scope: String,
        data: Map<String, String?>
    ): TokenResult {
        dispatcher.emitEvent(ProgressEvent(type = "StartObtainIntegrityToken"))
        val nativeProvider = client.givenProvider as ConnectLambda

        // A mismatched install source skips the native task and yields a Failure, which then falls
        // through to the web request below.
        val result = if (installSource.currentSource() != nativeProvider.expectedSource()) {
            Failure(
                nativeProvider.source(),
                Exception("Bad application install source")
            )
        } else {
            withContext(client.ioDispatcher as CoroutineContext) {
                SuspendTask(scope, data).instance() as IntegrityResult
            }
        }

        // Code 0 reports the native outcome; 1 and 2 below mark a fallback timeout and any other
        // fallback error.
        dispatcher.emitEvent(StatusEvent(result.toString(), 0))

        if (result is Success) {
            return TokenResult(result.token, result.from)
        }

        // Native attestation did not succeed: fall back to the web token request
        try {
            val token = withTimeout(config.timeoutMillis) {
                store.requestToken(scope, data)
            }
            val tokenResult = TokenResult(token, WebView)
            dispatcher.emitEvent(ProgressEvent())
            return tokenResult
        } catch (e: TimeoutCancellationException) {
            dispatcher.emitEvent(StatusEvent(e.message, 1))
            throw e
        } catch (e: Exception) {
            dispatcher.emitEvent(StatusEvent(e.message, 2))
            throw e
        }
    }
}
