package ru.wb.quatalio.ui.screens.balance

/**
 * Returns null for every list item.
 */
internal object DefaultItemKey : (Any?) -> Any? {
    /**
     * A null key lets the lazy list fall back to keying items by position.
     */
    override fun invoke(item: Any?): Any? = null
}
