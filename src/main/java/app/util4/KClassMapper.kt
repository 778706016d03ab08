/*
 * A function over KClass whose result depends on kind. It is shared as two instances,
 * DECLARING_CLASS and TYPE_PARAMETERS.
 */
package app.util4

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

class KClassMapper(
    private val kind: Int
) : (KClass<*>) -> Any? {
    // Kind 0 maps an inner class to its declaring class, kind 1 to its type parameters.
    override operator fun invoke(kClass: KClass<*>): Any? {
        if (this.kind == 0) {
            val inner = kClass.isInner
            if (inner) {
                val javaClass = kClass.java
                val declaringClass = javaClass.declaringClass
                if (declaringClass != null) {
                    return Reflection.getOrCreateKotlinClass(declaringClass)
                }
            }
            // Non-inner classes, and inner classes without a declaring Java class, map to null.
            return null
        } else {
            return kClass.typeParameters
        }
    }

    companion object {
        @JvmField
        val DECLARING_CLASS = KClassMapper(0)

        @JvmField
        val TYPE_PARAMETERS = KClassMapper(1)
    }
}
