package app.collections2

import androidx.lifecycle.b1_2
import androidx.lifecycle.z0_2
import io.appmetrica.analytics.impl.bp_2
import v7.InitializedViewModel

/**
 * A [b1_2] that creates a [z0_2] for a class only when an initializer is registered for it.
 */
public class InitializerViewModelFactory(
    vararg val initializers: ConfigHolder,
) : b1_2 {

    override fun <T : z0_2> b(modelClass: Class<T>, extras: CopiedMap): T? {
        val key = modelClass.kotlin
        // Matches by Kotlin class; if several initializers share a class, the first registered
        // wins.
        val instance = initializers.find { it.config == key }

        val provider = instance?.let {
            InitializedViewModel()
        }
        if (provider != null) {
            @Suppress("UNCHECKED_CAST")
            return provider as T
        }
        bp_2.g(key.o(), "No initializer set for given class ")
        // Returns null rather than throwing when no initializer matches the class.
        return null
    }
}
