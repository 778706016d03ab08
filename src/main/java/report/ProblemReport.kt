package report

import app.brirenia.failureOf
import app.cargo.shipment.IntervalResponse
import app.cargo.shipment.ProblemActionRequest
import app.cargo.shipment.ProblemRequest
import app.cargo2.ResponseParser
import app.headers.LazyComponents
import app.model3.ErrorInfo
import app.network.request.ApiRequest
import app.network.request.send
import app.shared.AppFlows
import app.shipment2.ActionProblemReason
import app.ui.common2.UiHelper
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import request.RequestType

/**
 * Reports the driver's problem at the seller shipment's active point (the shipment as last loaded,
 * AppFlows.shipment; the point's active action is the one the problem is about): POST
 * client-gateway/api/cargo-shipment/v1/shipments/{id}/problem with the tree's ProblemRequest
 * (action id, comment, the reason's name, no interval) under REQUEST_SEND_PROBLEM, at the common
 * base URL. The path is a guess in the form of the shipment's (no file gives it). Once the server
 * takes it, [onSent] runs; [onDone] runs after either outcome; an error shows the server's message.
 * With no shipment loaded nothing is sent.
 */
suspend fun sendWhenReady(
    appContext: LazyComponents,
    comment: String?,
    reason: ActionProblemReason?,
    onSent: suspend () -> Unit,
    onDone: suspend () -> Unit,
) {
    val shipment = AppFlows.shipment.value ?: return
    val body = ProblemRequest(
        shipment.activePoint?.activeActionId,
        ProblemActionRequest(comment ?: "", IntervalResponse(), reason?.name ?: ""),
    )
    val api = appContext.getClient()
    ResponseParser.execute(
        RequestType.REQUEST_SEND_PROBLEM,
        {
            val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/api/cargo-shipment/v1/shipments/" + shipment.id + "/problem")
            val response = api.send(endpoint, api.getCommonBaseUrl(), Json.encodeToString(ProblemRequest.serializer(), body))
            val text = response.bodyAsText()
            if (response.status.value !in 200..299) failureOf(endpoint.path, response, text) else text
        },
        { error: ErrorInfo ->
            onDone()
            UiHelper.postNotification(error.getTitle() ?: "", error.url, error.getPosition(), error.getStatus() ?: "")
        },
        {
            onSent()
            onDone()
        },
    )
}
