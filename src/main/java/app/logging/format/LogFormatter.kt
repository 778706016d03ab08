package app.logging.format

import android.util.Log
import app.logging.LogLevel
import io.ktor.http.decodeURLQueryComponent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Lines of the saved debug log. */
object LogFormatter {
    /**
     * One line: the local time, the level, the tag in brackets when there is one, then the message
     * and the throwable's stack trace; empty when there is neither message nor throwable.
     */
    fun format(level: LogLevel, tag: String?, t: Throwable?, message: String?): String {
        val text = listOfNotNull(message, t?.let { Log.getStackTraceString(it) }).joinToString("\n")
        if (text.isEmpty()) return ""
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date())
        return "$time ${level.name}${tag?.let { " [$it]" }.orEmpty()}: $text"
    }

    /** A request URL with its percent-escapes decoded, for the request log of a URL with queries. */
    fun decodeUrl(url: String): String = url.decodeURLQueryComponent()

    /**
     * A request or response body for the request log: in a JSON body the values of the fields
     * named in [masked] (at any depth) are written as "***", except those also named in
     * [unmasked]; a body that is no JSON, or with no field to mask, stands as it is.
     */
    fun formatBody(body: String, masked: List<String>, unmasked: List<String>): String {
        val hidden = masked.toSet() - unmasked.toSet()
        if (hidden.isEmpty()) return body
        val json = try {
            Json.parseToJsonElement(body)
        } catch (e: Exception) {
            return body
        }
        return mask(json, hidden).toString()
    }

    private fun mask(element: JsonElement, hidden: Set<String>): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.mapValues { (key, value) ->
            if (key in hidden) JsonPrimitive("***") else mask(value, hidden)
        })
        is JsonArray -> JsonArray(element.map { mask(it, hidden) })
        else -> element
    }
}
