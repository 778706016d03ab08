/*
 * Uploads scan bytes for one shipping as an HTTPS POST and turns the reply into a LinkItem. The
 * owner supplies the HTTP client, host, common headers, device id and the encoded body. A success
 * status goes to owner.buildSuccessResponse. Any other status goes to AppSupportUtils.toApiError
 * with the status code, a request description, the request-id header and the body text. Any
 * exception is mapped by LogErrorMapper, so the caller always gets a LinkItem back.
 */
package app.cargo.documents

import app.brirenia.LogErrorMapper
import app.model3.LinkItem
import app.network.request.ApiRequest
import app.navigation3.AppIcons
import app.support.AppSupportUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import io.ktor.util.InternalAPI

@OptIn(InternalAPI::class)
@Suppress("ktlint:standard:function-signature")
internal suspend fun ShippingScanUpload(
    shippingId: Long,
    owner: ScanUploader,
    token: String,
    body: ByteArray,
    contentType: String,
): LinkItem {
    val protocol = URLProtocol.HTTPS
    val request =
        ApiRequest(
            method = HttpMethod.Post,
            path = "cargo-documents-integration/v1/shippings/$shippingId/scans",
        )
    // Everything from reading the client to reading the body is inside the try, so a failure in
    // any of these steps ends in the catch below.
    return try {
        val accessor = owner.requestQueue.value

        val builder = HttpRequestBuilder()
        builder.accept(ContentType.Application.Json)
        val inner = builder.url

        inner.protocol = protocol
        // Only the host is taken from config, so the base URL value must be a bare host, and the
        // path is appended to it below.
        inner.host = owner.getConfig().getLogisticBaseUrl()

        inner.appendPathSegments(request.path)

        val h = builder.headers
        for ((key, value) in owner.getConfig().commonHeaders()) {
            h.append(key, value)
        }
        h.append("X-Device-ID", owner.stateManager.value.getDeviceId())
        builder.method = request.method

        builder.body = owner.buildUploadBody(token, body, contentType)

        val response = HttpStatement(builder, accessor).execute()

        // The body is read before the status check so that both branches can use the text.
        val json = response.bodyAsText(Charsets.UTF_8)

        if (response.status.isSuccess()) {
            owner.buildSuccessResponse(response, json)
        } else {
            AppSupportUtils.toApiError(
                response.status.value,
                AppIcons.describeRequest(response),
                json,
                AppIcons.requestIdHeader(response),
                json,
            )
        }
    } catch (e: Exception) {
        // The protocol and path are passed without the host, which is enough to name the failed
        // endpoint.
        LogErrorMapper.buildErrorResponse(e, protocol, request.path, null)
    }
}
