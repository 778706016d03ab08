/*
 * Uploads a byte array to a presigned URL and returns the outcome instead of throwing. The URL is
 * forced to HTTPS first. The target host then picks the request shape: the scope's API host gets a
 * multipart POST with default headers, and any other host gets a raw PUT. A 2xx status yields
 * SuccessResult(Unit), while other statuses and caught exceptions are logged and returned as error
 * results.
 */
package app.violations

import app.brirenia.LogErrorMapper
import app.logging.Log2
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import app.model3.ExternalLinkItem
import app.model3.ResultState
import app.model3.SuccessResult

class PresignedUpload(
    private val presignedUrl: String,
    private val mediaTypeName: String?,
    private val client: ScopedTaskHost,
    private val fileName: String,
    private val fileContent: ByteArray?,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        val protocol = URLProtocol.HTTPS
        val presignedHttpsUrl = protocol.name + "://"
        val requestUrl = presignedUrl.run {
            // This return leaves invoke itself, not just run, so these early errors skip the try
            // block and its logging.
            if (isBlank()) return ExternalLinkItem(28, null, this, "Presigned upload URL is empty", null)

            when {
                startsWith(presignedHttpsUrl, ignoreCase = true) -> this
                contains("://") -> return ExternalLinkItem(
                    28,
                    null,
                    this,
                    "Only HTTPS presigned upload URLs are supported",
                    null,
                )

                else -> presignedHttpsUrl + this
            }
        }

        return try {
            // A null or unparseable media type falls back to application/octet-stream.
            val requestMediaType = mediaTypeName
                ?.let { mediaTypeName -> runCatching { ContentType.parse(mediaTypeName) }.getOrNull() }
                ?: ContentType.Application.OctetStream

            val requestUrlObject = Url(requestUrl)
            // Uploads to the app's own API host go as multipart POST, anything else as a raw PUT.
            val useMultipartUpload = requestUrlObject.host.equals(client.getScope().apiHost(), ignoreCase = true)
            // CR, LF and double quotes become underscores because the name is embedded in a quoted
            // Content-Disposition value. For example, a"b.pdf gives a_b.pdf, and a blank name
            // gives "attachment".
            val uploadSystemFileName = fileName
                .replace('\r', '_')
                .replace('\n', '_')
                .replace('"', '_')
                .ifBlank { "attachment" }

            val nativeClient = client.lazy.value
            val response = nativeClient.request(requestUrl) {
                if (useMultipartUpload) {
                    method = HttpMethod.Post
                    // Only the multipart path copies the scope's default headers; the PUT path
                    // adds only the content type.
                    client.getScope().defaultHeaders().forEach { (headerName, headerValue) ->
                        headers.append(headerName, headerValue)
                    }
                    setBody(
                        MultiPartFormDataContent(
                            parts = formData {
                                append(
                                    key = "file",
                                    value = fileContent!!,
                                    headers = Headers.build {
                                        append(HttpHeaders.ContentType, requestMediaType.toString())
                                        append(HttpHeaders.ContentDisposition, "filename=\"$uploadSystemFileName\"")
                                    },
                                )
                            }
                        )
                    )
                } else {
                    method = HttpMethod.Put
                    contentType(requestMediaType)
                    setBody(fileContent)
                }
            }

            // Statuses 200 through 299 count as success; 300 and above fall to the error branch.
            if (response.status.value in 200 until 300) {
                SuccessResult(Unit)
            } else {
                val errorMessage = response.bodyAsText(Charsets.UTF_8)

                Log2.printMessage(response.status.value.toString() + " " + errorMessage)

                ExternalLinkItem(24, response.status.value, requestUrl, errorMessage, null)
            }
        } catch (exception: Exception) {
            // Any exception from parsing, the request or reading the body is mapped here with the
            // HTTPS protocol and the normalized URL.
            val errorResponse: ResultState = LogErrorMapper.buildErrorResponse(
                exception,
                protocol,
                requestUrl,
                null,
            )
            Log2.printMessage(errorResponse.url + " " + errorResponse.title)
            errorResponse
        }
    }
}
