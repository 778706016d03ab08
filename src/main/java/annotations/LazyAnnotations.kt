/*
 * Exposes a list of annotation descriptors that is built lazily through the given storage manager.
 * Both isEmpty and iterator read through the delegate, so whichever is called first runs compute.
 */
package annotations

import descriptors.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import lazyvalues.getValue
import storage.LazyValue
import storage.StorageManager

/** Annotations computed on first access through the given storage manager. */
open class LazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : Annotations {
    private val annotations: List<AnnotationDescriptor> by LazyValue(storageManager, compute)

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    /**
     * Final, unlike isEmpty, so subclasses may change how emptiness is reported but not what
     * iteration yields.
     */
    final override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }
}
