/*
 * Wraps a list as a function object whose kind selects what it does with the argument it receives.
 */
package app.ui

import app.core.api.KeyedLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.ui7.ItemComposableLambda
import app.ui7.ListItemAccessor

class ListTransform(@JvmField val items: List<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // With no key function, Compose keys each row by its position.
        3 -> (arg as LazyListScope).items(items.size, null, ListItemAccessor(items, 19), KeyedLambda(ItemComposableLambda(items, 0), true, 2039820996))
        else -> throw IllegalStateException("ListTransform kind $kind waits in ListTransform.2.kt")
    }
}
