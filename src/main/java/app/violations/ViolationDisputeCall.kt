package app.violations

import app.brirenia.callEnvelope
import app.fms.request.CreateViolationsDisputeRequest
import app.fms.request.File
import app.model3.Failure
import app.model3.SuccessResult
import kotlinx.serialization.json.JsonElement

/**
 * The driver's comment on a violation, with the files that back it (POST
 * fms-bff/api/v1/mobile/violations/{id}/dispute, FmsEndpoints.getViolationDispute, body
 * CreateViolationsDisputeRequest) through the FMS client of this host: SuccessResult(Unit), or the
 * Failure. The tree's form of this request (app/auth4/AuthRequestContinuation kind 1, out) sends the
 * same body.
 */
suspend fun ScopedTaskHost.sendViolationDispute(violationId: Int, comment: String, files: List<File>): Any? {
    val client = getScope()
    val answer = client.callEnvelope(
        FmsEndpoints.getViolationDispute(violationId), client.getLogisticBaseUrl(),
        CreateViolationsDisputeRequest(comment, files), CreateViolationsDisputeRequest.serializer(), JsonElement.serializer(),
    )
    return answer as? Failure ?: SuccessResult(Unit)
}
