/*
 * Element that creates or updates a ProgressArgs node with its prefetch state; equality and
 * hashing use only that state.
 */
package app.prefetch

import filters.Holder
import u4.BindingBase

internal data class TraversablePrefetchStateModifierElement(
    val prefetchState: ErrorResult
) : BindingBase<Holder>() {
    override fun create() = ProgressArgs().also { it.prefetchState = prefetchState }

    /**
     * Casts the node, so update expects the ProgressArgs that create returns.
     */
    override fun update(node: Holder) {
        (node as ProgressArgs).prefetchState = prefetchState
    }

    override fun hashCode() = prefetchState.hashCode()

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is TraversablePrefetchStateModifierElement -> false
        prefetchState != other.prefetchState -> false
        else -> true
    }
}
