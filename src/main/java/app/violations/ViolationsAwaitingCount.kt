package app.violations

import app.brirenia.callEnvelope
import app.model3.Failure
import app.model3.SuccessResult
import app.pelrarel.response.GetViolationsAwaitingDriverCommentCountResponse
import kotlinx.serialization.builtins.serializer

/**
 * The number of speed violations whose fines wait for the driver's comment (GET
 * fms-bff/api/v1/mobile/violations/fines/awaiting-driver-comment/count, answer
 * count_fines_dispute) through the FMS client of this host: a SuccessResult with the count (0 when
 * the answer holds none), or the Failure. The task type selection asks it for last mile staff
 * drivers and shows a notice for a positive count.
 */
suspend fun ScopedTaskHost.fetchViolationsAwaitingDriverCommentCount(): Any? {
    val client = getScope()
    val answer = client.callEnvelope(FmsEndpoints.getViolationsFinesAwaitingCount(), client.getLogisticBaseUrl(), null, Unit.serializer(), GetViolationsAwaitingDriverCommentCountResponse.serializer())
    return if (answer is Failure) answer else SuccessResult((answer as GetViolationsAwaitingDriverCommentCountResponse?)?.countFinesDispute ?: 0)
}
