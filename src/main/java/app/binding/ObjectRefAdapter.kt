/*
 * Binding that creates ContentNode holders for a function and assigns that function as content
 * when rebinding.
 */
package app.binding

import kotlin.jvm.functions.Function0
import androidx.compose.ui.Modifier.Node as Holder
import nodes.BindingBase

private class ObjectRefAdapter(val target: Function0<Any?>) : BindingBase() {
    override fun createHolder() = ContentNode(target)
    /**
     * Equality uses function identity, which stays consistent with hashCode because identical
     * targets share a hash.
     */
    override fun equals(other: Any?) = this === other ||
            (other is ObjectRefAdapter && this.target === other.target)

    /**
     * The holder must be a ContentNode, as createHolder makes; any other node makes the cast
     * throw.
     */
    override fun bindHolder(holder: Holder) {
        (holder as ContentNode).content = target
    }

    override fun hashCode() = target.hashCode()
}
