/*
 * Turns a per-office key function into a lookup by index in the office list.
 */
package ru.wb.quatalio.ui.screens

import ru.wb.quatalio.domain.entities.model.Office

private class ItemKeyLookup(
    private val key: (Office.FullOffice) -> Any,
    private val items: List<Office.FullOffice>
) : (Int) -> Any {
    /**
     * The key comes from the office at that index.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
