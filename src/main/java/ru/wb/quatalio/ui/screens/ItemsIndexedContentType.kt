/*
 * Content-type lookup that indexes into items, throwing when out of range, then returns null.
 */
package ru.wb.quatalio.ui.screens

private class ItemsIndexedContentType(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
