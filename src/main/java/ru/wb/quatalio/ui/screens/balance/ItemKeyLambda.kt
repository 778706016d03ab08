package ru.wb.quatalio.ui.screens.balance

import kotlin.jvm.internal.Lambda

/** Maps a list index to the key of the item at that index. */
class ItemKeyLambda(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * The index must be in range for items, otherwise the list throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
