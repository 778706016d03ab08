/*
 * Adapts a key function taking both index and item into an index-only lookup by reading items at
 * that index.
 */
package ru.wb.quatalio.ui.screens.balance

import ru.wb.quatalio.domain.res.WBString

private class FilterTabsKey(
    private val key: (index: Int, item: WBString) -> Any,
    private val items: List<WBString>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
