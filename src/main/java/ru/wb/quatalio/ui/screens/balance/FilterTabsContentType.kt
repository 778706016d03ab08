/*
 * Gives every filter tab index the content type null; items[index] still throws when the index is
 * out of range.
 */
package ru.wb.quatalio.ui.screens.balance

import ru.wb.quatalio.domain.res.WBString

private class FilterTabsContentType(
    private val items: List<WBString>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
