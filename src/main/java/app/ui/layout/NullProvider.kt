/*
 * A zero-argument function that always returns null, shared through one INSTANCE.
 */
package app.ui.layout

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NullProvider(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullProvider(0)
    }
}
