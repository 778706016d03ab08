package app.util4

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as ReflectionInternalError

/**
 * Any call throws, so captured types have no Java type.
 */
object JavaTypeUnsupportedFunction : () -> Nothing {
    override fun invoke(): Nothing {
        throw ReflectionInternalError("javaType for captured types is not supported")
    }
}
