package app.ui

import app.brirenia.callEnvelope
import app.model3.Failure
import app.model3.SuccessResult
import app.pelrarel.response.GetCurrentWaybillResponse
import app.violations.FmsEndpoints
import app.violations.ScopedTaskHost
import kotlinx.serialization.builtins.serializer
import app.mapping2.ResponseMapper
import app.network.entities2.DataResponse

/**
 * A request body the request runner (ResponseParser.execute) starts; [kind] picks it and
 * [captured] is the object it works on. Kind 21 loads the driver's current waybill (trip) through
 * the FMS client of a [ScopedTaskHost]: a SuccessResult with the WaybillDomain (ResponseMapper kind 26), or the Failure.
 */
class CoroutineBody(
    private val captured: Any?,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        21 -> {
            val client = (captured as ScopedTaskHost).getScope()
            val answer = client.callEnvelope(FmsEndpoints.getTripsCurrent(), client.getLogisticBaseUrl(), null, Unit.serializer(), GetCurrentWaybillResponse.serializer())
            if (answer is Failure) answer else SuccessResult((answer as GetCurrentWaybillResponse?)?.let { ResponseMapper(26).invoke(DataResponse(data = it)) })
        }
        else -> throw IllegalStateException("CoroutineBody kind $kind is not built")
    }
}
