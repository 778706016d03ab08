/*
 * Looks up Throwable's public addSuppressed(Throwable) and getSuppressed methods once by
 * reflection when the object first initializes, and leaves each null if no matching method is
 * found.
 */
package app.reflection

import java.lang.reflect.Method

internal object ThrowableSuppressionMethods {
    val addSuppressedMethod: Method?
    val getSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.find {
            it.name == "addSuppressed" &&
                it.parameterTypes.size == 1 &&
                it.parameterTypes[0] == Throwable::class.java
        }
        getSuppressedMethod = methods.find { it.name == "getSuppressed" }
    }
}
