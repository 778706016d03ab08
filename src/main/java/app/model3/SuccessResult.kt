package app.model3

/**
 * The successful outcome of a request: [value] is what the request produced (Unit when it
 * produces nothing). Callers read it as value or as data.
 */
data class SuccessResult(val value: Any?) : LinkItem {
    val data: Any?
        get() = value
}
