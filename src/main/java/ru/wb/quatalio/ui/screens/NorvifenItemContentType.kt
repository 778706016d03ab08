/*
 * Turns an item-based content type function into an index-based one over items.
 */
package ru.wb.quatalio.ui.screens

class NorvifenItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
