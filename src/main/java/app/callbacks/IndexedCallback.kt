package app.callbacks

/**
 * The action MappingFlow gives a session screen, bound to its controller. No caller of the action
 * is in the tree, so what it should do is unknown: it does nothing.
 */
class IndexedCallback(val index: Int, val target: Any?) : () -> Unit {
    override fun invoke() {}
}
