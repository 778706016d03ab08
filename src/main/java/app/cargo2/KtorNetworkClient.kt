/*
 * Holds an HTTP client as an inline value; execute converts the request with toHttpRequest and
 * passes it, the client and block wrapped in SwitchingSuspendLambda, to k and d.
 */
package app.cargo2

import app.network2.NetworkRequest
import app.workers.SuspendLambda
import app.workers.SwitchingSuspendLambda
import sn.k
import app.config3.b_2

@JvmInline
value class KtorNetworkClient(val httpClient: b_2) {

    suspend fun execute(
        request: NetworkRequest,
        block: SuspendLambda,
    ): Any? {
        return k(request.toHttpRequest(), httpClient).d(SwitchingSuspendLambda(block, null))
    }

}
