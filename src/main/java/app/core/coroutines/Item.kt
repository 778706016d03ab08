package app.core.coroutines

/**
 * Marker of the items a list screen shows.
 */
interface Item {
    val id: String
}
