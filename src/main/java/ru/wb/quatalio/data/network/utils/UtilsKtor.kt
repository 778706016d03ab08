/*
 * Turns a Ktor HttpResponse into a ServerResponse by status code. A 2xx body is decoded as INPUT
 * and passed through mapper. A 401 or any other code decodes INPUT_E and runs errorMapper to get
 * the message. Error titles come from stringUrl, which joins the request URL and the status.
 */
package ru.wb.quatalio.data.network.utils

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.URLProtocol

import ru.wb.quatalio.domain.entities.ServerResponse

internal suspend inline fun <reified INPUT, OUTPUT, reified INPUT_E> HttpResponse.toServerResponse(
    mapper: (INPUT) -> OUTPUT,
    errorMapper: (INPUT_E) -> String?
): ServerResponse<OUTPUT> {
    return when (status.value) {
        in 200..299 -> {
            val body = call.body<INPUT>()
            val mapped = mapper(body)
            ServerResponse.Success(mapped)
        }

        401 -> {
            val errorBody = call.body<INPUT_E>()
            val error = errorMapper(errorBody)
            ServerResponse.Error.Authentication(
                title = this.stringUrl(),
                message = error ?: "Authentication error"
            )
        }

        else -> {
            val errorBody = call.body<INPUT_E>()
            val bodyError = errorMapper(errorBody)

            // The message falls back from the mapped error body to the raw body text and then to a
            // fixed text, skipping null or empty values at each step.
            ServerResponse.Error.Failure(
                title = this.stringUrl(),
                message = bodyError.takeIf { !it.isNullOrEmpty() } ?: this.bodyAsText().takeIf { !it.isNullOrEmpty() } ?: "Unknown error"
            )
        }
    }
}

fun URLProtocol.stringUrl(
    path: String = "",
    queries: Map<String, String>? = null
): String = "$name://$path${queries?.map { "${it.key}=${it.value}" }?.joinToString("&", "?") ?: ""}"

fun HttpResponse.stringUrl(): String = "${request.url}, $status"
