/*
 * Wraps Math.max on two Ints as a function reference, so one shared instance can be passed
 * wherever a two-argument function is expected.
 */
package app.ui.layout

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class MaxFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Both arguments must be Numbers and are truncated to Int, so 2.9 and 2 give 2.
     */
    override fun invoke(first: Any?, second: Any?): Int? = Math.max((first as Number).toInt(), (second as Number).toInt())

    companion object {
        @JvmField
        val INSTANCE = MaxFunction(2, Math::class.java, "max", "max(II)I", 1)
    }
}
