/*
 * Performs one blocking HTTP request through HttpURLConnection and maps every outcome, exceptions
 * included, to an HttpResult of status code and body text, logging both when the isDebug supplier
 * returns true.
 */
package ru.wb.lbs

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

internal class HttpClient(
    private val isDebug: () -> Boolean,
    private val connectTimeout: Int,
    private val readTimeout: Int
) {
    private fun isHttpSuccess(code: Int): Boolean = code in 200..299

    private fun HttpResult.withDebugLog(): HttpResult {
        if (isDebug()) Log.d(TAG, "onHTTPResponse: $code $body")
        return this
    }

    fun request(method: String, url: String, headers: Array<String>?, body: String?): HttpResult {
        if (isDebug()) Log.d(TAG, "onHTTPRequest: $method $url")
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = connectTimeout
            connection.readTimeout = readTimeout

            headers?.forEach { header ->
                val colonIndex = header.indexOf(':')
                // Headers arrive as "Name: value" strings; entries without a colon or starting
                // with one are skipped.
                if (colonIndex > 0) {
                    val key = header.substring(0, colonIndex).trim()
                    val value = header.substring(colonIndex + 1).trim()
                    connection.setRequestProperty(key, value)
                }
            }

            // A body is written only when non-empty, so null and "" both send no output stream.
            if (!body.isNullOrEmpty()) {
                connection.doOutput = true
                connection.outputStream.use { os -> os.write(body.toByteArray(Charsets.UTF_8)) }
            }

            val code = connection.responseCode
            val responseText = if (isHttpSuccess(code)) {
                connection.inputStream.bufferedReader().readText()
            } else {
                // Non-2xx codes read the error stream, which may be null, giving an empty body.
                connection.errorStream?.bufferedReader()?.readText() ?: ""
            }

            HttpResult(code = code, body = responseText).withDebugLog()
        } catch (ex: Exception) {
            // Any exception, such as a connect timeout, becomes code 600 with the exception
            // message as body.
            HttpResult(code = 600, body = ex.message).withDebugLog()
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val TAG = "LBS-HttpClient"
    }
}
