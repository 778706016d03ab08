package app.ui.callbacks

/**
 * A list row's click: hands the row's [position] to the list's [onSelect]. Kind 0 is an entry
 * card (RouteContent kind 2), kinds 9 and 10 are the sort option's row and its radio button
 * (RouteContent kind 26); no other kind stands in a file.
 */
class IndexCallback(
    @JvmField val position: Int,
    @JvmField val onSelect: Function1<Int, Unit>,
    @JvmField val kind: Int
) : Function0<Unit> {
    /** The form kind 0 is made in: the callback first. */
    constructor(onSelect: Function1<Int, Unit>, position: Int, kind: Int) : this(position, onSelect, kind)

    override fun invoke() {
        when (kind) {
            0, 9, 10 -> onSelect(position)
            else -> throw IllegalStateException("IndexCallback kind $kind stands in no file")
        }
    }
}
