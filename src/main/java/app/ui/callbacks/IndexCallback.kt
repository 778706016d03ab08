package app.ui.callbacks

/**
 * A list row's click: hands the row's [position] to the list's [onSelect]. Kinds 9 and 10 are the
 * sort option's row and its radio button (RouteContent kind 26); no other kind stands in a file.
 */
class IndexCallback(
    @JvmField val position: Int,
    @JvmField val onSelect: Function1<Int, Unit>,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            9, 10 -> onSelect(position)
            else -> throw IllegalStateException("IndexCallback kind $kind stands in no file")
        }
    }
}
