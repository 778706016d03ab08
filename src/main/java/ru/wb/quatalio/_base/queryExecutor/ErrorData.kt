/*
 * Formats an error as its url, a blank line, then the message, and omits both when the url is
 * empty.
 */
package ru.wb.quatalio._base.queryExecutor

class ErrorData(val url: String, val error: String) {
    fun data() = "${if (url.isNotEmpty()) "$url\n\n" else ""}$error"
}
