/*
 * Uploads a user's bank account details as a JSON body and turns the HTTP outcome into a
 * ServerResponse. The UserBankInfo is copied into a UserDocumentsRequest, and a Ktor request is
 * built from the API's method, path and base host. It runs on the shared ktor client, and its
 * status picks Success, Authentication or Failure, while any thrown exception goes to
 * exceptionHandler.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.UserManagementApi
import api.dto.BankAccountRequest
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import api.dto.UserDocumentsRequest
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.UserBankInfo

internal suspend fun uploadBankInfo(
    deviceId: String,
    bankInfo: UserBankInfo
): ServerResponse<Unit> = NetworkApiManager.run {
    val api = UserManagementApi
    val request = api.uploadUserDocumentsRequest
    // Every entry of this map is appended as a request header, so the device id travels only in
    // X-Device-ID.
    val headers = mapOf("X-Device-ID" to deviceId)
    // Only the bankInfo part of the documents request is filled, with each field copied unchanged.
    val body = UserDocumentsRequest(
        bankInfo = BankAccountRequest(
            account = bankInfo.account,
            bankId = bankInfo.bankId,
            bankName = bankInfo.bankName,
            bic = bankInfo.bic,
            corrAccount = bankInfo.corrAccount
        )
    )
    val errorMapper = defaultErrorResponseToModel
    // The protocol applies only when baseHost is non-empty, but it is also passed to
    // exceptionHandler on failure.
    val urlProtocol = URLProtocol.HTTPS
    val jsonType = ContentType.Application.Json
    val baseHost = api.baseHost

    try {
        val builder = HttpRequestBuilder()
        builder.method = request.method
        // Without a base host the request path is used as the full URL
        if (baseHost.isEmpty()) {
            builder.url(request.path)
        } else {
            builder.url {
                protocol = urlProtocol
                host = baseHost
                encodedPath = request.path
            }
        }
        builder.headers {
            headers.forEach { (key, value) -> append(key, value) }
        }
        builder.contentType(jsonType)
        builder.setBody(body)

        val httpResponse = HttpStatement(builder, ktor).execute()
        // The range 200 until 300 covers 200 to 299, so a 204 still yields Success.
        when (httpResponse.status.value) {
            in 200 until 300 -> {
                val response = httpResponse.body<Unit>()
                ServerResponse.Success(response)
            }
            401 -> {
                // A null message from the mapper falls back to the fixed authentication text.
                val message = errorMapper(httpResponse.body<DefaultErrorResponse>())
                ServerResponse.Error.Authentication(
                    httpResponse.stringUrl(),
                    message ?: "Authentication error"
                )
            }
            else -> {
                // Fall back to the raw body when the error response has no message
                val message = errorMapper(httpResponse.body<DefaultErrorResponse>())
                    .takeUnless { it.isNullOrEmpty() } ?: httpResponse.bodyAsText()
                // If both the mapped message and the raw body are empty, the text is "Unknown
                // error".
                ServerResponse.Error.Failure(
                    httpResponse.stringUrl(),
                    message.ifEmpty { "Unknown error" }
                )
            }
        }
    } catch (exception: Exception) {
        // Errors thrown while sending or while parsing any body, the error bodies included, end up
        // here.
        exceptionHandler(exception, null, urlProtocol, request.path, null)
    }
}
