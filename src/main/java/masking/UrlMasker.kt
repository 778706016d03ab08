package masking

/** The request log's form of a URL that carries queries (RequestLoggingLambda, HasQueries set). */
object UrlMasker {
    /** [url] with the value of each query parameter written as "***"; the names stay. */
    fun mask(url: String): String {
        val start = url.indexOf('?')
        if (start < 0) return url
        val end = url.indexOf('#', start).let { if (it < 0) url.length else it }
        val query = url.substring(start + 1, end).split('&').joinToString("&") { parameter ->
            val eq = parameter.indexOf('=')
            if (eq < 0) parameter else parameter.substring(0, eq + 1) + "***"
        }
        return url.substring(0, start + 1) + query + url.substring(end)
    }
}
