/*
 * Wraps Math.min on two Ints as a function reference, with one shared INSTANCE usable as a
 * two-argument function.
 */
package app.ui.layout

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class MinFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Int? {
        // toInt narrows Long arguments, so 4294967297L becomes 1 before the comparison.
        return Math.min((first as Number).toInt(), (second as Number).toInt())
    }

    companion object {
        @JvmField
        val INSTANCE = MinFunction(2, Math::class.java, "min", "min(II)I", 1)
    }
}
