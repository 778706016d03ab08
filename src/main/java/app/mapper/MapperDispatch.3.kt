/*
 * Turns one input into one value according to kind. The results are a brush from the theme
 * palette's colour, an iterator over an item group, a readable token position, a NamedValue from a
 * QName-keyed map entry, a re-enabled tree node, or a basket value as text. Any other kind throws
 * IllegalArgumentException.
 */
package app.mapper

import app.collection.ItemGroup
import app.graphics.SolidColorBrush
import app.parser.TokenPosition
import app.state.BasketState
import app.theme.ThemeState
import app.render.SuppressibleDelegate
import app.ui.tree.TreeNode
import app.ui.tree.TreeNodes
import app.xml.NamedValue
import javax.xml.namespace.QName

@OptIn(KoinInternalApi::class)
class MapperDispatch(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = input as ThemeState
                val color = state.palette().color()
                SolidColorBrush(color)
            }
            1 -> {
                val group = input as ItemGroup
                group.iterator()
            }
            3 -> {
                // For example, position 12 with text ab gives position 12: 'ab'.
                val token = input as TokenPosition
                "position ${token.position}: '${token.text()}'"
            }
            4 -> {
                val entry = input as Map.Entry<*, *>
                // Only the QName's local part is kept, so two keys differing only in namespace
                // produce equal names.
                val localPart = (entry.key as QName).localPart
                val value = entry.value
                NamedValue(localPart, value)
            }
            6 -> {
                val node = input as TreeNode
                val delegate = node as SuppressibleDelegate
                // Suppression is cleared before invalidation so the node is redrawn as active;
                // this kind always returns false.
                delegate.suppressed = false
                TreeNodes.invalidate(delegate)
                false
            }
            13 -> {
                val state = input as BasketState
                // Kinds 13 and 14 give the same text of the basket's value.
                state.value.toString()
            }
            14 -> {
                val state = input as BasketState
                state.value.toString()
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
