/*
 * Stateless helpers that read a request-id header, describe a Ktor response, assemble a URL
 * string, resolve a resource id from a style attribute and do lenient %s formatting, with
 * formatPlaceholders relying on formatArg so a throwing toString never aborts the message.
 */
package app.navigation3

import android.content.Context
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.URLProtocol
import java.util.logging.Level
import java.util.logging.Logger

object AppIcons {

    /**
     * Header names are uppercased before comparing, so any casing matches, and several values join
     * with ", "; the newline is added only when a value was found, so a null response or a missing
     * header gives an empty string.
     */
    fun requestIdHeader(res: HttpResponse?): String =
        res?.headers?.entries()?.firstOrNull { it.key.uppercase() == "X-REQUEST-ID" }?.value?.joinToString().orEmpty().let {
            when (it.isNotEmpty()) {
                true -> "$it\n"
                false -> it
            }
        }

    fun describeRequest(res: HttpResponse): String = "${res.request.url}, ${res.status}"

    fun buildUrl(
        scheme: URLProtocol,
        host: String,
        params: Map<*, *>?
    ): String =
        "${scheme.name}://$host${
            params?.entries?.map { (_, _) -> "" }
                ?.joinToString(separator = "&", prefix = "?")
                .orEmpty()
        }"

    fun resolveThemeResourceId(context: Context, attr: Int): Int {
        // Index 0 refers to the single requested attribute, and -1 comes back when it is unset;
        // the TypedArray is recycled before returning.
        val a = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val resId = a.getResourceId(0, -1)
        a.recycle()
        return resId
    }

    fun formatPlaceholders(template: String, vararg args: Any?): String {
        val result = StringBuilder(template.length + (args.size * 16))
        var argIndex = 0
        var searchIndex = 0

        // Each %s takes the next argument in order, extra placeholders stay literal and extra
        // arguments go into a trailing bracket, so ("a %s", 1, 2) gives "a 1 [2]".
        while (argIndex < args.size) {
            val placeholderIndex = template.indexOf("%s", searchIndex)
            if (placeholderIndex == -1) break

            result.append(template, searchIndex, placeholderIndex)
            result.append(formatArg(args[argIndex]))
            searchIndex = placeholderIndex + ("%s").length
            argIndex++
        }

        result.append(template, searchIndex, template.length)

        if (argIndex < args.size) {
            var prefix = " ["
            while (argIndex < args.size) {
                result.append(prefix).append(formatArg(args[argIndex]))
                prefix = ", "
                argIndex++
            }
            result.append(']')
        }

        return result.toString()
    }

    fun formatArg(arg: Any?): String {
        if (arg == null) return "null"

        // A toString that throws is logged and replaced by the class name and identity hash, so
        // formatting still returns a string.
        return try {
            arg.toString()
        } catch (e: Exception) {
            val objectToString = "${arg.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"
            Logger.getLogger("com.google.common.base.Strings").logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $objectToString",
                e
            )
            "<$objectToString threw ${e.javaClass.name}>"
        }
    }
}
