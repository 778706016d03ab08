package ru.wb.quatalio.ui.screens.balance

/**
 * Resolves the lazy list key of the item at the given index.
 */
internal class KeyAtIndex<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * Throws if the index is outside the items list; the list must match the count given to the
     * lazy list.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
