/*
 * Carries a z-index into a DeliveryInfo node, setting it when the node is created and overwriting
 * it on each update.
 */
package filters

import node.BindingBase

internal class ZIndexElement(val zIndex: Float) : BindingBase() {
    override fun create(): ModifierNode = DeliveryInfo().also { info -> info.zIndex = zIndex }

    override fun update(node: ModifierNode) {
        (node as DeliveryInfo).zIndex = zIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZIndexElement) return false
        // compareTo counts NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // Float.hashCode.
        return zIndex.compareTo(other.zIndex) == 0
    }

    override fun hashCode(): Int {
        return zIndex.hashCode()
    }

    override fun toString(): String {
        return "ZIndexElement(zIndex=$zIndex)"
    }
}
