/*
 * Builds a parameter cursor whose items start as a copy of those from fromLocal, or as an empty
 * list when fromLocal or its items are null.
 */
package app.viewmodel

import androidx.lifecycle.r0_2
import androidx.lifecycle.u0_2
import app.collections2.CopiedMap
import app.params.ParameterCursor
import kotlin.reflect.KClass

class ViewModelDependencies(
    fromLocal: (() -> ParameterCursor)?,
    val store: CopiedMap,
) : ParameterCursor(initialItems(fromLocal)) {
    companion object {
        private fun initialItems(fromLocal: (() -> ParameterCursor)?): MutableList<Any?> {
            val localDeps = fromLocal?.invoke()
            return if (localDeps?.items != null) {
                ArrayList(localDeps.items)
            } else {
                ArrayList()
            }
        }
    }

    override fun findNext(clazz: KClass<*>): Any? {
        return when (clazz) {
            // Only r0_2 requests are answered from store; every other class goes to the base
            // lookup.
            r0_2::class -> u0_2.c(store)
            else -> super.findNext(clazz)
        }
    }
}
