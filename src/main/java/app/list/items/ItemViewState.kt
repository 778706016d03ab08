package app.list.items

/**
 * An item of a list screen, keyed by its id.
 */
interface ItemViewState {
    fun getId(): String
}
