/*
 * Sends two registration requests over Ktor: one asks for a code for a phone number using a
 * captcha code, and the other exchanges a sticker and numeric code for a token. Both methods
 * switch to Dispatchers.IO, take the method, path and base host from RegistrationApi, send device
 * identity as headers and a JSON body, and map the HTTP status to a ServerResponse. A 2xx status
 * becomes Success with a converted model, 401 becomes Error.Authentication, and any other status
 * becomes Error.Failure. Exceptions are passed to NetworkApiManager.exceptionHandler, and its
 * return value becomes the result. The object keeps no state, so the calls do not depend on each
 * other.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.RegistrationApi
import ru.wb.quatalio.data.network.entities.AuthRequest
import ru.wb.quatalio.data.network.entities.CaptchaCodeRequest
import ru.wb.quatalio.data.network.entities.CodeResponse
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.TokenResponse
import ru.wb.quatalio.data.network.entities.codeResponseToModel
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.tokenResponseToModel
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.contracts.network.RegistrationServiceContract
import ru.wb.quatalio.domain.entities.RegistrationCodeResult
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.Token

internal object RegistrationService : RegistrationServiceContract {
    override suspend fun code(
        deviceId: String,
        deviceToken: String,
        phoneNumber: String,
        captchaCode: String
    ): ru.wb.quatalio.domain.entities.ServerResponse<ru.wb.quatalio.domain.entities.RegistrationCodeResult>
    = withContext(Dispatchers.IO){
        // The endpoint's method and path come from RegistrationApi, and the path is used either as
        // a whole URL or under the base host.
        val codeRequest = RegistrationApi.codeRequest
        // Device identity travels in headers rather than the body, and each value is appended
        // unchanged.
        val requestHeaders = mapOf(
            "deviceId" to deviceId,
            "deviceToken" to deviceToken
        )
        val requestBody = CaptchaCodeRequest(phoneNumber, captchaCode)
        // Kept in a local so the same protocol goes to both the URL builder and the exception
        // handler.
        val https = URLProtocol.HTTPS
        val baseHost = RegistrationApi.baseHost
        // Errors while sending or decoding, including a 2xx body that does not parse, are caught
        // below. CancellationException is also an Exception, so a cancelled coroutine reaches the
        // handler too.
        try {
            val response = ktor.prepareRequest {
                method = codeRequest.method
                // An empty base host means the request path is already a full URL
                if (baseHost.isEmpty()) {
                    url(codeRequest.path)
                } else {
                    url {
                        protocol = https
                        host = baseHost
                        path(codeRequest.path)
                    }
                }
                headers {
                    requestHeaders.forEach { (key, value) -> append(key, value) }
                }
                contentType(ContentType.Application.Json)
                setBody(requestBody)
            }.execute()
            val status = response.status.value
            // Any status from 200 to 299 counts as success, so a 201 or 204 is also decoded as
            // CodeResponse.
            if (status in 200..299) {
                ServerResponse.Success(codeResponseToModel(response.body<CodeResponse>()))
            } else if (status == 401) {
                response.body<Unit>()
                ServerResponse.Error.Authentication(response.stringUrl(), "Authentication error")
            } else {
                response.body<Unit>()
                val text = response.bodyAsText()
                // ifEmpty keeps the message non-empty, so a 500 with an empty body becomes
                // "Unknown error".
                ServerResponse.Error.Failure(response.stringUrl(), text.ifEmpty { "Unknown error" })
            }
        } catch (e: Exception) {
            // The handler receives the exception, the protocol and the path, with null for its
            // other two arguments.
            NetworkApiManager.exceptionHandler(e, null, https, codeRequest.path, null)
        }
    }
    override suspend fun auth(
        deviceId: String,
        deviceToken: String,
        osName: String,
        sticker: String,
        code: Long
    ): ServerResponse<Token> {
        // Builds the same request as code, with an extra wb-apptype header that carries osName.
        return withContext(Dispatchers.IO){
            val authRequest = RegistrationApi.authRequest
            val requestHeaders = mapOf(
                "deviceId" to deviceId,
                "deviceToken" to deviceToken,
                "wb-apptype" to osName
            )
            val requestBody = AuthRequest(sticker, code)
            val https = URLProtocol.HTTPS
            val baseHost = RegistrationApi.baseHost
            try {
                val response = ktor.prepareRequest {
                    method = authRequest.method
                    // An empty base host means the request path is already a full URL
                    if (baseHost.isEmpty()) {
                        url(authRequest.path)
                    } else {
                        url {
                            protocol = https
                            host = baseHost
                            path(authRequest.path)
                        }
                    }
                    headers {
                        requestHeaders.forEach { (key, value) -> append(key, value) }
                    }
                    contentType(ContentType.Application.Json)
                    setBody(requestBody)
                }.execute()
                val status = response.status.value
                if (status in 200..299) {
                    ServerResponse.Success(tokenResponseToModel(
                        response.body<TokenResponse>()
                    ))
                } else if (status == 401) {
                    // Unlike code, a 401 here decodes the server's error body and uses the fixed
                    // text only when the converter returns null.
                    val message = defaultErrorResponseToModel(response.body<DefaultErrorResponse>())
                    ServerResponse.Error.Authentication(
                        response.stringUrl(), message ?: "Authentication error"
                    )
                } else {
                    // Fall back to the raw body when the error response carries no message
                    val message = defaultErrorResponseToModel(response.body<DefaultErrorResponse>())
                        .takeUnless { it.isNullOrEmpty() }
                        ?: response.bodyAsText()
                    // The last fallback applies when both the converted message and the raw body
                    // are empty, so a 503 with no content yields "Unknown error".
                    ServerResponse.Error.Failure(
                        response.stringUrl(), message.ifEmpty { "Unknown error" }
                    )
                }
            } catch (e: Exception) {
                // Makes the same handler call as in code, using this endpoint's path.
                NetworkApiManager.exceptionHandler(e, null, https, authRequest.path, null)
            }
        }
    }
}
