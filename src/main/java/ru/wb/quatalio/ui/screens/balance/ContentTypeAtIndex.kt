package ru.wb.quatalio.ui.screens.balance

/**
 * Resolves the lazy list content type of the item at the given index.
 */
internal class ContentTypeAtIndex<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Items with equal content types can reuse each other's composition, so the type should follow
     * the item's layout.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
