/*
 * Supplies a new empty insertion-ordered LinkedHashSet on each call through one shared
 * zero-argument function object.
 */
package app.collections3

import kotlin.jvm.internal.Lambda

class LinkedHashSetFactory(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): LinkedHashSet<Any?> = linkedSetOf()

    companion object {
        @JvmField
        val INSTANCE = LinkedHashSetFactory(0)
    }
}
