/*
 * Turns an index-and-item key function into an index-only key lookup.
 */
package ru.wb.quatalio.ui.screens

private class ItemsIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
