/*
 * Binding that puts two optional key-event handlers onto a KeyEventNodeImpl, both when the node is
 * created and again on each update.
 */
package app.keyevent

import kotlin.jvm.functions.Function1
import binding.BindingBase

internal class KeyStatePair(
    val first: Function1<KeyEventWrapper, Boolean>?,
    val second: Function1<KeyEventWrapper, Boolean>?,
) : BindingBase<KeyEventNodeImpl>() {
    /**
     * first becomes onKeyEvent and second becomes onPreKeyEvent; update keeps the same mapping.
     */
    override fun create(): KeyEventNodeImpl = KeyEventNodeImpl().also { node ->
        node.onKeyEvent = first
        node.onPreKeyEvent = second
    }

    // Handlers are compared by identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyStatePair) return false
        if (first !== other.first) return false
        return second === other.second
    }

    override fun update(node: KeyEventNodeImpl) {
        node.onKeyEvent = first
        node.onPreKeyEvent = second
    }

    /**
     * Pairs that are equal share the same handler instances, so their hashes match; two null
     * handlers give a hash of 0.
     */
    override fun hashCode(): Int =
        (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
}
