package ru.wb.quatalio.ui.screens.balance

// Content type for an indexed item; no type is assigned
private class ItemsIndexedLambda8(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside the list, even though the value is
        // discarded.
        items[index]
        return null
    }
}
