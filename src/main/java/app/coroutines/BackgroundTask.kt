package app.coroutines

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.logging.Log2
import app.model3.Failure
import app.push.LazyPair
import app.push.PushEndpoints
import app.settings.ConfigKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer
import ru.wb.quatalio.data.network.entities.PushSubscribeRequest
import settings.SettingsStore

/**
 * The push token's coroutine that WBFirebaseMessagingService.onNewToken launches (kind 27): it keeps
 * the new token under FCM_TOKEN, where the sign-in reads it, and subscribes it at the push gateway
 * with the platform name. A refused subscription is logged; the token stays stored.
 */
class BackgroundTask(
    private val settings: SettingsStore,
    private val token: String,
    private val pair: LazyPair,
    private val platform: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 27) { "BackgroundTask kind $kind is not the push token's" }
        settings.setString(ConfigKey.FCM_TOKEN, token)
        val config = (pair.lazyFirst as Lazy<ApiConfig>).value
        val result = config.callEnvelope(
            PushEndpoints.getSubscribeEndpoint(), config.getCommonBaseUrl(),
            PushSubscribeRequest(token, platform), PushSubscribeRequest.serializer(), Unit.serializer(),
        )
        if (result is Failure) Log2.warning("Push: token subscription failed - ${result.message}")
    }
}
