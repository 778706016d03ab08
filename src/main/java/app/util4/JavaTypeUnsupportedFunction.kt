/*
 * A shared function object that always throws when called, because captured types have no Java
 * type.
 */
package app.util4

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

object JavaTypeUnsupportedFunction : () -> Nothing {
    override fun invoke(): Nothing {
        throw KotlinReflectionInternalError("javaType for captured types is not supported")
    }
}
