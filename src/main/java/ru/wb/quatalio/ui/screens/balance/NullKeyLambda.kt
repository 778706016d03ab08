package ru.wb.quatalio.ui.screens.balance

import kotlin.jvm.internal.Lambda

/** Default per-item lambda that yields no value for any item. */
object NullKeyLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Returning null for every item leaves the list with no custom keys or content types.
     */
    override fun invoke(item: Any?): Nothing? = null
}
