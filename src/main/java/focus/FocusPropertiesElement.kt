/*
 * Compose modifier element that builds and refreshes a FocusPropertiesHolder node holding a
 * ScopeWrapper. Its equals and hashCode defer to that scope, so when a new element equals the
 * previous one Compose can keep the existing node and skip update.
 */
package focus

import androidx.compose.ui.node.ModifierNodeElement

internal class FocusPropertiesElement(
    val scope: ScopeWrapper,
) : ModifierNodeElement<FocusPropertiesHolder>() {
    override fun create(): FocusPropertiesHolder {
        return FocusPropertiesHolder().apply {
            this.scope = this@FocusPropertiesElement.scope
        }
    }

    /**
     * Reuses the existing node and only swaps in the new scope.
     */
    override fun update(node: FocusPropertiesHolder) {
        node.scope = scope
    }

    override fun hashCode(): Int = scope.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusPropertiesElement) return false
        return scope == other.scope
    }

    override fun toString(): String = "FocusPropertiesElement(scope=$scope)"
}
