package app.brirenia

import io.ktor.client.call.HttpClientCall
import io.ktor.util.AttributeKey
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * What the response side of the request log (RequestLogger) knows of its call: [requestLogged]
 * completes once the request side (RequestLoggingLambda) has written its entry, so the response
 * entry follows it. A call whose request side logged nothing (level NONE) waits for nothing.
 */
class DeliveryInfoStore(call: HttpClientCall) {
    val requestLogged: Job = call.attributes.getOrNull(requestLoggedKey) ?: Job().apply { complete() }

    companion object {
        /** The request side's mark, kept in the request's attributes. */
        val requestLoggedKey = AttributeKey<CompletableJob>("WBRequestLogged")
    }
}
