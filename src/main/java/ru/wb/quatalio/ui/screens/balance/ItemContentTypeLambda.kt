package ru.wb.quatalio.ui.screens.balance

import kotlin.jvm.internal.Lambda

/** Maps a list index to the content type of the item at that index. */
class ItemContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * Calls contentType on the item at index, so an index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
