package app.ui.screens

/**
 * A list row's click that hands its item and position to a callback. Kind 3: a choice row
 * (RouteContent kind 13) calls [onChoose] with the choice and its index. Other kinds stand in no
 * file and throw.
 */
class IndexedClick(
    private val onChoose: Function2<Any?, Any?, Any?>,
    private val item: Any?,
    private val position: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> onChoose(item, position)
            else -> throw IllegalStateException("IndexedClick kind $kind stands in no file")
        }
    }
}
